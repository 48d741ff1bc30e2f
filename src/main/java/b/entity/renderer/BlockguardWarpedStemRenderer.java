/*
 * Gives BlockguardWarpedStemEntity its client-side look. On ModelRegistryEvent it registers a
 * MobRenderer built around a new ModelBlockguard_oak_log, with one fixed texture. The model builds
 * fifteen boxes in its constructor and tilts six of them through setRotateAngle. func_225598_a_
 * draws all fifteen in a fixed list order. func_225597_a_ rewrites field_78795_f of part2,
 * part2_1, part3 and part3_1 from limbSwing and limbSwingAmount; setRotateAngle touches none of
 * these four, so the fixed tilts survive animation.
 */
package b.entity.renderer;

import b.entity.BlockguardWarpedStemEntity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@SuppressWarnings("unused")
@OnlyIn(Dist.CLIENT)
public class BlockguardWarpedStemRenderer {
    /**
     * registerModels is not static, so an instance of this class must be registered on the Forge
     * event bus to receive the ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory lambda builds a new model and renderer each time it is called. 1.8f is
            // the MobRenderer shadow size.
            RenderingRegistry.registerEntityRenderingHandler(
                    BlockguardWarpedStemEntity.entity,
                    manager -> new MobRenderer(manager, new ModelBlockguard_oak_log<>(), 1.8f) {
                        // Every entity of this type gets the same texture, since the entity
                        // argument is never read. The namespace is the text before ':' and the
                        // path is the rest.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("blocklings_collection:textures/708_blockguard_warped_stem.png");
                        }
                    }
            );
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard_oak_log<T extends Entity> extends EntityModel<T> {
        /**
         * Fifteen public boxes, each assigned once in the constructor. Because ImmutableList.of
         * throws on null, a field left unassigned would make every draw call fail.
         */
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part5;
        public ModelRenderer part5_1;
        public ModelRenderer part5_2;
        public ModelRenderer part5_3;
        public ModelRenderer part5_4;
        public ModelRenderer part5_5;
        public ModelRenderer part5_6;
        public ModelRenderer part5_7;

        public ModelBlockguard_oak_log() {
            field_78090_t = 145;
            field_78089_u = 80;

            // Each ModelRenderer takes this model and a texture offset (u, v). The middle three
            // func_228302_a_ arguments are the box sizes, for example 26 x 26 x 26 for part1.
            part1 = new ModelRenderer(this, 0, 0);
            part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 117, 1);
            part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 91, 55);
            part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 0, 0);
            part3.func_78793_a(2.0F, 18.0F, -3.5F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 80, 0);
            part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 124, 26);
            part4.func_78793_a(3.0F, 4.0F, -15.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part4_1 = new ModelRenderer(this, 123, 45);
            part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            // The part5 series uses two box shapes: 5 x 10 x 5 at texture offset (0, 60), and the
            // thinner 3 x 10 x 3 for part5_4 and part5_6 at (30, 60).
            part5 = new ModelRenderer(this, 0, 60);
            part5.func_78793_a(5.0F, -16.0F, 0.0F);
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);

            part5_1 = new ModelRenderer(this, 0, 60);
            part5_1.func_78793_a(-10.0F, -16.0F, -10.0F);
            part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);

            part5_2 = new ModelRenderer(this, 0, 60);
            part5_2.func_78793_a(-4.4F, -24.4F, -10.0F);
            part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            // Only the third angle, 0.5864306F, is set here, so part5_2 tilts about the z axis
            // alone.
            setRotateAngle(part5_2, 0.0F, 0.0F, 0.5864306F);

            part5_3 = new ModelRenderer(this, 0, 60);
            part5_3.func_78793_a(-5.0F, -14.0F, 13.0F);
            part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            // A negative x angle of -0.54733527F. part5_4 below uses the same magnitude, positive.
            setRotateAngle(part5_3, -0.54733527F, 0.0F, 0.0F);

            part5_4 = new ModelRenderer(this, 30, 60);
            part5_4.func_78793_a(12.0F, -11.7F, -17.0F);
            part5_4.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            // part5_4 is the only box tilted on two axes: x takes 0.54733527F and z takes the same
            // 0.5864306F as part5_2.
            setRotateAngle(part5_4, 0.54733527F, 0.0F, 0.5864306F);

            part5_5 = new ModelRenderer(this, 0, 60);
            part5_5.func_78793_a(-17.5F, -12.0F, 3.0F);
            part5_5.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            // A negative z angle, so part5_5 leans the opposite way from part5_2.
            setRotateAngle(part5_5, 0.0F, 0.0F, -0.50823987F);

            part5_6 = new ModelRenderer(this, 30, 60);
            part5_6.func_78793_a(-16.5F, -22.0F, 4.0F);
            part5_6.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_6, 0.0F, 0.0F, 0.03926991F);

            part5_7 = new ModelRenderer(this, 0, 60);
            part5_7.func_78793_a(-2.0F, -13.0F, -5.0F);
            part5_7.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            // An x tilt only, so none of the four parts animated in func_225597_a_ is affected.
            setRotateAngle(part5_7, 0.40352014F, 0.0F, 0.0F);
        }

        /**
         * Draws the boxes in list order, all with the same light, overlay and colour. All fifteen
         * fields appear once, so any new part needs an entry here or it is never drawn.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
            ImmutableList.of(part1, part5_6, part5_3, part5, part5_7, part5_2, part2, part3_1, part4, part4_1, part5_1, part5_5, part3, part2_1, part5_4).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a));
        }

        /**
         * Replaces all three angle fields at once: x goes to field_78795_f, y to field_78796_g, z
         * to field_78808_h.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Swings the side parts and the feet while walking
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The angles are assigned each call, not accumulated; limbSwingAmount 0 sets all four
            // to 0. Here part2 takes the negative sign and part2_1 the positive one, so a
            // func_76134_b value of 0.5 with amount 1 gives part2 -0.5 and part2_1 0.5.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // part3_1 receives the extra 3.1415927F, so its argument leads part3's (limbSwing *
            // 0.6662F) by that amount.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}

/*
 * Gives BlockguardTNTEntity its client-side look. When the ModelRegistryEvent arrives,
 * registerModels registers a factory that wraps a new ModelBlockguard_TNT in a MobRenderer with
 * one fixed texture. The model builds its eleven ModelRenderer boxes once, in its constructor.
 * func_225598_a_ draws every box in a fixed list order. func_225597_a_ rewrites field_78795_f of
 * the four swinging parts from limbSwing and limbSwingAmount; setRotateAngle sets fixed angles
 * only on three other boxes, so the animation never overwrites them.
 */
package b.entity.renderer;

import b.entity.BlockguardTNTEntity;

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
public class BlockguardTNTRenderer {
    /**
     * registerModels is an instance method, so an instance of this class must be registered on the
     * Forge event bus to receive the ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory lambda builds a new model and a new renderer. The third
            // MobRenderer argument, 1.8f, is the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(
                    BlockguardTNTEntity.entity,
                    manager -> new MobRenderer(manager, new ModelBlockguard_TNT<>(), 1.8f) {
                        // The entity argument is ignored, so every BlockguardTNTEntity shares one
                        // texture. The text before ':' is the resource namespace and the rest is
                        // the path inside it.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("blocklings_collection:textures/714_blockguard_tnt.png");
                        }
                    }
            );
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard_TNT<T extends Entity> extends EntityModel<T> {
        /**
         * The boxes are public fields so the constructor, the draw list and the animation method
         * can all reach them. ImmutableList.of throws on a null element, so every field must be
         * assigned in the constructor before func_225598_a_ runs.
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

        public ModelBlockguard_TNT() {
            field_78090_t = 145;
            field_78089_u = 80;

            // Each ModelRenderer takes this model and a texture offset (u, v). Every
            // func_228302_a_ call here passes zeros for its first three and last three arguments
            // and varies only the three sizes between them, for example 26 x 26 x 26 for part1.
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

            part5 = new ModelRenderer(this, 0, 60);
            part5.func_78793_a(-5.0F, -7.0F, -5.0F);
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 10.0F, 0.0F, 0.0F, 0.0F);

            part5_1 = new ModelRenderer(this, 0, 60);
            part5_1.func_78793_a(-4.0F, -7.0F, 5.0F);
            part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 10.0F, 0.0F, 0.0F, 0.0F);
            // 1.5707964F and 3.1415927F are a quarter turn and a half turn in radians, passed as
            // the y argument. The two 1 x 1 x 10 copies therefore turn about the second axis,
            // while part5 stays unrotated.
            setRotateAngle(part5_1, 0.0F, 1.5707964F, 0.0F);

            part5_2 = new ModelRenderer(this, 0, 60);
            part5_2.func_78793_a(7.0F, -7.0F, 5.0F);
            part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 10.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_2, 0.0F, 3.1415927F, 0.0F);

            part5_3 = new ModelRenderer(this, 30, 60);
            part5_3.func_78793_a(8.0F, -12.0F, -4.0F);
            part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_3, 0.0F, 3.1415927F, 0.0F);
        }

        /**
         * Draws the parts one after another in list order, all with the same light, overlay and
         * colour. Each of the eleven fields appears exactly once, so a new part must also be added
         * to this list or it is never drawn.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
            ImmutableList.of(part3, part4, part5_2, part4_1, part5_1, part5, part2, part2_1, part3_1, part5_3, part1).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a));
        }

        /**
         * Copies x, y and z straight into field_78795_f, field_78796_g and field_78808_h,
         * replacing their previous values.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Swings the side parts and the feet while walking
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The angles are assigned rather than added, so each call discards the last frame's
            // value. With limbSwingAmount 0 every product is 0 and the four parts return to angle
            // 0. part2 and part2_1 take the same func_76134_b(limbSwing) value with opposite
            // signs: a value of 0.5 with amount 1 gives 0.5 and -0.5.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // part3 and part3_1 share the argument limbSwing * 0.6662F, but part3 adds 3.1415927F,
            // so part3's argument leads part3_1's by that amount.
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}

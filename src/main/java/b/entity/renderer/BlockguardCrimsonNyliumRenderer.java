/*
 * Gives the client a drawable shape for BlockguardCrimsonNyliumEntity. A nested handler, on
 * ModelRegistryEvent, registers a MobRenderer that pairs the nested model with one fixed texture.
 * The model's constructor builds every box once and hangs two flat panels under their parents. Its
 * render method draws a fixed list of top-level parts, and func_225597_a_ rewrites only the x-axis
 * angle of four limb parts from the walk inputs.
 */
package b.entity.renderer;

import b.entity.BlockguardCrimsonNyliumEntity;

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

@OnlyIn(Dist.CLIENT)
public class BlockguardCrimsonNyliumRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Reads BlockguardCrimsonNyliumEntity.entity when the event fires, so that field must
            // already hold the entity type; 1.8f is the shadow size given to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardCrimsonNyliumEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelBlockguard_crimson_nylium<>(), 1.8f) {
                        // The entity argument is ignored, so every instance draws with the same
                        // texture sheet.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("blocklings_collection:textures/705_blockguard_crimson_nylium.png");
                        }
                    }
            );
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard_crimson_nylium<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2_1;
        public ModelRenderer part5_1;
        public ModelRenderer part3_1;
        public ModelRenderer part4_1;
        public ModelRenderer part5_3;
        public ModelRenderer part5_2;
        public ModelRenderer part2;
        public ModelRenderer part5;
        public ModelRenderer part4;
        public ModelRenderer part3;

        public ModelBlockguard_crimson_nylium() {
            // Each texture offset below, such as (91, 55), is measured against this 145 by 80
            // sheet.
            field_78090_t = 145;
            field_78089_u = 80;

            // A 26-unit box at zero offset from the pivot (-13, -6, -13) spans -13 to 13 on x and
            // z and -6 to 20 on y.
            part1 = new ModelRenderer(this, 0, 0);
            part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 91, 55);
            part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            // All four part5 boxes have zero depth, so each is a flat 10 by 12 panel, and all read
            // the same texture offset (0, 60).
            part5_1 = new ModelRenderer(this, 0, 60);
            part5_1.func_78793_a(-12.0F, -18.0F, -7.0F);
            part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 10.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 80, 0);
            part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part4_1 = new ModelRenderer(this, 123, 45);
            part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part5_3 = new ModelRenderer(this, 0, 60);
            part5_3.func_78793_a(5.0F, 0.0F, 5.0F);
            part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 10.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // 1.5742869 radians is just over a quarter turn about y, which turns this panel
            // edgewise to its parent panel; part5_2 gets the same angle.
            setRotateAngle(part5_3, 0.0F, 1.5742869F, 0.0F);

            part5_2 = new ModelRenderer(this, 0, 60);
            part5_2.func_78793_a(5.0F, 0.0F, 5.0F);
            part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 10.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_2, 0.0F, 1.5742869F, 0.0F);

            part2 = new ModelRenderer(this, 117, 1);
            part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            part5 = new ModelRenderer(this, 0, 60);
            part5.func_78793_a(2.0F, -18.0F, 6.0F);
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 10.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 124, 26);
            part4.func_78793_a(3.0F, 4.0F, -15.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 0, 0);
            part3.func_78793_a(2.0F, 18.0F, -3.5F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            // part5_3 and part5_2 are absent from the render list, so these calls are their only
            // link to a drawn part, and their shared pivot (5, 0, 5) is taken in the parent's
            // frame.
            part5_1.func_78792_a(part5_3);
            part5.func_78792_a(part5_2);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Lists only top-level parts; adding part5_3 or part5_2 here would draw them a second
            // time, placed from the model origin.
            ImmutableList.of(
                    part1,
                    part2_1,
                    part5_1,
                    part3_1,
                    part4_1,
                    part2,
                    part5,
                    part4,
                    part3).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Swing arms and legs with the walk cycle
        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // part2 and part2_1 share one term with factors 1 and -1, so their angles are always
            // equal and opposite. part3 adds π to part3_1's argument, so those two move against
            // each other at the slower 0.6662 rate. With limbSwingAmount 0 all four angles come
            // out 0.
            part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
        }
    }
}

/*
 * Gives the client a drawable shape for BlockguardCrimsonStemEntity. A nested handler registers,
 * on ModelRegistryEvent, a MobRenderer built from the nested model and one fixed texture. The
 * model's constructor places fifteen boxes: a body, four limbs, and ten small posts tilted at
 * fixed angles. None of the boxes is nested under another. Rendering draws all fifteen from the
 * model origin, and func_225597_a_ rewrites the x-axis angle of four limb parts from the walk
 * inputs.
 */
package b.entity.renderer;

import b.entity.BlockguardCrimsonStemEntity;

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
public class BlockguardCrimsonStemRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // BlockguardCrimsonStemEntity.entity must already hold the entity type when this runs;
            // the factory makes a new model for each renderer it builds, with shadow size 1.8f.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardCrimsonStemEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelBlockguard_oak_log<>(), 1.8f) {
                        // Ignores its argument, so every crimson stem entity shares one texture.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("blocklings_collection:textures/707_blockguard_crimson_stem.png");
                        }
                    }
            );
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard_oak_log<T extends Entity> extends EntityModel<T> {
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
            // The sheet size 145 by 80 is the space every texture offset below indexes into.
            field_78090_t = 145;
            field_78089_u = 80;

            // The pivot (-13, -6, -13) with a 26-unit box at zero offset centres the body on x and
            // z and spans -6 to 20 on y.
            part1 = new ModelRenderer(this, 0, 0);
            part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

            // part5_6 and part5_4 are thin 3 by 10 by 3 posts read from (30, 60). The other part5
            // boxes are 5 by 10 by 5 and read from (0, 60).
            part5_6 = new ModelRenderer(this, 30, 60);
            part5_6.func_78793_a(-16.5F, -22.0F, 4.0F);
            part5_6.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            // The only angle on this post is a small tilt about z.
            setRotateAngle(part5_6, 0.0F, 0.0F, 0.03926991F);

            part5_3 = new ModelRenderer(this, 0, 60);
            part5_3.func_78793_a(-5.0F, -14.0F, 13.0F);
            part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            // part5_3 leans by -0.54733527 about x, and part5_4 leans by the same amount with the
            // opposite sign, so the two lean opposite ways.
            setRotateAngle(part5_3, -0.54733527F, 0.0F, 0.0F);

            // part5 and part5_1 keep zero angles and stand upright; they differ only in pivot.
            part5 = new ModelRenderer(this, 0, 60);
            part5.func_78793_a(5.0F, -16.0F, 0.0F);
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);

            part5_7 = new ModelRenderer(this, 0, 60);
            part5_7.func_78793_a(-2.0F, -13.0F, -5.0F);
            part5_7.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_7, 0.40352014F, 0.0F, 0.0F);

            part5_2 = new ModelRenderer(this, 0, 60);
            part5_2.func_78793_a(-4.4F, -24.4F, -10.0F);
            part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_2, 0.0F, 0.0F, 0.5864306F);

            part2 = new ModelRenderer(this, 117, 1);
            part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 80, 0);
            part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 124, 26);
            part4.func_78793_a(3.0F, 4.0F, -15.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part4_1 = new ModelRenderer(this, 123, 45);
            part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part5_1 = new ModelRenderer(this, 0, 60);
            part5_1.func_78793_a(-10.0F, -16.0F, -10.0F);
            part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);

            part5_5 = new ModelRenderer(this, 0, 60);
            part5_5.func_78793_a(-17.5F, -12.0F, 3.0F);
            part5_5.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            // This post tilts about z with the opposite sign to part5_2's 0.5864306.
            setRotateAngle(part5_5, 0.0F, 0.0F, -0.50823987F);

            part3 = new ModelRenderer(this, 0, 0);
            part3.func_78793_a(2.0F, 18.0F, -3.5F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 91, 55);
            part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            part5_4 = new ModelRenderer(this, 30, 60);
            part5_4.func_78793_a(12.0F, -11.7F, -17.0F);
            part5_4.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            // This is the only post turned on two axes: its x tilt matches part5_3's size, and its
            // z tilt is the same as part5_2's.
            setRotateAngle(part5_4, 0.54733527F, 0.0F, 0.5864306F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Every part is listed because no box is a child of another; leaving one out here
            // would stop it from being drawn.
            ImmutableList.of(
                    part1,
                    part5_6,
                    part5_3,
                    part5,
                    part5_7,
                    part5_2,
                    part2,
                    part3_1,
                    part4,
                    part4_1,
                    part5_1,
                    part5_5,
                    part3,
                    part2_1,
                    part5_4
            ).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Sets all three angles together, overwriting earlier values; in this file it is called
         * only from the constructor.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Swing arms and legs with the walk cycle
        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Compared with the nylium model, the signs are swapped: part2 takes -1 and part2_1
            // takes 1, and here part3_1 rather than part3 carries the π offset, so each limb
            // swings the other way. If limbSwingAmount is 0, every angle is 0.
            part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
        }
    }
}

/*
 * Defines how the gold blockguard entity looks and walks on the client. A ModelRegistryEvent
 * handler registers, for BlockguardGoldEntity.entity, a factory that pairs a MobRenderer with a
 * new eight-part box model and one fixed texture. The model's constructor builds every part once.
 * func_225597_a_ rewrites the x angles of four parts from the walk inputs, and func_225598_a_
 * draws all eight parts with the angles last stored in their fields.
 */
package b.entity.renderer;

import b.entity.BlockguardGoldEntity;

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
public class BlockguardGoldRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each call builds a new renderer with its own model
            // instance. 1.8F is the shadow size passed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardGoldEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockguard_gold<>(), 1.8F) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("blocklings_collection:textures/716_blockguard_gold.png");
                }
            });
        }

    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard_gold<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part5;

        /**
         * field_78090_t and field_78089_u are set to 145 by 80 before the first ModelRenderer is
         * built, because each part reads them from this model when it is constructed. Every
         * texture offset must fit that sheet. For example, part2 at u 117 with sizes 6, 16, 8
         * spans 2 × (8 + 6) = 28 columns in the standard box unwrap, so it ends at column 145,
         * exactly the width.
         */
        public ModelBlockguard_gold() {
            field_78090_t = 145;
            field_78089_u = 80;
            this.part4_1 = new ModelRenderer(this, 123, 45);
            this.part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 12, 4, 0.0F, 0.0F, 0.0F);
            this.part2 = new ModelRenderer(this, 117, 1);
            this.part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 16, 8, 0.0F, 0.0F, 0.0F);
            this.part2_1 = new ModelRenderer(this, 91, 55);
            this.part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 16, 8, 0.0F, 0.0F, 0.0F);

            this.part5 = new ModelRenderer(this, 0, 60);
            this.part5.func_78793_a(-5.5F, -12.0F, -5.5F);
            this.part5.func_228302_a_(0.0F, 0.0F, 0.0F, 11, 6, 11, 0.0F, 0.0F, 0.0F);

            this.part3 = new ModelRenderer(this, 0, 0);
            this.part3.func_78793_a(2.0F, 18.0F, -3.5F);
            this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 6, 6, 0.0F, 0.0F, 0.0F);

            this.part1 = new ModelRenderer(this, 0, 0);
            this.part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26, 26, 26, 0.0F, 0.0F, 0.0F);

            this.part3_1 = new ModelRenderer(this, 80, 0);
            this.part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 6, 6, 0.0F, 0.0F, 0.0F);
            this.part4 = new ModelRenderer(this, 124, 26);
            this.part4.func_78793_a(3.0F, 4.0F, -15.0F);
            this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 12, 4, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Parts are drawn in list order. A part left out of this list is not drawn, even
            // though the constructor builds it.
            ImmutableList.of(this.part4_1, this.part2, this.part2_1, this.part5, this.part3, this.part1, this.part3_1, this.part4)
                    .forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // When limbSwingAmount is 0, every angle set here is 0, so a standing entity is drawn
            // unrotated. part2 and part2_1 use the same argument with factors 1 and -1, so
            // part2_1's angle is always the negative of part2's: with amount 0.5 and a function
            // result r, they get 0.5r and -0.5r.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // part3 and part3_1 advance limbSwing at 0.6662 instead of 1, and their arguments
            // differ by π. part5, part4 and part4_1 are never set here and keep angle 0.
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}

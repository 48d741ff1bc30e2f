/*
 * Gives the grass blockguard entity its client-side renderer, model and walk animation, following
 * the same registration flow as the other blockguard renderers: a factory builds a MobRenderer
 * around a new model and a fixed texture. The model has thirteen parts. Three of them are attached
 * as children of other parts and are drawn only through those parents. func_225597_a_ sets the x
 * angles of four parts, and func_225598_a_ draws the ten top-level parts.
 */
package b.entity.renderer;

import b.entity.BlockguardGrassEntity;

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
public class BlockguardGrassRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of this factory builds a new renderer and model. 1.8F is the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardGrassEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockguard_grass<>(), 1.8F) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("blocklings_collection:textures/701_blockguard_grass.png");
                }
            });
        }

    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard_grass<T extends Entity> extends EntityModel<T> {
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

        /**
         * The 145 by 80 texture size is set before any part is built, since each ModelRenderer
         * reads it from this model. For example, part5_3 at 0, 38 with sizes 0, 14, 16 unwraps to
         * 2 × (16 + 0) = 32 columns and 16 + 14 = 30 rows, so it reaches row 68, inside the 80
         * rows.
         */
        public ModelBlockguard_grass() {
            field_78090_t = 145;
            field_78089_u = 80;
            this.part1 = new ModelRenderer(this, 0, 0);
            this.part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26, 26, 26, 0.0F, 0.0F, 0.0F);
            this.part2_1 = new ModelRenderer(this, 91, 55);
            this.part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 16, 8, 0.0F, 0.0F, 0.0F);
            this.part5_4 = new ModelRenderer(this, 17, 65);
            this.part5_4.func_78793_a(-3.0F, 0.0F, 3.0F);
            this.part5_4.func_228302_a_(0.0F, 0.0F, 0.0F, 0, 9, 6, 0.0F, 0.0F, 0.0F);
            // The y argument 1.5707963705062866F is π/2 as a float, a quarter turn about y; x and
            // z are set to 0. part5_3 and part5_5 get the same turn, and each of the three becomes
            // a child further down.
            this.setRotateAngle(part5_4, 0.0F, 1.5707963705062866F, 0.0F);
            this.part5_3 = new ModelRenderer(this, 0, 38);
            this.part5_3.func_78793_a(-8.0F, 0.0F, 8.0F);
            this.part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 0, 14, 16, 0.0F, 0.0F, 0.0F);
            this.setRotateAngle(part5_3, 0.0F, 1.5707963705062866F, 0.0F);
            this.part4_1 = new ModelRenderer(this, 123, 45);
            this.part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 12, 4, 0.0F, 0.0F, 0.0F);
            this.part5_1 = new ModelRenderer(this, 0, 65);
            this.part5_1.func_78793_a(-9.0F, -15.0F, 5.0F);
            this.part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 0, 9, 6, 0.0F, 0.0F, 0.0F);
            this.part2 = new ModelRenderer(this, 117, 1);
            this.part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 16, 8, 0.0F, 0.0F, 0.0F);
            this.part5 = new ModelRenderer(this, 35, 38);
            this.part5.func_78793_a(-2.700000047683716F, -20.0F, -11.0F);
            this.part5.func_228302_a_(0.0F, 0.0F, 0.0F, 0, 14, 16, 0.0F, 0.0F, 0.0F);
            this.part4 = new ModelRenderer(this, 124, 26);
            this.part4.func_78793_a(3.0F, 4.0F, -15.0F);
            this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 12, 4, 0.0F, 0.0F, 0.0F);
            this.part5_5 = new ModelRenderer(this, 70, 49);
            this.part5_5.func_78793_a(-3.5F, 0.0F, 3.5F);
            this.part5_5.func_228302_a_(0.0F, 0.0F, 0.0F, 0, 11, 7, 0.0F, 0.0F, 0.0F);
            this.setRotateAngle(part5_5, 0.0F, 1.5707963705062866F, 0.0F);
            this.part3 = new ModelRenderer(this, 0, 0);
            this.part3.func_78793_a(2.0F, 18.0F, -3.5F);
            this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 6, 6, 0.0F, 0.0F, 0.0F);
            this.part3_1 = new ModelRenderer(this, 80, 0);
            this.part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 6, 6, 0.0F, 0.0F, 0.0F);
            this.part5_2 = new ModelRenderer(this, 70, 62);
            this.part5_2.func_78793_a(8.0F, -17.0F, -1.5F);
            this.part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 0, 11, 7, 0.0F, 0.0F, 0.0F);
            // These links come last so that every parent and child field is already assigned.
            // Calling part5_1.func_78792_a before part5_1 is constructed would dereference null.
            // Each child's offset and quarter turn then apply inside its parent's transform.
            this.part5_1.func_78792_a(this.part5_4);
            this.part5.func_78792_a(this.part5_3);
            this.part5_2.func_78792_a(this.part5_5);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // part5_3, part5_4 and part5_5 are left out of this list because their parents draw
            // them. Listing them here as well would draw them a second time, outside the parent's
            // transform.
            ImmutableList.of(this.part1, this.part2_1, this.part4_1, this.part5_1, this.part2, this.part5, this.part4, this.part3, this.part3_1, this.part5_2)
                    .forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Replaces all three angle fields at once. The constructor uses this method to set the y
         * quarter turns, and func_225597_a_ never touches the part5 family, so those turns
         * persist.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The signs and the π shift are on the opposite parts from the gold and ice models:
            // here part2 gets factor -1, part2_1 gets 1, and part3_1 rather than part3 carries the
            // π. With limbSwingAmount 0.5 and a function result r, part2 gets -0.5r and part2_1
            // gets 0.5r. With amount 0, all four angles are 0.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}

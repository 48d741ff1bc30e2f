/*
 * Draws BlocklingSkeletonEntity on the client. registerModels supplies a factory, and each
 * MobRenderer it builds holds its own ModelBlockling_skeleton and returns a fixed texture. The
 * model sets up eight boxes once and gives part3 and part3_1 a fixed quarter-turn tilt about x.
 * After that, func_225597_a_ changes only the x angles of part2 and part2_1 from the walk values,
 * and func_225598_a_ draws every part. Angles are stored on the parts and persist between frames.
 */
package b.entity.renderer;

import b.entity.BlocklingSkeletonEntity;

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
public class BlocklingSkeletonRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is kept by RenderingRegistry and run once for each renderer requested, so
            // each run's model is private to that renderer.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingSkeletonEntity.entity, (entityRenderDispatcher) -> {
                return new MobRenderer(entityRenderDispatcher, new BlocklingSkeletonRenderer.ModelBlockling_skeleton(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Ignores the entity, so all instances share this texture.
                        return new ResourceLocation("blocklings_collection:textures/89_blockling_skeleton.png");
                    }
                };
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_skeleton<T extends Entity> extends EntityModel<T> {

        /**
         * Public so other code can reach the parts, but each must stay non-null: func_225598_a_
         * hands them to ImmutableList.of, which throws NullPointerException for null.
         */
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part4_2;
        public ModelBlockling_skeleton() {
            // These two assignments come first because each new ModelRenderer copies the model's
            // texture size at creation.
            this.field_78090_t = 64;
            this.field_78089_u = 32;

            // part1's box runs x -6 to 7, y 9 to 22 and z -7 to 6. Every other part is placed
            // relative to it.
            this.part1 = new ModelRenderer(this, 0, 2);
            this.part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

            this.part3_1 = new ModelRenderer(this, 53, 14);
            this.part3_1.func_78793_a(-8.0F, 15.0F, -2.0F);
            this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 1.0F, 0.0F, 0.0F, 0.0F);
            // The tilt needs part3_1 to exist already, so this call must follow its creation.
            // Because func_225597_a_ never writes part3 or part3_1, this -1.5707964F (minus pi
            // over two) angle is the only one they ever have.
            setRotateAngle(part3_1, -1.5707964F, 0.0F, 0.0F);

            this.part2 = new ModelRenderer(this, 0, 0);
            this.part2.func_78793_a(2.0F, 22.0F, -2.0F);
            this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            // part4_2's 9 by 1 by 2 box at (-4, 18, -8) reaches x 5. With depth 2 it ends at z -6,
            // one unit in front of part1's face at z -7.
            this.part4_2 = new ModelRenderer(this, 40, 11);
            this.part4_2.func_78793_a(-4.0F, 18.0F, -8.0F);
            this.part4_2.func_228302_a_(0.0F, 0.0F, 0.0F, 9.0F, 1.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            this.part2_1 = new ModelRenderer(this, 40, 0);
            this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            // part4_1 spans x 1.5 to 5.5 and part4 spans x -4.5 to -0.5. Both are 2 high at y 15,
            // three units above part4_2.
            this.part4_1 = new ModelRenderer(this, 40, 6);
            this.part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            this.part3 = new ModelRenderer(this, 53, 2);
            this.part3.func_78793_a(7.0F, 15.0F, -2.0F);
            this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 1.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part3, -1.5707964F, 0.0F, 0.0F);

            this.part4 = new ModelRenderer(this, 0, 6);
            this.part4.func_78793_a(-4.5F, 15.0F, -8.0F);
            this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // A new list on each call sets the draw order of all eight parts. They share the
            // caller's light, overlay and colour values.
            ImmutableList.of(this.part1,this.part3_1,this.part2,this.part4_2,this.part2_1,this.part4_1,this.part3,this.part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green,blue, alpha);});

        }     public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // All three angles are replaced, so a part keeps no earlier rotation after this call.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }     @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Only limbSwing and limbSwingAmount matter. part2 and part2_1 receive the same
            // product with opposite signs: a wave value of 0.5 and limbSwingAmount 1.0 give part2
            // -0.5 and part2_1 0.5. A zero limbSwingAmount sets both to 0.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        }
    }

}

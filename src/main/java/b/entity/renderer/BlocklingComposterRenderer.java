/*
 * Gives BlocklingComposterEntity.entity its client-side look through a renderer factory,
 * registered by the nested handler when the model registry event reaches a subscribed instance.
 * Each renderer uses a fresh eleven-part ModelBlockling_composter and one texture for every
 * entity. Besides the shared limb and body pieces, the model adds several flat and side panels.
 * One of them is turned about y in the constructor, and four leg-like parts get x angles from the
 * limb swing values on each animation call.
 */
package b.entity.renderer;

import b.entity.BlocklingComposterEntity;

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
public class BlocklingComposterRenderer {
    /**
     * The handler method is not static, so an object of this class must be registered on the event
     * bus before the model registry event reaches it.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each invocation of this factory yields a new renderer and a new model instance.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingComposterEntity.entity,
                    renderManager -> {
                        return new MobRenderer(renderManager, new ModelBlockling_composter<>(), (float) 0.5) {
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("blocklings_collection:textures/495_blockling_composter.png");
                            }
                        };
                    });
        }
    }
    // Model
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_composter<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part1_1;
        public ModelRenderer part5;
        public ModelRenderer part5_1;
        public ModelRenderer part6;

        public ModelBlockling_composter() {
            // These are set before any part is built, since each ModelRenderer receives this
            // model. The height 60 exceeds the largest texture offset used, (0, 34).
            field_78090_t = 64;
            field_78089_u = 60;

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3.0F, 15.0F, -8.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, (float) 2.5, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.0F, 22.0F, -2.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, (float) 3, (float) 2, (float) 3, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            // part5_1 and part5 share texture offset (0, 34) and box values, and sit at x -6 and x
            // 5.
            part5_1 = new ModelRenderer(this, 0, 34);
            part5_1.func_78793_a(-6.0F, 9.0F, -5.0F);
            part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 13.0F, 9.0F, 0.0F, 0.0F, 0.0F);

            // Unlike the other parts, part1's box starts at (-13, 0, -2.4) and it is then given a
            // y angle of -pi.
            part1 = new ModelRenderer(this, 0, 16);
            part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            part1.func_228302_a_(-13.0F, 0.0F, -2.4F, 13.0F, 13.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part1, 0.0F, -3.1415927F, 0.0F);

            // part1_1 uses the same texture offset and box values as part1, but at z 4 with no
            // offset and no turn.
            part1_1 = new ModelRenderer(this, 0, 16);
            part1_1.func_78793_a(-6.0F, 9.0F, 4.0F);
            part1_1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            // part6 spans 13 by 12.6 on its first and third box values with only 1 on the second,
            // placed at y 21.6.
            part6 = new ModelRenderer(this, 0, 1);
            part6.func_78793_a(-6.0F, 21.6F, -6.6F);
            part6.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 1.0F, 12.6F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, (float) 3, (float) 2, (float) 3, 0.0F, 0.0F, 0.0F);

            part5 = new ModelRenderer(this, 0, 34);
            // Of the two parts sharing offset (0, 34), only part5 sets field_78809_i, before its
            // position and box are added.
            part5.field_78809_i = true;
            part5.func_78793_a(5.0F, 9.0F, -5.0F);
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 13.0F, 9.0F, 0.0F, 0.0F, 0.0F);

            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, (float) 2.5, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5F, 13.0F, -2.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

        }

        /**
         * Eleven parts are drawn in this order with unchanged arguments, and every field declared
         * above appears once in the list.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            ImmutableList.of(part4, part2, part3_1, part5_1, part1, part1_1, part6, part2_1, part5, part4_1, part3).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Writes x, y and z angles in that order. The constructor calls it for part1, and x is the
         * angle the animation method rewrites.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only limbSwing and limbSwingAmount shape the result, so a limbSwingAmount of 0 sets all
         * four angles to 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // part2 takes the 1 factor and part2_1 the -1 factor, so their angles stay negatives
            // of each other.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Here part3 carries the pi offset and part3_1 does not. Both scale limbSwing by
            // 0.6662, so limbSwing 5 gives an input of 3.331.
            this.part3.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

        }
    }

}

/*
 * Provides the client renderer for BlocklingStonecutterBetaEntity together with its seven-box
 * model. ModelRegisterHandler, on ModelRegistryEvent, registers a factory that pairs a fresh
 * ModelBlockling with a MobRenderer whose texture path never varies. The model's parts are built
 * once in the constructor and drawn in that same order by func_225598_a_. func_225597_a_ rewrites
 * one field on four of them from the walking inputs.
 */
package b.entity.renderer;

import b.entity.BlocklingStonecutterBetaEntity;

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
public class BlocklingStonecutterBetaRenderer {
    /**
     * Its subscriber is an instance method, so the bus must be given an instance of this class,
     * not the class itself.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BlocklingStonecutterBetaEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), (float) 0.5) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The same path serves every entity of this type; the entity argument is not
                    // read.
                    return new ResourceLocation("blocklings_collection:textures/472_blockling_stonecutter_beta.png");
                }
            });
        }
    }

    /**
     * The part fields are public and mutable, and the draw and animation methods read them on
     * every call instead of caching them.
     */
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;

        public ModelBlockling() {
            field_78090_t = 64;
            field_78089_u = 32;

            // The two fields above are assigned before this first part is created. Each later part
            // repeats the same three steps with its own numbers.
            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5F, 13.0F, -2.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.0F, 22.0F, -2.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3.0F, 15.0F, -8.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // A null in any part field makes ImmutableList.of throw NullPointerException, so
            // nothing is drawn for that call.
            ImmutableList.of(part4_1, part2_1, part3,
                    part1, part3_1, part2,
                    part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * Assigns the three fields in one go. On part2, part2_1, part3 and part3_1 the next
         * func_225597_a_ call replaces the first field, so only y and z keep the values set here.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Swings feet and arms while walking
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The other four parameters are ignored. Every value is a product with
            // limbSwingAmount, so it scales linearly and is 0 when the amount is 0. At limbSwing 2
            // and amount 0.5, part2 gets -0.5·f(2) and part2_1 gets +0.5·f(2), with f the
            // MathHelper call.
            part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            // part3_1 uses part3's argument plus π, so at limbSwing 2 the two arguments are 1.3324
            // and about 4.4740.
            part3_1.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) (Math.PI)) * limbSwingAmount;
            part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        }
    }
}

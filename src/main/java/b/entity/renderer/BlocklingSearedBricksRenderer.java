/*
 * Builds the client-side model for the seared bricks blockling and registers it for rendering. The
 * constructor creates seven boxes once. func_225597_a_ writes swing angles into four of them
 * (part2, part2_1, part3, part3_1) from the walk inputs, and func_225598_a_ draws all seven with
 * the caller's matrix stack, buffer, light, overlay and color. ModelRegisterHandler hooks into
 * ModelRegistryEvent and registers a factory that wraps a fresh model in a MobRenderer with one
 * fixed texture.
 */
package b.entity.renderer;

import b.entity.BlocklingSearedBricksEntity;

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
public class BlocklingSearedBricksRenderer
{
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling<T extends Entity> extends EntityModel<T>
    {
        //fields
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;

        /**
         * Each part is a ModelRenderer with a texture offset pair, then given three floats by
         * func_78793_a and nine by func_228302_a_. part1 is a 13 by 13 by 13 cube spanning x -6 to
         * 7. The other six form same-size pairs mirrored across x = 0.5. For example, part3 covers
         * x 6.5 to 8.5 and part3_1 covers -7.5 to -5.5.
         */
        public ModelBlockling()
        {
            field_78090_t = 64;
            field_78089_u = 32;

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

        /**
         * All seven parts draw in list order with identical arguments. Since ImmutableList.of
         * rejects null elements, the constructor must have assigned every field before the first
         * render. A new list is created on each call.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
        {
            ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1, this.part3_1,
                             this.part2, this.part4).forEach((modelRenderer) ->
            {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // legs and arms swing with the walk cycle
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // Every angle is scaled by limbSwingAmount, so an amount of 0 puts all four at 0
            // whatever limbSwing is. part2 is always the negation of part2_1: a func_76134_b value
            // of 0.25 with amount 0.8 gives -0.2 and 0.2.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // part3_1 uses part3's argument plus π (3.1415927). This pair advances 0.6662 per unit
            // of limbSwing, while part2 and part2_1 advance 1.0.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }

    public static class ModelRegisterHandler
    {
        /**
         * This non-static handler fires only when an instance of ModelRegisterHandler is
         * registered on the event bus. BlocklingSearedBricksEntity.entity must already be set when
         * the event arrives.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            RenderingRegistry.registerEntityRenderingHandler(BlocklingSearedBricksEntity.entity,
                                                             (renderManager) ->
            {
                // Every renderer the factory builds gets its own model, and 0.5F is the
                // MobRenderer shadow size. func_110775_a returns the same texture location for any
                // entity it is given.
                return new MobRenderer(renderManager, new BlocklingSearedBricksRenderer.ModelBlockling<>(), 0.5F)
                {
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        return new ResourceLocation(
                                "blocklings_collection:textures/163_blockling_seared_bricks.png");
                    }
                };
            });
        }
    }
}

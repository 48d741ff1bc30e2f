/*
 * Draws BlocklingEmeraldOreEntity on the client. On ModelRegistryEvent, registerModels registers a
 * renderer factory whose renderers each wrap a new ModelBlockling and always return the same ore
 * texture. The model builds its seven boxes once. func_225597_a_ turns four of them about x from f
 * and f1, and func_225598_a_ renders every box with whatever matrix, buffer, light, overlay and
 * colour it is handed.
 */
package b.entity.renderer;

import b.entity.BlocklingEmeraldOreEntity;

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
public class BlocklingEmeraldOreRenderer {
    /**
     * The subscriber method is not static, so the bus needs an instance of this class for it to be
     * called.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The registry keeps the lambda, not a renderer; each call yields a new MobRenderer
            // and model, with 0.5f as the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingEmeraldOreEntity.entity, renderManager ->
                new MobRenderer(renderManager, new ModelBlockling(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Returns the same path whichever entity is passed.
                        return new ResourceLocation("blocklings_collection:textures/282_blockling_emerald_ore.png");
                    }
                }
            );
        }
    }

    /**
     * Only part2, part2_1, part3 and part3_1 are reassigned after construction; the other parts
     * keep the pose set up in the constructor.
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

            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 15.f, -8.f);
            part4_1.func_228302_a_(0F, 0F, 0F, 2.5F, 5F, 2F, 0F, 0F, 0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4f, 22.f, -2.f);
            part2_1.func_228302_a_(0F, 0F, 0F, 3F, 2F, 3F, 0F, 0F, 0F);

            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5F, 13.f, -2.f);
            part3.func_228302_a_(0F, 0F, 0F, 2F, 7F, 3F, 0F, 0F, 0F);

            // part1, 13 by 13 by 13 at (-6, 9, -7), is by far the largest box.
            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6.f, 9.f, -7.f);
            part1.func_228302_a_(0F, 0F, 0F, 13F, 13F, 13F, 0F, 0F, 0F);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5F, 13.f, -2.f);
            part3_1.func_228302_a_(0F, 0F, 0F, 2F, 7F, 3F, 0F, 0F, 0F);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.f, 22.f, -2.f);
            part2.func_228302_a_(0F, 0F, 0F, 3F, 2F, 3F, 0F, 0F, 0F);

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3f, 15.f, -8.f);
            part4.func_228302_a_(0F, 0F, 0F, 2.5F, 5F, 2F, 0F, 0F, 0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn,
                                 float red, float green, float blue, float alpha) {
            // The order here matches creation order rather than field order, and one shared colour
            // and alpha reach each part.
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }
        /**
         * Stores x, y and z as given, with no clamping.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2,
                                 float f3, float f4) {
            // With f1 = 0.5 and func_76134_b(f) = 0.8, part2 gets 0.8 * -1 * 0.5 = -0.4 while
            // part2_1 below gets 0.4, so this pair always takes opposite angles.
            this.part2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.part3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
            // part3_1 uses part3's rate of 0.6662, but its input is shifted by 3.1415927, putting
            // it out of step with part3.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
        }
    }
}

/*
 * Gives BlocklingAmethystBlockEntity its client-side look. When ModelRegistryEvent fires, a
 * handler registers a factory that builds a MobRenderer around a new ModelBlockling.
 * ModelBlockling sets its texture size and boxes once in its constructor. func_225597_a_ then
 * writes x-axis angles on four boxes, and func_225598_a_ draws every box in a fixed order.
 */
package b.entity.renderer;

import b.entity.BlocklingAmethystBlockEntity;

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
public class BlocklingAmethystBlockRenderer {
    /**
     * Событие добавления модели и рендера
     */
    public static class ModelRegisterHandler {
        /**
         * Called only if an instance of ModelRegisterHandler is on the event bus; the method is
         * not static, so registering the class alone does not reach it.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BlocklingAmethystBlockEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelBlockling(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Returns the same image for any entity passed in, so every entity of this
                        // type looks alike.
                        return new ResourceLocation("blocklings_collection:textures/632_blockling_amethyst_block.png");
                    }
                };
            });
        }
    }

    /**
     * Seven ModelRenderer fields make up the model; func_225598_a_ draws all of them, and
     * func_225597_a_ animates part2, part2_1, part3 and part3_1.
     */
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part4_1;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part1;
        public ModelRenderer part3_1;
        public ModelRenderer part2;
        public ModelRenderer part4;


        public ModelBlockling() {
            // Must come before the parts below, because each ModelRenderer copies the model's
            // texture size when it is constructed.
            field_78090_t = 64;
            field_78089_u = 32;
            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            // part3 and its mirror part3_1 share the box values 2, 7 and 3, with first coordinates
            // 6.5 and -7.5.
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
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn,
                           float red, float green, float blue, float alpha) {
            // Rebuilds the list on every draw. All seven fields must be assigned because
            // ImmutableList.of throws on a null element.
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * Sets all three angle fields together; the animation method below touches only
         * field_78795_f, so the other two keep whatever is stored here.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Reads only f and f1. For example, if the call returns 0.5 and f1 is 0.4, part2 gets -0.2
         * and part2_1 gets 0.2.
         */
        @Override
        public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
            this.part2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            this.part3.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
            // Same 0.6662 scaling as part3, with 3.1415927 added to the argument; with f1 = 0 both
            // part3 angles are 0.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * f1;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
        }
    }
}

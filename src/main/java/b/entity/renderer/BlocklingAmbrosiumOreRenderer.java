/*
 * Gives BlocklingAmbrosiumOreEntity its client-side look. A Forge event handler registers a
 * renderer factory when ModelRegistryEvent fires, and the factory pairs ModelBlockling with one
 * fixed texture. ModelBlockling holds seven boxes built in its constructor. Its angle method
 * changes four of them from two input floats, and its draw method sends all seven to the same
 * vertex buffer.
 */
package b.entity.renderer;

import b.entity.BlocklingAmbrosiumOreEntity;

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
public class BlocklingAmbrosiumOreRenderer {
    /**
     * Событие добавления модели и рендера
     */
    public static class ModelRegisterHandler {
        /**
         * Must be reached through an instance registered on the event bus, because the method is
         * not static.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BlocklingAmbrosiumOreEntity.entity, renderManager -> {
                // The third argument, 0.5f, is the shadow size; the anonymous subclass overrides
                // only the texture method.
                return new MobRenderer(renderManager, new ModelBlockling(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Fixed path in the blocklings_collection namespace; if no file exists at
                        // this path, the entity renders without its intended image.
                        return new ResourceLocation("blocklings_collection:textures/201_blockling_ambrosium_ore.png");
                    }
                };
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part4_1;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part1;
        public ModelRenderer part3_1;
        public ModelRenderer part2;
        public ModelRenderer part4;


        /**
         * Each part is built in three steps: a constructor with a texture offset, then
         * func_78793_a with three coordinates, then func_228302_a_ with nine floats.
         */
        public ModelBlockling() {
            field_78090_t = 64;
            field_78089_u = 32;
            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            // part2_1 and part2 form a pair: both have box values of 3, 2 and 3, with first
            // coordinates -4.0 and 2.0 and texture offsets (40, 0) and (0, 0).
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
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn,
                           float red, float green, float blue, float alpha) {
            // All seven parts must be non-null here because ImmutableList.of rejects null entries;
            // the constructor assigns each field before this can run.
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Writes only field_78795_f, and only on part2, part2_1, part3 and part3_1; every result
         * is multiplied by f1.
         */
        @Override
        public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
            // The -1.0f here and the 1.0f for part2_1 make the two angles exact negatives: a call
            // result of 1.0 with f1 = 0.3 gives -0.3 and 0.3.
            this.part2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            this.part3.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
            // The argument grows 0.6662 per unit of f, against 1.0 for the part2 pair, and adds
            // 3.1415927 compared with part3's argument.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * f1;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
        }
    }
}

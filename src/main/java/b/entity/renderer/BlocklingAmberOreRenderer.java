/*
 * Gives BlocklingAmberOreEntity its client-side look through a MobRenderer that Forge builds from
 * a factory registered on ModelRegistryEvent. The renderer draws ModelBlockling with one fixed
 * texture. The model's constructor creates its seven boxes once. Each frame, func_225597_a_ writes
 * angles on four boxes and func_225598_a_ draws all seven with the light, overlay and colour it is
 * given.
 */
package b.entity.renderer;

import b.entity.BlocklingAmberOreEntity;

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
public class BlocklingAmberOreRenderer {
    /**
     * Событие добавления модели и рендера
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Forge calls this factory with a render manager, and each call builds a fresh
            // renderer and a fresh model, so no renderer created here shares box state with
            // another.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingAmberOreEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelBlockling(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Only the texture differs from the other blockling renderers; the model
                        // and shadow size are the same.
                        return new ResourceLocation("blocklings_collection:textures/639_blockling_amber_ore.png");
                    }
                };
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
        /**
         * Public and mutable; the constructor only adds boxes directly to the model and adds none
         * under another, so each box turns only by its own angles.
         */
        public ModelRenderer part4_1;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part1;
        public ModelRenderer part3_1;
        public ModelRenderer part2;
        public ModelRenderer part4;


        public ModelBlockling() {
            // Texture width and height, 64 and 32, bound the offsets given to each part below; for
            // example, part3_1 starts at column 53 and row 14.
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
            // part1 has the largest values, 13.0 in each of the second triple of floats, and no
            // method here changes its angle.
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
            // Parts are drawn in this fixed order, and every part receives the same matrix stack,
            // buffer, light, overlay and colour values.
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * Overwrites all three angle fields of the given part. func_225597_a_ writes only
         * field_78795_f, so values set here in field_78796_g and field_78808_h stay in place.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * f drives the swing and f1 scales it; f2, f3, f4 and the entity are ignored. For example,
         * f1 = 0 gives 0 on part2, part2_1, part3 and part3_1.
         */
        @Override
        public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
            this.part2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            this.part3.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
            // Uses the same 0.6662 rate as part3 but shifts the argument by 3.1415927, so for a
            // given f the two parts read the call at different points.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * f1;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
        }
    }
}

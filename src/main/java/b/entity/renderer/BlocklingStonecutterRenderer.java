/*
 * Registers a client-side renderer for BlocklingStonecutterEntity and defines the box model it
 * draws. When ModelRegistryEvent fires, registerModels gives RenderingRegistry a factory that
 * wraps a new ModelBlockling_stonecutter in a MobRenderer with one fixed texture. The model builds
 * eight parts in its constructor. func_225597_a_ rewrites the x angle of four of them from the
 * movement inputs, and func_225598_a_ then draws all eight with the caller's stack, buffer, light
 * and colour.
 */
package b.entity.renderer;

import b.entity.BlocklingStonecutterEntity;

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
public class BlocklingStonecutterRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {

            // Each call of this factory makes a new model, so angles written on one renderer's
            // model never reach another's; 0.5f is the shadow size handed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingStonecutterEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelBlockling_stonecutter<>(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The entity argument is ignored, so every entity of this type uses the
                        // same texture.
                        return new ResourceLocation("blocklings_collection:textures/507_blockling_stonecutter.png");
                    }
                };
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_stonecutter<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part5;

        public ModelBlockling_stonecutter() {
            // Both values must be set before any ModelRenderer is built, because each part reads
            // the model's texture size when constructed. The offsets below fit inside 64 by 32:
            // part3 at (53, 2) with a 2×7×3 box unwraps to 2·(3+2)=10 wide and 3+7=10 tall, ending
            // at 63 and 12.
            field_78090_t = 64;
            field_78089_u = 32;

            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3.0F, 15.0F, -8.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.0F, 22.0F, -2.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part5 = new ModelRenderer(this, 0, 14);
            part5.func_78793_a(0.5F, 6.0F, -6.0F);
            // A width of 0 makes part5 a flat 7×11 panel rather than a solid block.
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 0.0F, 7.0F, 11.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5F, 13.0F, -2.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6.0F, 13.0F, -7.0F);
            // At 13×9×13 from (-6, 13, -7), part1 spans y 13 to 22, where the 2-tall boxes of
            // part2 and part2_1 begin.
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 9.0F, 13.0F, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // No angle is set here, so the pose drawn is whatever func_225597_a_ last wrote into
            // the parts.
            ImmutableList.of(this.part4_1, this.part4, this.part2, this.part5, this.part3_1, this.part3, this.part2_1, this.part1).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            });
        }
        /**
         * Writes all three angle fields of one part in one call and leaves its pivot unchanged.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4){
            // f1 scales the swing, so f1 = 0 leaves all four angles at 0. At f = 0 and f1 = 1,
            // part2 gets cos 0 = 1 and part2_1 gets -1, while part3 gets cos π = -1 and part3_1
            // gets 1, so each pair swings in opposite directions; the 0.6662 factor makes part3
            // and part3_1 cycle more slowly than part2 and part2_1.
            this.part2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.part3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
        }
    }
}

/*
 * Registers a client-side renderer for BlocklingFurnaceEntity.entity and defines the seven-box
 * model it draws. registerModels is called on ModelRegistryEvent and builds a MobRenderer around a
 * new ModelBlockling and one fixed texture path. The constructor builds each part once. On each
 * call, func_225597_a_ resets the x angle of four of the parts, and func_225598_a_ passes its
 * matrix stack, buffer, light and color values to all seven.
 */
package b.entity.renderer;

import b.entity.BlocklingFurnaceEntity;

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
public class BlocklingFurnaceRenderer {

    /**
     * registerModels is an instance method, so the handler only takes effect if an instance is
     * registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory creates a new MobRenderer and model every time it runs, with 0.5f as the
            // renderer's third argument. func_110775_a never looks at its entity, so every
            // instance shares the texture.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingFurnaceEntity.entity,
                renderManager -> new MobRenderer(renderManager, new ModelBlockling(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("blocklings_collection:textures/35_blockling_furnace.png");
                    }
                }
            );
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
        /**
         * None of these parts is handed to another part, so a field left out of func_225598_a_
         * would never reach func_228309_a_.
         */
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

            // The parts form pairs of equal size at opposite x offsets: part4_1 at 1.5 with part4
            // at -3.0, part3 at 6.5 with part3_1 at -7.5, and part2 at 2.0 with part2_1 at -4.0.
            // part1 is the 13 by 13 by 13 box.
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
            // Parts are passed to func_228309_a_ in this list order, and each of the seven fields
            // is listed once.
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Legs and arms swing in opposite phase while walking
            part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // part2 and part2_1 take limbSwing unscaled with opposite factors, so at limbSwing 0
            // and limbSwingAmount 0.5 they get func_76134_b(0)×-0.5 and ×0.5. part3 and part3_1
            // scale it by 0.6662, and part3_1 adds π. When limbSwingAmount is 0, all four x angles
            // go to 0. No y or z angle is written.
            part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}

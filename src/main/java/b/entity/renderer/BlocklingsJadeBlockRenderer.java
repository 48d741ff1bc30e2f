/*
 * Registers a client-side mob renderer for BlocklingsJadeBlockEntity.entity and defines the
 * seven-box model it draws. When a ModelRegistryEvent reaches ModelRegisterHandler, it gives
 * RenderingRegistry a factory that pairs a new ModelBlockling with one fixed jade texture path.
 * Each frame, func_225597_a_ sets the x-angle field of four parts from limbSwing and
 * limbSwingAmount, and func_225598_a_ then draws all seven parts with the caller's stack, buffer,
 * light, overlay and colour. The part fields are public and mutable, so anything that writes them
 * between those two calls changes what is drawn.
 */
package b.entity.renderer;

import b.entity.BlocklingsJadeBlockEntity;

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
public class BlocklingsJadeBlockRenderer {
    /**
     * registerModels runs only if an instance of this class is registered with an event bus that
     * posts ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // The lambda is a factory: each call with a render manager builds a new MobRenderer
            // around a new ModelBlockling, so no two renderers share part state; 0.5F is the
            // shadow size passed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingsJadeBlockEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelBlockling<Entity>(), 0.5F) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("blocklings_collection:textures/646_blockling_jade_block.png");
                    }
                };
            });
        }
    }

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
            // These two values are set before any part is built from this model, and every integer
            // pair given to the parts below stays under them, for example 53 and 14 for part3_1.
            field_78090_t = 64;
            field_78089_u = 32;

            // Construction order does not decide drawing order; func_225598_a_ uses its own list
            // for that.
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
            // 9.0F plus the 13.0F height here gives 22.0F, the y value the two 3 by 2 by 3 parts
            // also receive.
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

        // Swings legs and arms with the walk cycle.
        @Override
        public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
            // part2 and part2_1 use the same term with opposite signs, so their angles are always
            // negatives of each other; with limbSwingAmount 0 all four angles come out 0.
            part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // part3 and part3_1 use a factor of 0.6662 instead of 1.0, and part3_1 adds Math.PI
            // inside the same argument, so the pair moves out of phase.
            part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
                int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Draws all seven parts in this fixed order with identical light, overlay and colour,
            // so a part left out of this list would be built but never drawn.
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue,
                        alpha);
            });
        }

        /**
         * Writes x, y and z into three fields of the given part; for the four animated parts, the
         * x value is overwritten the next time func_225597_a_ runs.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}

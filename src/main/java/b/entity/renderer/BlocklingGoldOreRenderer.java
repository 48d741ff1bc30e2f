/*
 * Supplies the client renderer for BlocklingGoldOreEntity. The handler's model-registry listener
 * registers a factory that pairs a mob renderer with a seven-box blockling model and a single
 * texture. The renderer first calls the pose method, which rotates two box pairs from walk speed
 * and phase. It then calls the draw method, which emits each box with the caller's light, overlay
 * and color.
 */
package b.entity.renderer;

import b.entity.BlocklingGoldOreEntity;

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
public class BlocklingGoldOreRenderer
{
    /**
     * registerModels is an instance listener, so it runs only after an instance of this handler
     * has been registered on the event bus.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent evt)
        {
            RenderingRegistry.registerEntityRenderingHandler(BlocklingGoldOreEntity.entity,
                    r -> new MobRenderer(r, new ModelBlockling<>(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // Every entity of this type gets this same texture, whatever its
                            // state.
                            return new ResourceLocation("blocklings_collection:textures/75_blockling_gold_ore.png");
                        }
                    }
            );
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling<T extends Entity> extends EntityModel<T>
    {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;

        public ModelBlockling() {
            // These are the width and height of the texture sheet. ModelRenderer reads them when
            // it is constructed, so they must come before the part definitions below.
            this.field_78090_t = 64;
            this.field_78089_u = 32;
            this.part4_1 = new ModelRenderer(this, 40, 6);
            this.part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            this.part2_1 = new ModelRenderer(this, 40, 0);
            this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            this.part3 = new ModelRenderer(this, 53, 2);
            this.part3.func_78793_a(6.5F, 13.0F, -2.0F);
            this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            this.part1 = new ModelRenderer(this, 0, 2);
            this.part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            // A pivot y of 9 plus a height of 13 puts this cube's bottom at y 22, the same height
            // where the 3 by 2 by 3 boxes begin.
            this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
            this.part3_1 = new ModelRenderer(this, 53, 14);
            this.part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
            this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            this.part2 = new ModelRenderer(this, 0, 0);
            this.part2.func_78793_a(2.0F, 22.0F, -2.0F);
            this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            this.part4 = new ModelRenderer(this, 1, 6);
            this.part4.func_78793_a(-3.0F, 15.0F, -8.0F);
            this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        }

        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, final int packedLightIn, final int packedOverlayIn, final float red, final float green, final float blue, final float alpha) {
            // All seven boxes are drawn in this fixed order with one shared transform. Their
            // relative placement therefore comes only from their own pivots, box corners and
            // rotations.
            ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1, this.part3_1, this.part2, this.part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * Writes the X, Y and Z rotation of one part, in radians, in a single call.
         */
        public void setRotateAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
            ModelRenderer.field_78795_f = x;
            ModelRenderer.field_78796_g = y;
            ModelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // part2 and part2_1 use cos(limbSwing) with opposite signs. At limbSwing π they become
            // +limbSwingAmount and -limbSwingAmount respectively.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // At 0.6662 times limbSwing the side pair swings more slowly than the lower pair. The
            // π offset makes part3_1 mirror part3, and the other three parts are left unrotated.
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}

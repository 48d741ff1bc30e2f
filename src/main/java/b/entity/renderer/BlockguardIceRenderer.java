/*
 * Supplies the ice blockguard entity with a client-side MobRenderer, a seven-part box model and a
 * texture, registered from a ModelRegistryEvent handler. The model matches the gold one without
 * its part5: the other seven parts have the same sizes, offsets and texture positions.
 * func_225597_a_ drives the same four parts with the same formulas, and func_225598_a_ draws the
 * seven parts using the angles last stored in them.
 */
package b.entity.renderer;

import b.entity.BlockguardIceEntity;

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
public class BlockguardIceRenderer {

    /**
     * The subscriber is an instance method, so it fires only if an instance of this handler is
     * registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory builds a new renderer with its own ModelBlockguard, whose
            // type argument is inferred from the diamond. 1.8F is the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardIceEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockguard<>(), 1.8F) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // A new ResourceLocation is built on every call, always naming the same ice
                    // texture.
                    return new ResourceLocation("blocklings_collection:textures/728_blockguard_ice.png");
                }
            });
        }

    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;

        /**
         * The texture size is set to 145 by 80 before any part reads it. Offsets must fit inside
         * it: part4 at u 124 with sizes 6, 12, 4 spans 2 × (4 + 6) = 20 columns, ending at 144,
         * one column short of the width.
         */
        public ModelBlockguard() {
            field_78090_t = 145;
            field_78089_u = 80;
            this.part2_1 = new ModelRenderer(this, 91, 55);
            this.part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 16, 8, 0.0F, 0.0F, 0.0F);
            this.part3 = new ModelRenderer(this, 0, 0);
            this.part3.func_78793_a(2.0F, 18.0F, -3.5F);
            this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 6, 6, 0.0F, 0.0F, 0.0F);
            this.part4_1 = new ModelRenderer(this, 123, 45);
            this.part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 12, 4, 0.0F, 0.0F, 0.0F);
            this.part4 = new ModelRenderer(this, 124, 26);
            this.part4.func_78793_a(3.0F, 4.0F, -15.0F);
            this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 12, 4, 0.0F, 0.0F, 0.0F);
            this.part3_1 = new ModelRenderer(this, 80, 0);
            this.part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 6, 6, 0.0F, 0.0F, 0.0F);
            this.part1 = new ModelRenderer(this, 0, 0);
            this.part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26, 26, 26, 0.0F, 0.0F, 0.0F);
            this.part2 = new ModelRenderer(this, 117, 1);
            this.part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6, 16, 8, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Parts are drawn in this order. A part missing from the list is never drawn, although
            // the constructor still builds it.
            ImmutableList.of(this.part2_1, this.part3, this.part4_1, this.part4, this.part3_1, this.part1, this.part2)
                    .forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // With limbSwingAmount 0, all four angles become 0. part2_1 uses part2's argument with
            // factor -1 instead of 1, so its angle is always the exact negative of part2's. part3
            // and part3_1 advance at 0.6662, with arguments π apart.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}

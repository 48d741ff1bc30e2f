/*
 * Provides client-side rendering for the entity type held in BlockguardObsidianEntity.entity. On
 * ModelRegistryEvent, registerModels binds that type to a factory that wraps a new ModelBlockguard
 * in a MobRenderer with one fixed texture. The model builds seven unparented boxes with no fixed
 * tilts. func_225597_a_ sets the field_78795_f angle of part2, part2_1, part3 and part3_1 from
 * limbSwing and limbSwingAmount, and func_225598_a_ draws all seven.
 */
package b.entity.renderer;

import b.entity.BlockguardObsidianEntity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.EntityRendererManager;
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
public class BlockguardObsidianRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the lambda builds a new MobRenderer with its own ModelBlockguard, so
            // part angles are never shared; BlockguardObsidianEntity.entity must already be set
            // when the event fires.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardObsidianEntity.entity, (EntityRendererManager renderManager) -> new MobRenderer(renderManager, new ModelBlockguard<>(), 1.8f) {
                // Returns one fixed path for every entity of this type, building a new
                // ResourceLocation on each call.
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("blocklings_collection:textures/721_blockguard_obsidian.png");
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part4_1;
        public ModelRenderer part4;
        public ModelRenderer part3_1;
        public ModelRenderer part1;
        public ModelRenderer part2;

        public ModelBlockguard() {
            // Assigned before the first new ModelRenderer(this, ...) below, so every part is built
            // after these values are set.
            this.field_78090_t = 145;
            this.field_78089_u = 80;
            // These seven boxes use the same texture offsets, starts and sizes as the matching
            // parts of ModelBlockguard_oak_log; only the part5 boxes are absent.
            this.part2_1 = new ModelRenderer(this, 91, 55);
            this.part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);
            this.part3 = new ModelRenderer(this, 0, 0);
            this.part3.func_78793_a(2.0F, 18.0F, -3.5F);
            this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);
            this.part4_1 = new ModelRenderer(this, 123, 45);
            this.part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);
            this.part4 = new ModelRenderer(this, 124, 26);
            this.part4.func_78793_a(3.0F, 4.0F, -15.0F);
            this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);
            this.part3_1 = new ModelRenderer(this, 80, 0);
            this.part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);
            this.part1 = new ModelRenderer(this, 0, 0);
            this.part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);
            this.part2 = new ModelRenderer(this, 117, 1);
            this.part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Draws every field once, in constructor order, with identical arguments; a part left
            // out of this list is built but never drawn.
            ImmutableList.of(part2_1, part3, part4_1, part4, part3_1, part1, part2)
                    .forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Replaces all three angle fields of the given part in one call.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The factors are the reverse of the oak log model's: part2 gets 1 and part2_1 gets
            // -1, so with a value of 0.5 and limbSwingAmount 0.8, part2 gets 0.4 and part2_1 gets
            // -0.4.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0f * limbSwingAmount;
            // Here the π shift falls on part3 rather than part3_1; limbSwingAmount 0 still gives
            // all four angles 0.
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0f * limbSwingAmount;
        }
    }
}

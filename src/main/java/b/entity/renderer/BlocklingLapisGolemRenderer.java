/*
 * Supplies the client-side renderer for BlocklingLapisGolemEntity.entity, using the model class
 * ModelBlockling_iron_golem. registerModels runs on a ModelRegistryEvent and installs a factory
 * that builds a MobRenderer around a new model and one fixed texture. The model's constructor
 * places nine parts. func_225597_a_ swings four of them from limbSwing using the same formulas as
 * the keypad model. func_225598_a_ then draws all nine in a fixed order with the caller's
 * arguments.
 */
package b.entity.renderer;

import b.entity.BlocklingLapisGolemEntity;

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
public class BlocklingLapisGolemRenderer {
    public BlocklingLapisGolemRenderer() {
    }

    /**
     * The event bus calls registerModels only if an instance of this class has been registered,
     * because the method is not static.
     */
    public static class ModelRegisterHandler {
        public ModelRegisterHandler() {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // BlocklingLapisGolemEntity.entity is read when the event fires. Each factory call
            // gives a renderer its own model instance, so the angles written by func_225597_a_ are
            // not shared between renderers.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingLapisGolemEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelBlockling_iron_golem(), 0.5F) {
                    // Returns one texture location for every entity and ignores the argument; a
                    // new ResourceLocation is built on each call.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("blocklings_collection:textures/374_blockling_lapis_golem.png");
                    }
                };
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_iron_golem<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part4_2;
        public ModelRenderer part5;

        /**
         * Places the nine parts and never calls setRotateAngle, so every angle starts at the
         * ModelRenderer default until func_225597_a_ writes the four moving parts.
         */
        public ModelBlockling_iron_golem() {
            this.field_78090_t = 64;
            this.field_78089_u = 45;
            this.part2 = new ModelRenderer(this, 0, 0);
            this.part2.func_78793_a(2.0F, 22.0F, -2.0F);
            this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            this.part3 = new ModelRenderer(this, 47, 27);
            this.part3.func_78793_a(6.5F, 11.0F, -2.5F);
            this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            this.part4_2 = new ModelRenderer(this, 54, 14);
            this.part4_2.func_78793_a(-0.6F, 17.0F, -9.0F);
            this.part4_2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 6.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            this.part3_1 = new ModelRenderer(this, 29, 27);
            this.part3_1.func_78793_a(-8.5F, 11.0F, -2.5F);
            this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            this.part4_1 = new ModelRenderer(this, 41, 6);
            this.part4_1.func_78793_a(1.9F, 14.0F, -8.0F);
            this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            this.part1 = new ModelRenderer(this, 1, 0);
            this.part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
            this.part5 = new ModelRenderer(this, 0, 28);
            this.part5.func_78793_a(-6.5F, 13.0F, -8.0F);
            this.part5.func_228302_a_(0.0F, 0.0F, 0.0F, 14.0F, 1.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            this.part4 = new ModelRenderer(this, 0, 6);
            this.part4.func_78793_a(-4.5F, 14.0F, -8.0F);
            this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            this.part2_1 = new ModelRenderer(this, 41, 0);
            this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
        }

        /**
         * Draws the parts in list order. A null part would make ImmutableList.of throw, and a part
         * field left out of this list is never drawn.
         */
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            ImmutableList.of(this.part2, this.part3, this.part4_2, this.part3_1, this.part4_1, this.part1, this.part5, this.part4, this.part2_1).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * Sets a part's three angle fields together. For part2, part3, part3_1 and part2_1, the x
         * value is replaced on the next func_225597_a_ call, so only their y and z values would
         * persist.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Each angle is limbSwingAmount times a func_76134_b value, so all four are 0 while
         * limbSwingAmount is 0. part2 and part2_1 share func_76134_b(limbSwing) with opposite
         * signs: with limbSwingAmount 0.25 and v = func_76134_b(limbSwing), they get -0.25·v and
         * 0.25·v. part3 and part3_1 use the 0.6662F rate, and part3_1 adds 3.1415927F to the
         * argument. The remaining five parts keep their constructor angles.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}

/*
 * Renders the grout blockling on the client by registering a MobRenderer that pairs a
 * ModelBlockling with a fixed grout texture. Once the model registry event reaches registerModels,
 * RenderingRegistry holds a factory that makes a new renderer and a new model each time it is
 * invoked. The model creates all seven of its boxes in its constructor and stores them in public
 * fields. func_225597_a_ sets the tilt of four of those boxes from the walk values, and
 * func_225598_a_ draws all seven boxes in order using the caller's buffer and color.
 */
package b.entity.renderer;

import b.entity.BlocklingGroutEntity;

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
public class BlocklingGroutRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Because the factory builds a new ModelBlockling on every call, renderers keep
            // separate part angles; MobRenderer receives 0.5f as its shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingGroutEntity.entity, renderManager
                    -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
                // The entity argument is never consulted, so every grout blockling is drawn with
                // this one texture.
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("blocklings_collection:textures/189_blockling_grout.png");
                }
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
            // These are assigned before any part is made, so each ModelRenderer constructed with
            // this model below finds 64 and 32 already stored.
            field_78090_t = 64;
            field_78089_u = 32;

            // The six smaller parts pair up with equal y and z but different x: part4_1 and part4
            // (1.5, -3), part2_1 and part2 (-4, 2), part3 and part3_1 (6.5, -7.5).
            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5f, 15f, -8f);
            part4_1.func_228302_a_(0, 0, 0, 2.5f, 5, 2, 0, 0, 0);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4f, 22f, -2f);
            part2_1.func_228302_a_(0, 0, 0, 3, 2, 3, 0, 0, 0);

            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5f, 13f, -2f);
            part3.func_228302_a_(0, 0, 0, 2, 7, 3, 0, 0, 0);

            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6f, 9f, -7f);
            // Each of part1's three extents is 13, while no other part receives more than 7 for
            // any extent.
            part1.func_228302_a_(0, 0, 0, 13, 13, 13, 0, 0, 0);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5f, 13f, -2f);
            part3_1.func_228302_a_(0, 0, 0, 2, 7, 3, 0, 0, 0);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2f, 22f, -2f);
            part2.func_228302_a_(0, 0, 0, 3, 2, 3, 0, 0, 0);

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3f, 15f, -8f);
            part4.func_228302_a_(0, 0, 0, 2.5f, 5, 2, 0, 0, 0);

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // The draw order follows this list, and since ImmutableList.of fails on a null
            // element, all seven fields have to be set before rendering starts.
            ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1, this.part3_1, this.part2, this.part4).forEach((modelRenderer) -> {
                // Every part is drawn with identical light, overlay and color arguments, so any
                // tint affects the whole blockling equally.
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * Sets all three angle fields at once, replacing their previous values; the walk animation
         * below assigns only field_78795_f, which is the field this method fills from x.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Of the six parameters, only limbSwing and limbSwingAmount are used, and part1, part4 and
         * part4_1 keep whatever angles they already have.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Scaling by limbSwingAmount sets all four angles to 0 when the amount is 0. part2 and
            // part2_1 share an argument and differ only in sign, so their tilts are always equal
            // in size and opposite in direction.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            // part3 and part3_1 step at 0.6662 of the part2 pair's rate, and adding π to part3_1's
            // argument keeps it at a constant phase offset from part3.
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.0f * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1.0f * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;

        }
    }

}

/*
 * Client-only rendering for the chest blockguard: an eight-part box model, animation of four of
 * those parts, and a handler that registers a renderer pairing the model with one fixed texture.
 * On ModelRegistryEvent, registerModels passes RenderingRegistry a factory whose renderers each
 * hold a separate ModelBlockguard_chest. func_225597_a_ stores angles on the part fields and
 * func_225598_a_ draws the parts using whatever is stored, so the pose shown is the one set by the
 * last animation call before drawing. Beside the seven parts shared with the other blockguard
 * models there is a small part5.
 */
package b.entity.renderer;

import b.entity.BlockguardChestEntity;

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

@OnlyIn(value = Dist.CLIENT)
public class BlockguardChestRenderer {

    @OnlyIn(value = Dist.CLIENT)
    public static class ModelBlockguard_chest<T extends Entity> extends EntityModel<T> {
        /**
         * The part fields are the only state the model holds; the constructor fills them, the
         * animation method changes four of them, and the render method reads all of them.
         */
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part5;

        /**
         * Texture offsets come from the two ints in each ModelRenderer constructor. part5 uses
         * offset 0,60 and the smallest set of size arguments in this model, 4, 7 and 2. Creation
         * order here is independent of the draw order fixed in func_225598_a_.
         */
        public ModelBlockguard_chest() {
            this.field_78090_t = 145;
            this.field_78089_u = 80;

            part3_1 = new ModelRenderer(this, 80, 0);
            part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part1 = new ModelRenderer(this, 0, 0);
            part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

            part4_1 = new ModelRenderer(this, 123, 45);
            part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part5 = new ModelRenderer(this, 0, 60);
            part5.func_78793_a(-1.5F, -1.0F, -14.0F);
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 7.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 124, 26);
            part4.func_78793_a(3.0F, 4.0F, -15.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 117, 1);
            part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 0, 0);
            part3.func_78793_a(2.0F, 18.0F, -3.5F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 91, 55);
            part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Walks this list in order and renders each part with the same matrix, buffer, light,
            // overlay and colour values. It holds all eight fields once each, so a part must be
            // present both here and in the constructor to show up. ImmutableList.of throws on
            // null, which requires every field to be assigned first.
            ImmutableList.of(part3_1, part1, part4_1, part5, part4, part2, part3, part2_1).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Writes one part's three fields from x, y and z, in the order field_78795_f,
         * field_78796_g, field_78808_h; the model itself keeps nothing from this call.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Changes field_78795_f on part2, part2_1, part3 and part3_1 only; part1, part4, part4_1
         * and part5 stay as they are. Every value is func_76134_b of a limbSwing term scaled by
         * limbSwingAmount, so an amount of 0 returns all four to 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // part2 and part2_1 take the same product with signs +1 and -1, so one is always the
            // negative of the other. For example, a product of 0.3 gives part2 0.3 and part2_1
            // -0.3.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // The part3 pair uses the slower rate 0.6662, and adding PI to part3's argument keeps
            // it half a 2*PI cycle apart from part3_1.
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory creates a new MobRenderer per call, each with its own model typed to
            // Entity and a 1.8f shadow size. The overridden func_110775_a returns one constant
            // ResourceLocation regardless of the entity, so all chest blockguards share the same
            // texture.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardChestEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockguard_chest<Entity>(), 1.8f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("blocklings_collection:textures/712_blockguard_chest.png");
                }
            });
        }
    }
}

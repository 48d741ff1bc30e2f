/*
 * Provides client-side rendering for the entity type held in BlockguardOakLogEntity.entity. On
 * ModelRegistryEvent, registerModels binds that type to a factory that wraps a new
 * ModelBlockguard_oak_log in a MobRenderer with one fixed texture. The model's constructor builds
 * fifteen unparented boxes, five of them with fixed tilts. func_225597_a_ rewrites only the
 * field_78795_f angle of part2, part2_1, part3 and part3_1 from limbSwing and limbSwingAmount.
 * func_225598_a_ then draws all fifteen with the same matrix stack, buffer, light, overlay and
 * colour.
 */
package b.entity.renderer;

import b.entity.BlockguardOakLogEntity;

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
public class BlockguardOakLogRenderer {

    /**
     * registerModels is not static, so an instance of this class, not the class, must be
     * registered on the event bus for the event to reach it.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the lambda builds a new MobRenderer with its own model, so part angles
            // are never shared between renderers; BlockguardOakLogEntity.entity is read when the
            // event fires and must already be set by then.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardOakLogEntity.entity,
                    (EntityRendererManager renderManager) -> new MobRenderer(renderManager,
                            new ModelBlockguard_oak_log<>(), 1.8f) {
                        // Every entity of this type gets the same path whatever its state, and a
                        // new ResourceLocation is built on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("blocklings_collection:textures/702_blockguard_oak_log.png");
                        }
                    });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard_oak_log<T extends Entity> extends EntityModel<T> {
        /**
         * None of these parts is attached to another, so each is placed only by its own values,
         * and each must be listed in func_225598_a_ to appear.
         */
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part5;
        public ModelRenderer part5_1;
        public ModelRenderer part5_2;
        public ModelRenderer part5_3;
        public ModelRenderer part5_4;
        public ModelRenderer part5_5;
        public ModelRenderer part5_6;
        public ModelRenderer part5_7;

        public ModelBlockguard_oak_log() {
            // Assigned before the first new ModelRenderer(this, ...) below, so every part is built
            // after these values are in place; moving these lines lower would build some parts
            // before them.
            this.field_78090_t = 145;
            this.field_78089_u = 80;

            this.part1 = new ModelRenderer(this, 0, 0);
            this.part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            // With size 26 on each axis, the starts of -13 on the first and third axes are minus
            // half the size, so start plus size gives -13 to 13 there and -6 to 20 on the second
            // axis.
            this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

            this.part5_6 = new ModelRenderer(this, 30, 60);
            this.part5_6.func_78793_a(-16.5F, -22.0F, 4.0F);
            // part5_6 and part5_4 share texture offset 30, 60 and size 3, 10, 3, while six part5
            // boxes share 0, 60 with size 5, 10, 5, so each group reads one texture patch.
            this.part5_6.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_6, 0.0F, 0.0F, 0.03926991F);

            this.part5_3 = new ModelRenderer(this, 0, 60);
            this.part5_3.func_78793_a(-5.0F, -14.0F, 13.0F);
            this.part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_3, -0.54733527F, 0.0F, 0.0F);

            this.part5 = new ModelRenderer(this, 0, 60);
            // part5 and part5_1 start at -16 on the second axis with height 10, so they end at -6,
            // where part1 starts.
            this.part5.func_78793_a(5.0F, -16.0F, 0.0F);
            this.part5.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);

            this.part5_7 = new ModelRenderer(this, 0, 60);
            this.part5_7.func_78793_a(-2.0F, -13.0F, -5.0F);
            this.part5_7.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_7, 0.40352014F, 0.0F, 0.0F);

            this.part5_2 = new ModelRenderer(this, 0, 60);
            this.part5_2.func_78793_a(-4.4F, -24.4F, -10.0F);
            this.part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_2, 0.0F, 0.0F, 0.5864306F);

            this.part2 = new ModelRenderer(this, 117, 1);
            // part2 spans -18 to -12 on the first axis and part2_1 spans 12 to 18, mirror images
            // about 0; part3_1 (-8 to -2) and part3 (2 to 8) mirror the same way.
            this.part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            this.part3_1 = new ModelRenderer(this, 80, 0);
            this.part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            this.part4 = new ModelRenderer(this, 124, 26);
            this.part4.func_78793_a(3.0F, 4.0F, -15.0F);
            this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            this.part4_1 = new ModelRenderer(this, 123, 45);
            this.part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            this.part5_1 = new ModelRenderer(this, 0, 60);
            this.part5_1.func_78793_a(-10.0F, -16.0F, -10.0F);
            this.part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);

            this.part5_5 = new ModelRenderer(this, 0, 60);
            this.part5_5.func_78793_a(-17.5F, -12.0F, 3.0F);
            this.part5_5.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_5, 0.0F, 0.0F, -0.50823987F);

            this.part3 = new ModelRenderer(this, 0, 0);
            this.part3.func_78793_a(2.0F, 18.0F, -3.5F);
            this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            this.part2_1 = new ModelRenderer(this, 91, 55);
            this.part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            this.part5_4 = new ModelRenderer(this, 30, 60);
            this.part5_4.func_78793_a(12.0F, -11.7F, -17.0F);
            this.part5_4.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            // part5_4 is the only part given both an x and a z angle: its x angle is the negative
            // of part5_3's, and its z angle equals part5_2's.
            setRotateAngle(part5_4, 0.54733527F, 0.0F, 0.5864306F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Draws each field once, in constructor order, with identical arguments; a part built
            // in the constructor but left out of this list is never drawn.
            ImmutableList.of(part1, part5_6, part5_3, part5, part5_7, part5_2, part2, part3_1, part4, part4_1, part5_1, part5_5, part3, part2_1, part5_4)
                    .forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Every angle is the func_76134_b value times limbSwingAmount, so limbSwingAmount 0
            // gives all four parts angle 0. part2 and part2_1 use the same argument with factors
            // -1 and 1, so their angles are exact negatives: a value of 0.5 with limbSwingAmount
            // 0.8 gives part2 -0.4 and part2_1 0.4.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0f * limbSwingAmount;
            // The part3 pair steps at 0.6662 per unit of limbSwing rather than 1.0, so it drifts
            // against the part2 pair; at limbSwing 10, part3 is evaluated at 6.662 and part3_1 at
            // 6.662 + π.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0f * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}

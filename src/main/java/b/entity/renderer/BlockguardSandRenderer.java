/*
 * Provides client-side rendering for the entity type held in BlockguardSandEntity.entity. On
 * ModelRegistryEvent, registerModels binds that type to a factory that wraps a new
 * ModelBlockguard_sand in a MobRenderer with one fixed texture. The model builds thirteen
 * unparented boxes, none given a fixed tilt. func_225597_a_ sets the field_78795_f angle of part2,
 * part2_1, part3 and part3_1 from limbSwing and limbSwingAmount, and func_225598_a_ draws all
 * thirteen in constructor order.
 */
package b.entity.renderer;

import b.entity.BlockguardSandEntity;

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
public class BlockguardSandRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the lambda builds a new MobRenderer with its own ModelBlockguard_sand;
            // BlockguardSandEntity.entity must already be set when the event fires.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardSandEntity.entity,
                    (EntityRendererManager renderManager) -> new MobRenderer(renderManager,
                            new ModelBlockguard_sand<>(), 1.8f) {
                        // Returns one fixed path for every entity of this type, building a new
                        // ResourceLocation on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("blocklings_collection:textures/704_blockguard_sand.png");
                        }
                    });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard_sand<T extends Entity> extends EntityModel<T> {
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

        public ModelBlockguard_sand() {
            // Assigned before the first new ModelRenderer(this, ...) below, so every part is built
            // after these values are set.
            this.field_78090_t = 145;
            this.field_78089_u = 80;

            this.part3 = new ModelRenderer(this, 0, 0);
            this.part3.func_78793_a(2.0F, 18.0F, -3.5F);
            this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            this.part4 = new ModelRenderer(this, 124, 26);
            this.part4.func_78793_a(3.0F, 4.0F, -15.0F);
            this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            // For part5_3, part5_4 and part5_5, start plus half size gives 4 and -5 on the first
            // and third axes (0 + 8/2 and -9 + 8/2 for part5_3), so they share one centre line.
            // Their second-axis spans, -9 to -6, -12 to -9 and -15 to -12, meet end to end, and
            // part5_3 ends at -6, where part1 starts.
            this.part5_4 = new ModelRenderer(this, 40, 55);
            this.part5_4.func_78793_a(1.0F, -12.0F, -8.0F);
            this.part5_4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            this.part5_3 = new ModelRenderer(this, 58, 65);
            this.part5_3.func_78793_a(0.0F, -9.0F, -9.0F);
            this.part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 8.0F, 3.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            this.part4_1 = new ModelRenderer(this, 123, 45);
            this.part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            this.part3_1 = new ModelRenderer(this, 80, 0);
            this.part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            // Every part5 box ends at -6 on the second axis: part5 and part5_2 are 10 high from
            // -16, and part5_1 is 5 high from -11.
            this.part5 = new ModelRenderer(this, 0, 64);
            this.part5.func_78793_a(4.0F, -16.0F, 5.0F);
            this.part5.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);

            this.part5_1 = new ModelRenderer(this, 23, 68);
            this.part5_1.func_78793_a(-9.0F, -11.0F, 1.0F);
            this.part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 7.0F, 5.0F, 7.0F, 0.0F, 0.0F, 0.0F);

            this.part1 = new ModelRenderer(this, 0, 0);
            this.part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

            this.part2 = new ModelRenderer(this, 117, 1);
            this.part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            this.part5_5 = new ModelRenderer(this, 0, 54);
            this.part5_5.func_78793_a(2.0F, -15.0F, -7.0F);
            this.part5_5.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            this.part2_1 = new ModelRenderer(this, 91, 55);
            this.part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            this.part5_2 = new ModelRenderer(this, 19, 53);
            this.part5_2.func_78793_a(-8.9F, -16.0F, 3.9F);
            this.part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 10.0F, 4.0F, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Draws every field once with identical arguments; a part left out of this list is
            // built but never drawn.
            ImmutableList.of(part3, part4, part5_4, part5_3, part4_1, part3_1, part5, part5_1, part1, part2, part5_5, part2_1, part5_2)
                    .forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Replaces all three angle fields of the given part in one call; the constructor here sets
         * no angles, so parts that func_225597_a_ does not touch keep their starting angles.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // part2 steps at rate 1.0 and part3_1 at 0.6662, both with no shift; each angle is
            // scaled by limbSwingAmount, so 0 gives all four parts angle 0.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0f * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

            // part2_1 uses the same argument as part3, limbSwing * 0.6662 + π, so these two always
            // get equal angles and part2_1 is not the negative of part2; at limbSwing 5, both are
            // evaluated at 3.331 + π while part2 is evaluated at 5.
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }
}

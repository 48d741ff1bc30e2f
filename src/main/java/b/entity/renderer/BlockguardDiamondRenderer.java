/*
 * Gives the client a drawable shape for BlockguardDiamondEntity. On ModelRegistryEvent, a nested
 * handler registers a MobRenderer that uses the nested model and a single texture. The model's
 * constructor builds eight unrotated boxes: a body, four limbs and a wider shell around the body's
 * top. Rendering draws all eight from the model origin. func_225597_a_ sets the x-axis angle of
 * four limb parts from the walk inputs.
 */
package b.entity.renderer;

import b.entity.BlockguardDiamondEntity;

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
public class BlockguardDiamondRenderer {

    /**
     * registerModels runs only through an instance of this handler subscribed to the event bus,
     * since the method is not static.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Needs BlockguardDiamondEntity.entity assigned by the time the event fires; 1.8f is
            // the shadow size passed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardDiamondEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelBlockguard_diamond<>(), 1.8f) {
                        // The entity is ignored, so all diamond entities share this one texture.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("blocklings_collection:textures/717_blockguard_diamond.png");
                        }
                    }
            );
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard_diamond<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part5;

        public ModelBlockguard_diamond() {
            field_78090_t = 145;
            // The height is 110, not 80 as in the sibling models, because part5 at offset (0, 60)
            // takes 28 + 18 = 46 rows of the standard box layout and reaches row 106.
            field_78089_u = 110;

            part4_1 = new ModelRenderer(this, 123, 45);
            part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 117, 1);
            part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 91, 55);
            part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            part5 = new ModelRenderer(this, 0, 60);
            // From the pivot (-14, -7, -14), the 28 by 18 by 28 box spans -14 to 14 on x and z and
            // -7 to 11 on y. It encloses the top of part1, which spans -13 to 13 and starts at -6,
            // with one unit to spare on each side.
            part5.func_78793_a(-14.0F, -7.0F, -14.0F);
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 28.0F, 18.0F, 28.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 0, 0);
            part3.func_78793_a(2.0F, 18.0F, -3.5F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part1 = new ModelRenderer(this, 0, 0);
            part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 80, 0);
            part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 124, 26);
            part4.func_78793_a(3.0F, 4.0F, -15.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // All eight parts are top-level, so each must appear here to be drawn.
            ImmutableList.of(
                    part4_1,
                    part2,
                    part2_1,
                    part5,
                    part3,
                    part1,
                    part3_1,
                    part4
            ).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Swing arms and legs with the walk cycle
        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // part2 and part2_1 use one term with factors 1 and -1, so they always mirror each
            // other. part3 adds π to the argument used for part3_1, so it is half a cycle behind.
            // At limbSwingAmount 0 the four angles are 0.
            part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
        }
    }
}

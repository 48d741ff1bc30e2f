/*
 * Registers a client-side renderer for BlocklingBookBoxAEntity and defines the seven-part model it
 * draws. When the model registry event fires, the entity type is mapped to a factory that builds a
 * MobRenderer around a new ModelBlockling with a fixed texture. func_225597_a_ stores swing angles
 * in four parts' fields and func_225598_a_ draws all seven parts using whatever angles those
 * fields hold, so the part fields are the state the two calls share.
 */
package b.entity.renderer;

import b.entity.BlocklingBookBoxAEntity;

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
public class BlocklingBookBoxARenderer {

    /**
     * Because registerModels is not static, it takes effect only once an instance of this handler
     * is registered on the event bus.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BlocklingBookBoxAEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Every entity of this type gets this one texture, since the entity argument
                    // is never read; each call allocates a new ResourceLocation.
                    return new ResourceLocation("blocklings_collection:textures/474_blockling_book_box_a.png");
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
            this.field_78090_t = 64;
            this.field_78089_u = 32;
            // Parts are created in pairs that share box arguments and differ only in the first
            // position value and the offsets: part4_1 at 1.5 and part4 at -3.0, part2 at 2 and
            // part2_1 at -4, part3 at 6.5 and part3_1 at -7.5.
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

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Each call builds a new list of the seven parts in constructor order and draws each
            // with the same stack, buffer, light, overlay and colour; a part not listed is never
            // drawn.
            ImmutableList.of(

                part4_1,
                part2_1,
                part3,
                part1,
                part3_1,
                part2,
                part4

            ).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * The angles are written directly with no clamping, though func_225597_a_ overwrites
         * field_78795_f on part2, part2_1, part3 and part3_1 every time it runs.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Reads only limbSwing and limbSwingAmount; as each angle is multiplied by
         * limbSwingAmount, a limbSwingAmount of 0 sets all four angles to 0.
         */
        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// feet and arms swing in opposite pairs while walking
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// This pair advances at 0.6662 per unit of limbSwing rather than 1.0, and part3_1 adds
			// π to part3's phase, so the pair stays half a turn apart.
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}

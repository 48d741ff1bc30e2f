/*
 * Supplies the client-side renderer for BlocklingLanternEntity.entity. On a ModelRegistryEvent it
 * registers a factory that builds a MobRenderer around a new ModelBlockling_lantern, adds a
 * GlowingLayer to it, and returns one fixed texture. The lantern model sets every part's position
 * and angle in its constructor, and its func_225597_a_ is empty, so the shown code never changes
 * the pose after construction. GlowingLayer draws the same model a second time with that texture,
 * at a constant light value instead of the caller's.
 */
package b.entity.renderer;

import b.entity.BlocklingLanternEntity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlocklingLanternRenderer {
    public BlocklingLanternRenderer() {
    }

    /**
     * Like the other handlers, registerModels is an instance method, so it runs only if an
     * instance of this class is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        public ModelRegisterHandler() {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // BlocklingLanternEntity.entity is read when the event fires. Each factory call
            // creates its own model, renderer and layer.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingLanternEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelBlockling_lantern(), 0.5F) {
                    {
                        // An anonymous class cannot declare a constructor, so this instance
                        // initializer is where the layer is added. It runs after the MobRenderer
                        // constructor has finished, so the renderer passed in as this already
                        // holds its model.
                        this.func_177094_a(new BlocklingLanternRenderer.GlowingLayer(this));
                    }

                    // The base texture path must stay the same as the one in GlowingLayer, or the
                    // second pass will draw a different image over the model.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("blocklings_collection:textures/581_blockling_lantern.png");
                    }
                };
            });
        }
    }

    /**
     * Adds a second full draw of the renderer's model. It ignores the entity, the animation
     * arguments and packedLightIn, so this pass looks the same whatever light the entity is in.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Asks the buffer for a vertex builder under the RenderType from func_228652_i_, using
            // the same texture path as the base renderer.
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("blocklings_collection:textures/581_blockling_lantern.png")));
            // The model comes from func_215332_c() on the owning renderer. It is drawn with light
            // 15728640 in place of packedLightIn, the overlay constant
            // OverlayTexture.field_229196_a_, and colour and alpha all set to 1.0F.
            this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_lantern<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part2_2;
        public ModelRenderer part2_3;
        public ModelRenderer part3_1;
        public ModelRenderer part3_2;
        public ModelRenderer part3_3;
        public ModelRenderer part3_4;
        public ModelRenderer part3_5;

        /**
         * Positions all thirteen parts, and calls setRotateAngle here on the eight that need a
         * fixed tilt. Because func_225597_a_ does nothing, these angles are what every frame draws
         * unless other code writes the public fields.
         */
        public ModelBlockling_lantern() {
            this.field_78090_t = 64;
            this.field_78089_u = 45;
            this.part3 = new ModelRenderer(this, 39, 30);
            this.part3.func_78793_a(-1.0F, 3.0F, -2.0F);
            this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            this.part3_1 = new ModelRenderer(this, 53, 7);
            this.part3_1.func_78793_a(-9.3F, -0.5F, -3.0F);
            this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            // setRotateAngle writes all three angles, so the 0.0F arguments also reset x and y on
            // this part.
            this.setRotateAngle(this.part3_1, 0.0F, 0.0F, -0.9854129F);
            this.part1 = new ModelRenderer(this, 0, 2);
            this.part1.func_78793_a(-6.0F, 5.0F, -7.0F);
            this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
            this.part2_1 = new ModelRenderer(this, 20, 30);
            this.part2_1.func_78793_a(-2.2F, 16.2F, -2.0F);
            this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            this.setRotateAngle(this.part2_1, 0.27366763F, 0.0F, 0.74281216F);
            this.part3_4 = new ModelRenderer(this, 53, 34);
            this.part3_4.func_78793_a(-2.0F, -1.2F, 8.5F);
            this.part3_4.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            this.setRotateAngle(this.part3_4, -0.8684758F, 0.0F, 0.0F);
            this.part3_5 = new ModelRenderer(this, 35, 36);
            this.part3_5.func_78793_a(-2.5F, -6.0F, -0.5F);
            this.part3_5.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 9.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            this.part4 = new ModelRenderer(this, 1, 6);
            this.part4.func_78793_a(-3.0F, 11.0F, -8.0F);
            this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            this.part4_1 = new ModelRenderer(this, 40, 6);
            this.part4_1.func_78793_a(1.5F, 11.0F, -8.0F);
            this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            this.part2 = new ModelRenderer(this, 20, 30);
            this.part2.func_78793_a(-1.0F, 17.9F, -2.0F);
            this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            this.setRotateAngle(this.part2, -0.23457225F, -0.116937056F, -0.70354223F);
            this.part3_3 = new ModelRenderer(this, 53, 1);
            this.part3_3.func_78793_a(-2.0F, -1.0F, -10.0F);
            this.part3_3.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            this.setRotateAngle(this.part3_3, 0.90687305F, 0.0F, 0.0F);
            this.part2_2 = new ModelRenderer(this, 20, 30);
            this.part2_2.func_78793_a(-2.2F, 17.6F, 0.2F);
            this.part2_2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            this.setRotateAngle(this.part2_2, 1.0922271F, 0.54733527F, 0.74281216F);
            this.part2_3 = new ModelRenderer(this, 20, 30);
            this.part2_3.func_78793_a(-2.2F, 16.3F, -2.3F);
            this.part2_3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            this.setRotateAngle(this.part2_3, -0.718203F, 0.27122417F, -0.04537856F);
            this.part3_2 = new ModelRenderer(this, 53, 18);
            this.part3_2.func_78793_a(10.0F, -0.7F, -3.0F);
            this.part3_2.func_228302_a_(0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F);
            this.setRotateAngle(this.part3_2, 0.0F, 0.0F, 0.94457215F);
        }

        /**
         * Draws all thirteen parts in list order with the caller's arguments. ImmutableList.of
         * throws on a null element, so every part must be built before the first draw. A new part
         * is drawn only if it is added here as well.
         */
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            ImmutableList.of(this.part3, this.part3_1, this.part1, this.part2_1, this.part3_4, this.part3_5, this.part4, this.part4_1, this.part2, this.part3_3, this.part2_2, this.part2_3, this.part3_2).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * Writes the x, y and z angle fields of one part. In the shown code the constructor is its
         * only caller, and nothing later overwrites those values.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Intentionally empty: the lantern's parts do not follow limbSwing or any other argument,
         * which keeps the angles set in the constructor.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }
}

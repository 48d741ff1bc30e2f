/*
 * Gives BlocklingCobblestoneWhiteEntity.entity its client-side look. Once an instance of the
 * nested handler is subscribed to an event bus, it answers the model registry event by registering
 * a renderer factory. Each renderer holds a fresh ModelBlockling and one fixed texture. The model
 * builds seven box parts once, draws them in a fixed order, and rewrites the x angles of four of
 * them from limb swing values.
 */
package b.entity.renderer;

import b.entity.BlocklingCobblestoneWhiteEntity;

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
public class BlocklingCobblestoneWhiteRenderer {
    /**
     * registerModels is an instance method, so an instance of this class, not the class itself,
     * must be registered on the event bus for the method to be called.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory, so each time it is invoked with a render manager it builds
            // a new renderer around a new model.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingCobblestoneWhiteEntity.entity,
                    renderManager -> {
                        return new MobRenderer(renderManager, new ModelBlockling<>(), (float) 0.5) {
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("blocklings_collection:textures/466_blockling_cobblestone_white.png");
                            }
                        };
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
            // These two values are set before any part exists, because each ModelRenderer below is
            // constructed from this model.
            field_78090_t = 64;
            field_78089_u = 32;


            // Each part is built in the same three steps: a texture offset, a position, then a
            // box. Pairs such as part4 and part4_1 share their box values but differ in x position
            // and texture offset.
            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, (float) 2.5, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, (float) 3, (float) 2, (float) 3, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5F, 13.0F, -2.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.0F, 22.0F, -2.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, (float) 3, (float) 2, (float) 3, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3.0F, 15.0F, -8.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, (float) 2.5, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

        }

        /**
         * Parts are drawn one by one in this order with every argument passed through unchanged,
         * so a part that is not in this list is never drawn.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * The angles depend only on limbSwing and limbSwingAmount. When limbSwingAmount is 0, all
         * four angles are 0 whatever limbSwing is.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // part2 and part2_1 read the same helper value and differ only in the -1 and 1
            // factors, so their x angles are always negatives of each other.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The part3 pair runs at 0.6662 of the part2 pair's rate: limbSwing 3 gives an input
            // of 1.9986 here against 3.0 there. part3_1 adds pi to that input.
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + ((float) Math.PI)) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }

}

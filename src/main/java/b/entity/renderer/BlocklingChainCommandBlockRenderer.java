/*
 * Supplies the client-side rendering for BlocklingChainCommandBlockEntity. ModelRegisterHandler,
 * on a ModelRegistryEvent, registers a factory that gives each MobRenderer a new ModelBlockling
 * and a fixed texture. The model's constructor builds seven parts. func_225597_a_ then sets the
 * first angle of four of them from limb-swing values each frame, and func_225598_a_ draws all
 * seven.
 */
package b.entity.renderer;

import b.entity.BlocklingChainCommandBlockEntity;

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
public class BlocklingChainCommandBlockRenderer {
    /**
     * As an instance method, registerModels runs only when an instance of this handler is
     * registered on the bus posting ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each renderer the factory creates owns a fresh ModelBlockling and uses 0.5F as
            // MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingChainCommandBlockEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new BlocklingChainCommandBlockRenderer.ModelBlockling(), 0.5F) {
                        // Returns the same texture path for every entity and builds a new
                        // ResourceLocation on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("blocklings_collection:textures/300_blockling_chain_command_block.png");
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

        /**
         * The two texture values must be set before any part is created from this model. Each part
         * then takes its own offset pair, such as 0, 2 for the 13-unit cube part1.
         */
        public ModelBlockling() {
            field_78090_t = 64;
            field_78089_u = 32;

            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5F, 13.0F, -2.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            // part1 is the single 13 by 13 by 13 box that the limb parts around it are placed
            // against. No angle of part1 is ever written.
            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.0F, 22.0F, -2.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3.0F, 15.0F, -8.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        }

        /**
         * Draws the seven parts in the same order as they are built. The list is recreated on
         * every call, and ImmutableList.of would throw if any part were null.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
                                   int packedOverlayIn, float red, float green, float blue, float alpha) {
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4)
                    .forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
                            packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Assigns x, y and z to the three angle fields. Nothing in this model calls it, and
         * func_225597_a_ writes only the first field directly.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Four parts move, in two pairs. part2 and part2_1 take the same argument with factors -1F
         * and 1F, so their angles are always exact opposites. part3 and part3_1 use the 0.6662F
         * rate, with part3_1 shifted by 3.1415927.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // With limbSwingAmount 0, this and the three lines after it all give 0, so a still
            // entity keeps its limbs at rest.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
        }
    }
}

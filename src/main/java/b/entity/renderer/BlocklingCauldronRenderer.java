/*
 * Supplies the client-side rendering for BlocklingCauldronEntity. ModelRegisterHandler, on a
 * ModelRegistryEvent, registers a factory that pairs a MobRenderer with a new
 * ModelBlockling_cauldron and one fixed texture. The model builds its thirteen ModelRenderer parts
 * once in its constructor. func_225597_a_ then rewrites the first angle of four of those parts
 * from the limb-swing inputs, and func_225598_a_ draws all thirteen in a fixed order. Angles that
 * the constructor sets on parts func_225597_a_ never touches stay as built.
 */
package b.entity.renderer;

import b.entity.BlocklingCauldronEntity;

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
public class BlocklingCauldronRenderer {
    /**
     * The handler method is an instance method, so it only runs if an instance of this class is
     * registered on the bus that posts ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Maps BlocklingCauldronEntity.entity to a factory lambda. Each renderer the factory
            // creates gets its own fresh model instance and 0.5F as MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingCauldronEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new BlocklingCauldronRenderer.ModelBlockling_cauldron(), 0.5F) {
                        // Ignores its argument and builds a new ResourceLocation on every call, so
                        // every cauldron entity shares one texture path in the
                        // blocklings_collection namespace.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("blocklings_collection:textures/496_blockling_cauldron.png");
                        }
                    });
        }
    }

    /**
     * The type parameter only satisfies EntityModel. The animation method takes a plain Entity and
     * never reads it.
     */
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_cauldron<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part1_1;
        public ModelRenderer part5;
        public ModelRenderer part5_1;
        public ModelRenderer part6;
        public ModelRenderer part2_2;
        public ModelRenderer part2_3;

        public ModelBlockling_cauldron() {
            // Both values are set before the first part is created from this model; every part
            // below is then built with its own offset pair into that area.
            field_78090_t = 64;
            field_78089_u = 60;

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3.0F, 15.0F, -8.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(4.0F, 22.0F, -6.6F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part5_1 = new ModelRenderer(this, 0, 34);
            part5_1.func_78793_a(-6.0F, 9.0F, -5.0F);
            part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 13.0F, 9.0F, 0.0F, 0.0F, 0.0F);

            part2_3 = new ModelRenderer(this, 40, 0);
            part2_3.func_78793_a(-6.0F, 22.0F, 3.0F);
            part2_3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5F, 13.0F, -2.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            // part1's box starts at -13 and -2.4 rather than at 0 like its twin part1_1. The -π
            // second angle set just below then turns it about its rotation point.
            part1 = new ModelRenderer(this, 0, 16);
            part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            part1.func_228302_a_(-13.0F, 0.0F, -2.4F, 13.0F, 13.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            // This is the only setRotateAngle call in the model. func_225597_a_ never writes
            // part1, so this -3.1415927 second angle holds for every frame.
            setRotateAngle(part1, 0.0F, -3.1415927F, 0.0F);

            part2_2 = new ModelRenderer(this, 40, 0);
            part2_2.func_78793_a(4.0F, 22.0F, 3.0F);
            part2_2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part1_1 = new ModelRenderer(this, 0, 16);
            part1_1.func_78793_a(-6.0F, 9.0F, 4.0F);
            part1_1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part6 = new ModelRenderer(this, 0, 1);
            part6.func_78793_a(-6.0F, 21.6F, -6.6F);
            part6.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 1.0F, 12.6F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-6.0F, 22.0F, -6.6F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            // part5 mirrors part5_1: same offsets and same box, but placed at x 5 instead of -6,
            // and it is the only part with field_78809_i set.
            part5 = new ModelRenderer(this, 0, 34);
            part5.field_78809_i = true;
            part5.func_78793_a(5.0F, 9.0F, -5.0F);
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 13.0F, 9.0F, 0.0F, 0.0F, 0.0F);

            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        }

        /**
         * Draws every part with the same matrix stack, buffer, light, overlay and colour. The list
         * is rebuilt on each call, in the order the constructor built the parts.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
                                   int packedOverlayIn, float red, float green, float blue, float alpha) {
            // ImmutableList.of rejects null elements, so every part named here must already be
            // assigned by the constructor or rendering throws.
            ImmutableList.of(part4, part2, part5_1, part2_3, part3, part3_1, part1, part2_2, part1_1,
                            part6, part2_1, part5, part4_1)
                    .forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
                            packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Writes x, y and z into the three angle fields. func_225597_a_ writes only the first of
         * these, so values set here in the other two survive animation.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * If limbSwingAmount is 0, every product below is 0 and all four parts rest at angle 0.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // part2 and part2_1 share the same argument but opposite signs, so their angles are
            // always negatives of each other. With a function value of 1 and limbSwingAmount 0.5,
            // they get 0.5 and -0.5.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
            // The extra 3.1415927 in the argument is what puts part3 out of step with part3_1,
            // which uses the same 0.6662F rate with no offset.
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
        }
    }
}

/*
 * Registers a client-side renderer for BlocklingWroughtnautEntity and defines the block-part model
 * it draws. When ModelRegistryEvent fires, the handler gives RenderingRegistry a factory that
 * wraps a fresh ModelBlockling_wroughtnaut in a MobRenderer with one fixed texture. The model's
 * constructor builds sixteen ModelRenderer parts and passes five of them to func_78792_a on
 * another part. func_225598_a_ draws the other eleven, and func_225597_a_ rewrites the
 * field_78795_f angle of four parts from the limb-swing inputs.
 */
package b.entity.renderer;

import b.entity.BlocklingWroughtnautEntity;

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
public class BlocklingWroughtnautRenderer {

    /**
     * registerModels is an instance method, so it receives the event only if an object of this
     * class, not the class itself, is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each time the factory runs it makes a new MobRenderer with its own model instance,
            // so parts and their angles are never shared between renderers.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingWroughtnautEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelBlockling_wroughtnaut<>(), 0.5F) {
                    // The texture is the same for every entity, because the entity argument is
                    // ignored; a new ResourceLocation is built from the same string on each call.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("blocklings_collection:textures/578_blockling_wroughtnaut.png");
                    }
                };
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_wroughtnaut<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part5;
        public ModelRenderer part7;
        public ModelRenderer part7_1;
        public ModelRenderer part7_2;
        public ModelRenderer part7_3;
        public ModelRenderer part9;
        public ModelRenderer part6;
        public ModelRenderer part8;
        public ModelRenderer part8_1;
        public ModelRenderer part8_2;
        public ModelRenderer part8_3;

        /**
         * Each part goes through the same steps: it is constructed with two ints, placed with
         * func_78793_a, and given nine floats through func_228302_a_. Some parts then get fixed
         * angles from setRotateAngle. Build order does not matter, because draw order comes from
         * the list in func_225598_a_ and linking happens only after all parts exist.
         */
        public ModelBlockling_wroughtnaut() {
            field_78090_t = 64;
            field_78089_u = 90;

            // part7, part7_1, part7_2 and part7_3 share the constructor arguments (0, 80) and the
            // same func_228302_a_ values. They differ only in position and angles, e.g. part7 sits
            // at (-9.3, 4.4, -8.4) and part7_3 at (8.7, 22.0, -12.7).
            part7 = new ModelRenderer(this, 0, 80);
            part7.func_78793_a(-9.3F, 4.4F, -8.4F);
            part7.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part7, 0.39252454F, 0.625526F, -0.07819075F);
            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            part7_3 = new ModelRenderer(this, 0, 80);
            part7_3.func_78793_a(8.7F, 22.0F, -12.7F);
            part7_3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part7_3, 1.5262904F, -0.5864306F, -0.07819075F);
            // part8, part8_2 and part8_3 have identical arguments and an x angle of -0.39095375.
            // part8_1 differs in its constructor value 30, its y of -4.4 and a height argument of
            // 5.0 instead of 7.0.
            part8 = new ModelRenderer(this, 15, 80);
            part8.func_78793_a(0.6F, -6.3F, 2.7F);
            part8.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part8, -0.39095375F, 0.0F, 0.0F);
            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.0F, 22.0F, -2.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5F, 13.0F, -2.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
            part8_2 = new ModelRenderer(this, 15, 80);
            part8_2.func_78793_a(0.6F, -6.3F, 2.7F);
            part8_2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part8_2, -0.39095375F, 0.0F, 0.0F);
            part7_2 = new ModelRenderer(this, 0, 80);
            part7_2.func_78793_a(-10.5F, 22.0F, -10.5F);
            part7_2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part7_2, 1.4870205F, 0.625526F, -0.07819075F);
            part5 = new ModelRenderer(this, 0, 30);
            part5.func_78793_a(-7.0F, 8.0F, -8.0F);
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 14.0F, 15.0F, 0.0F, 0.0F, 0.0F);
            part8_1 = new ModelRenderer(this, 30, 80);
            part8_1.func_78793_a(0.6F, -4.4F, 2.7F);
            part8_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part8_1, -0.39095375F, 0.0F, 0.0F);
            part8_3 = new ModelRenderer(this, 15, 80);
            part8_3.func_78793_a(0.6F, -6.3F, 2.7F);
            part8_3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part8_3, -0.39095375F, 0.0F, 0.0F);
            part6 = new ModelRenderer(this, 0, 46);
            part6.func_78793_a(0.2F, 0.0F, 0.0F);
            part6.func_228302_a_(1.8F, -9.5F, -16.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, 0.0F);
            part9 = new ModelRenderer(this, 34, 50);
            part9.func_78793_a(0.5F, 10.0F, 7.0F);
            part9.func_228302_a_(0.0F, 0.0F, 0.0F, 0.0F, 11.0F, 11.0F, 0.0F, 0.0F, 0.0F);
            part7_1 = new ModelRenderer(this, 0, 80);
            part7_1.func_78793_a(7.4F, 3.8F, -10.6F);
            part7_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part7_1, 0.39252454F, -0.7819075F, -0.07819075F);
            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            // These calls need both objects to exist, so they come after all construction. Each
            // part7 variant gets its matching part8 variant, and part3 gets part6.
            part7.func_78792_a(part8);
            part7_2.func_78792_a(part8_2);
            part7_1.func_78792_a(part8_1);
            part7_3.func_78792_a(part8_3);
            part3.func_78792_a(part6);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // The list is rebuilt on every call and fixes the draw order of eleven parts. part6
            // and the four part8 variants are absent from it, so they are not drawn directly here.
            ImmutableList.of(part7, part3_1, part7_3, part2, part3, part1, part7_2, part5, part9, part7_1, part2_1).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. func_225597_a_
         * writes field_78795_f directly, so it would override an x angle set here on the same
         * part.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * With limbSwingAmount 0, every product below is 0, so all four animated parts return to
         * an x angle of 0.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // part2 and part2_1 get the same term with multipliers 1.0F and -1.0F, so their angles
            // are always negatives of each other, e.g. 0.3 and -0.3.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // part3_1's argument is part3's plus π. At limbSwing 1.0 that gives 0.6662 for part3
            // and about 3.8078 for part3_1.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

}

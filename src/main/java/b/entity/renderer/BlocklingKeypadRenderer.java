/*
 * Supplies the client-side renderer for BlocklingKeypadEntity.entity. registerModels runs on a
 * ModelRegistryEvent and installs a factory that wraps a fresh ModelBlockling and one fixed
 * texture in a MobRenderer. ModelBlockling's constructor places seven ModelRenderer parts.
 * func_225597_a_ rewrites field_78795_f on four of them from limbSwing. func_225598_a_ draws all
 * seven with the caller's stack, buffer, light, overlay and colour, so it shows whatever angles
 * were last written.
 */
package b.entity.renderer;

import b.entity.BlocklingKeypadEntity;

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
public class BlocklingKeypadRenderer {
    public BlocklingKeypadRenderer() {
    }

    /**
     * registerModels is an instance method, so the Forge event bus only calls it when an instance
     * of this class is registered, not the class itself.
     */
    public static class ModelRegisterHandler {
        public ModelRegisterHandler() {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // BlocklingKeypadEntity.entity is read at the moment the event fires. Each time the
            // registry calls the factory, it gets a renderer with its own new ModelBlockling, so
            // no renderers share part state.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingKeypadEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new BlocklingKeypadRenderer.ModelBlockling(), 0.5F) {
                    // Returns the same texture location for every entity and ignores its argument;
                    // it builds a new ResourceLocation on each call.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("blocklings_collection:textures/663_blockling_keypad.png");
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

        /**
         * Builds and places the parts once. func_225598_a_ needs every part field to be non-null,
         * because ImmutableList.of throws on a null element.
         */
        public ModelBlockling() {
            this.field_78090_t = 64;
            this.field_78089_u = 32;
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

        /**
         * Draws the parts in list order and passes the caller's arguments to each one unchanged. A
         * part added as a field is not drawn unless it is also added to this list.
         */
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1, this.part3_1, this.part2, this.part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * Sets all three angle fields of one part at once. func_225597_a_ overwrites field_78795_f
         * on part2, part3, part3_1 and part2_1, so an x value set here on those four lasts only
         * until the next func_225597_a_ call.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Each angle is a func_76134_b value multiplied by limbSwingAmount, so all four are 0 when
         * limbSwingAmount is 0. part2 and part2_1 get the same value with opposite signs: with
         * limbSwingAmount 0.5 and v = func_76134_b(limbSwing), they get -0.5·v and 0.5·v. part3_1
         * uses part3's 0.6662F rate with 3.1415927F added to the argument. The 1.0F factors do not
         * change any value.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}

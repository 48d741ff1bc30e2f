/*
 * Registers a client-side renderer for one entity type and builds the seven-box model it draws. On
 * ModelRegistryEvent, registerModels gives RenderingRegistry a factory that wraps a new
 * ModelBlockling in a MobRenderer with a fixed texture. The model lays out its parts once in its
 * constructor. func_225597_a_ then rewrites field_78795_f on four parts from the walk values, and
 * func_225598_a_ draws all seven with the same stack, buffer, light, overlay and colour.
 */
package b.entity.renderer;

import b.entity.BlocklingPurpleWoolEntity;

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
public class BlocklingPurpleWoolRenderer {

    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // Each factory call builds its own MobRenderer and model, so renderers share no part
            // state; 0.5F is the shadow size given to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingPurpleWoolEntity.entity,renderManagerIn -> new MobRenderer(renderManagerIn, new ModelBlockling<>(), 0.5F) {
                // The entity argument is ignored, so every entity of this type uses the one
                // texture, and a new ResourceLocation is made on each call.
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("blocklings_collection:textures/273_blockling_purple_wool.png");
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
            // Both sizes are set before any part is built, because each new ModelRenderer(this,
            // ...) reads them from the model when it is constructed.
            field_78090_t = 64;
            field_78089_u = 32;

            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5F,13,-2.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            // part1 is the 13-unit cube, spanning x from -6 to 7 out from its point, so the 2-wide
            // part3 at 6.5 and part3_1 at -7.5 each overlap one side of it by 0.5.
            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5F, 13, -2.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.0F, 22.0F, -2.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3.0F, 15.0F, -8.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // A new list is built on every draw, and ImmutableList.of throws on a null element, so
            // all seven fields must be assigned, as the constructor does; list order is draw
            // order.
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4)
                    .forEach((modelRenderer) -> modelRenderer.func_228309_a_
                            (matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * With limbSwingAmount 0, all four angles become 0 whatever limbSwing is, so a still
         * entity has these limbs reset. part2 and part2_1 take equal values of opposite sign, and
         * part1, part4 and part4_1 are left alone here.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Feet and arms swing in opposite phase while walking
            part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Adding π to the same argument shifts part3_1 against part3 at rate 0.6662F, while
            // the part2 pair runs at rate 1.0F, so the two pairs cycle at different speeds.
            part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

        }
    }
}

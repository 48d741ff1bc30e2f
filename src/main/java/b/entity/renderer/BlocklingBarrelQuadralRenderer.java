/*
 * Registers a client renderer for BlocklingBarrelQuadralEntity and defines the seven-part model it
 * draws with a fixed texture. On a ModelRegistryEvent, ModelRegisterHandler gives
 * RenderingRegistry a factory that wraps a new ModelBlockling in a MobRenderer. No part has
 * children here. func_225597_a_ rewrites the x rotation of part2, part2_1, part3 and part3_1 from
 * the walk inputs, and func_225598_a_ draws all seven parts in list order.
 */
package b.entity.renderer;

import b.entity.BlocklingBarrelQuadralEntity;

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

/**
 * The class is a container for nested types, kept to the client by the marker.
 */
@OnlyIn(Dist.CLIENT)
public class BlocklingBarrelQuadralRenderer {

    /**
     * The handler method is not static, so an instance of this class must be registered on the
     * event bus.
     */
    public static class ModelRegisterHandler {


        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Only the mob type is registered here; no arrow renderer is set up. Each factory call
            // yields a new MobRenderer and model with a 0.5f shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingBarrelQuadralEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelBlockling(), 0.5f) {
                    // Ignores the entity, so one texture path serves every entity of this type.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("blocklings_collection:textures/105_blockling_barrel_quadral.png");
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
            // This model's field_78089_u is 32. Both values are set before the parts are created.
            field_78090_t = 64;
            field_78089_u = 32;

            part4_1 = new ModelRenderer(this, 40, 6);
            // part4_1 and part4 share y 15 and z -8 and differ in x (1.5 versus -3.0) and in their
            // integer arguments, forming a side-by-side pair. part3 and part3_1 pair the same way
            // at x 6.5 and -7.5.
            part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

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
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3.0F, 15.0F, -8.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Because no part has children, this list alone decides what is drawn and in what
            // order.
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4)
                .forEach((modelRenderer) -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Writes x, y and z rotation in one call, replacing earlier values, including any that
         * func_225597_a_ set.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

            // Here part2 carries the -1.0 factor and part2_1 the +1.0, so at limbSwingAmount 0.5
            // and func_76134_b(limbSwing) = 0.8, part2 gets -0.4 and part2_1 gets 0.4. At
            // limbSwingAmount 0 both are 0.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // part3_1 uses the same rate as part3 but adds 3.1415927 to the argument. At limbSwing
            // 0, part3 takes func_76134_b(0) and part3_1 takes func_76134_b(3.1415927), each times
            // limbSwingAmount.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}

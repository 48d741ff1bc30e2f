/*
 * Supplies the client-side renderer for the entity type held in BlocklingHayBlockOldEntity.entity.
 * When ModelRegistryEvent arrives, ModelRegisterHandler registers a factory that wraps a new
 * ModelBlockling in a MobRenderer with a fixed texture. ModelBlockling builds seven parts once in
 * its constructor. func_225597_a_ writes values into four of them from limbSwing, and those values
 * stay on the model until the next call replaces them. func_225598_a_ draws all seven parts with
 * the caller's arguments.
 */
package b.entity.renderer;

import b.entity.BlocklingHayBlockOldEntity;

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
public class BlocklingHayBlockOldRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each run of this factory builds its own ModelBlockling, so renderers made by
            // separate runs never share part state. 0.5f is passed as MobRenderer's third
            // argument.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingHayBlockOldEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelBlockling(), 0.5f) {

                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The entity argument is never read, so every entity this renderer draws
                        // gets the same texture path.
                        return new ResourceLocation("blocklings_collection:textures/473_blockling_hay_block_old.png");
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
            // These two values are stored before any ModelRenderer(this, ...) is created, so each
            // of those constructors already sees them on this model.
            field_78090_t = 64;
            field_78089_u = 32;

            // Every part is built the same way: two integers, then func_78793_a with three
            // coordinates, then func_228302_a_ with nine floats. Of those nine, only the middle
            // three differ between parts, for example 2.5, 5, 2 here.
            part4_1 = new ModelRenderer(this, 40, 6);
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
            // All seven parts get identical stack, light, overlay and colour arguments. A part
            // left out of this list would not be drawn by this method.
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // part2 and part2_1 share one argument and are multiplied by -1 and 1, so their values
            // are equal in size and opposite in sign. When limbSwingAmount is 0, all four values
            // written here are 0.
            this.part2.field_78795_f = -1f * MathHelper.func_76134_b(limbSwing * 1f) * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            // part3_1 uses part3's argument plus 3.1415927. For limbSwing 10 the two arguments are
            // 6.662 and about 9.804. part1, part4 and part4_1 are left untouched here.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * limbSwingAmount;
            this.part2_1.field_78795_f = 1f * MathHelper.func_76134_b(limbSwing * 1f) * limbSwingAmount;
        }
    }
}

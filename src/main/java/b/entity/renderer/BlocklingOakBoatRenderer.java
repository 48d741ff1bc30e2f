/*
 * Defines how BlocklingOakBoatEntity is drawn on the client, with a model of eleven box parts and
 * a fixed texture registered through RenderingRegistry. The constructor places each part and gives
 * part3 and part3_1 opposite fixed angles through setRotateAngle. Each animation call then changes
 * field_78795_f of the part2 pair and field_78796_g of the part3 pair. Because field_78808_h is
 * never touched there, the constructor's z angles remain in effect while the pair animates.
 */
package b.entity.renderer;

import b.entity.BlocklingOakBoatEntity;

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
public class BlocklingOakBoatRenderer {
        /**
         * registerModels must be reached through a registered instance of this handler, since the
         * method is not static.
         */
        public static class ModelRegisterHandler {
            @SubscribeEvent
            @OnlyIn(Dist.CLIENT)
            public void registerModels(ModelRegistryEvent event) {
                // The factory builds a new MobRenderer and a new ModelBlockling_boat on each call,
                // passing 0.5f as the shadow size.
                RenderingRegistry.registerEntityRenderingHandler(BlocklingOakBoatEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling_boat<>(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Always returns the same oak boat texture location, regardless of the
                        // entity passed in.
                        return new ResourceLocation("blocklings_collection:textures/" + "295_blockling_oak_boat" + ".png");
                    }
                });
            }
        }
    
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_boat<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part5;
        public ModelRenderer part5_1;
        public ModelRenderer part5_2;
        public ModelRenderer part5_3;
        public ModelBlockling_boat() {
            field_78090_t = 64;
			// This height is 65, not the 32 used by the other models, and the second texture
			// offsets here reach as high as 43.
			field_78089_u = 65;
			
            part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.7f, 12f, -2f);
			part3.func_228302_a_(0f, 0f, 0f, 2f, 9f, 3f, 0f, 0f, 0f);
			setRotateAngle(part3, 0f, 0f, -0.50823987f);
			part5_1 = new ModelRenderer(this, 32, 20);
			part5_1.func_78793_a(-7.5f, 9f, -7f);
			part5_1.func_228302_a_(0f, 0f, 0f, 2f, 9f, 13f, 0f, 0f, 0f);
			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5f, 12f, -10f);
			part4_1.func_228302_a_(0f, 0f, 0f, 2.5f, 5f, 2f, 0f, 0f, 0f);
			part5_3 = new ModelRenderer(this, 0, 37);
			part5_3.func_78793_a(-6f, 9f, 6f);
			// part5_3 and part5 share the same 13, 9, 2 box, and part5_1 and part5_2 share 2, 9,
			// 13. The only differences are their placement and texture offsets.
			part5_3.func_228302_a_(0f, 0f, 0f, 13f, 9f, 2f, 0f, 0f, 0f);
			part5_2 = new ModelRenderer(this, 18, 43);
			part5_2.func_78793_a(6.5f, 9f, -7f);
			part5_2.func_228302_a_(0f, 0f, 0f, 2f, 9f, 13f, 0f, 0f, 0f);
			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6f, 18f, -7f);
			part1.func_228302_a_(0f, 0f, 0f, 13f, 4f, 13f, 0f, 0f, 0f);
			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2f, 22f, -2f);
			part2.func_228302_a_(0f, 0f, 0f, 3f, 2f, 3f, 0f, 0f, 0f);
			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3f, 12f, -10f);
			part4.func_228302_a_(0f, 0f, 0f, 2.5f, 5f, 2f, 0f, 0f, 0f);
			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4f, 22f, -2f);
			part2_1.func_228302_a_(0f, 0f, 0f, 3f, 2f, 3f, 0f, 0f, 0f);
			part3_1 = new ModelRenderer(this, 53, 15);
			part3_1.func_78793_a(-7.7f, 12f, -2f);
			part3_1.func_228302_a_(0f, 0f, 0f, 2f, 9f, 3f, 0f, 0f, 0f);
			setRotateAngle(part3_1, 0f, 0f, 0.50823987f);
			part5 = new ModelRenderer(this, 0, 23);
			part5.func_78793_a(-6f, 9f, -9f);
			part5.func_228302_a_(0f, 0f, 0f, 13f, 9f, 2f, 0f, 0f, 0f);
		}
        
        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // All eleven fields are listed here. Any new part also needs an entry, because nothing
            // else draws it.
            ImmutableList.of(part3,part5_1,part4_1,part5_3,part5_2,part1,part2,part4,part2_1,part3_1,part5).forEach((modelRenderer) -> {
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
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Unlike the other models, the part3 pair animates field_78796_g rather than
            // field_78795_f, so the fixed z tilt from the constructor is never overwritten.
            this.part3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The argument is part3's plus π, so part3_1 stays offset from part3 by π. With
            // limbSwingAmount at 0, both y angles return to 0.
            this.part3_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // part2_1 gets the negative of part2's value. For example, if the shared call returns
            // 0.5 and limbSwingAmount is 1, part2 gets -0.5 and part2_1 gets 0.5.
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
    }
}

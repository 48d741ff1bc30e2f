/*
 * Registers a client-side renderer for BlocklingChickenEntity and defines its nine-part box model.
 * On ModelRegistryEvent, registerModels hands RenderingRegistry a factory that wraps a new
 * ModelBlockling_chicken in a MobRenderer with a fixed resource location. The constructor sets the
 * model's two integer fields to 64 and 40, then builds and places each part. func_225597_a_ writes
 * a rotation field on only two of the parts, and func_225598_a_ draws all nine in a fixed order.
 */
package b.entity.renderer;

import b.entity.BlocklingChickenEntity;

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

@OnlyIn(Dist.CLIENT) public class BlocklingChickenRenderer {
	
	
	
	public static class ModelRegisterHandler {
        /**
         * Because this method is not static, it runs only when an instance of ModelRegisterHandler
         * is registered on the event bus.
         */
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
        	// Each call of this factory creates a separate MobRenderer and ModelBlockling_chicken,
        	// with 0.5f as the third MobRenderer argument.
        	RenderingRegistry.registerEntityRenderingHandler(BlocklingChickenEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling_chicken<>(), 0.5f) {
				// Returns a new ResourceLocation with the same fixed string for every entity
				// passed in.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("blocklings_collection:textures/530_blockling_chicken.png");
				}
			});
		}
    }
	
	
	
	
	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_chicken<T extends Entity> extends EntityModel<T> {
		/**
		 * These public fields feed ImmutableList.of in func_225598_a_, which rejects null with a
		 * NullPointerException.
		 */
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		public ModelRenderer part4_2;
		public ModelRenderer part4_3;
		public ModelRenderer part3_1;

		/**
		 * part4 and part4_1 share the pair (40, 9) and their box sizes, and part3 and part3_1
		 * share (46, 27); each of these pairs differs only in the first func_78793_a coordinate.
		 * part2 and part2_1 share box sizes but use different integer pairs.
		 */
		public ModelBlockling_chicken() {
			this.field_78090_t = 64;
			this.field_78089_u = 40;
			this.part4_3 = new ModelRenderer(this, 26, 32);
			this.part4_3.func_78793_a(-1.0F, 14.5F, -9.0F);
			this.part4_3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 4.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part4_1 = new ModelRenderer(this, 40, 9);
			this.part4_1.func_78793_a(2.0F, 11.0F, -8.0F);
			this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.part4_2 = new ModelRenderer(this, 1, 30);
			this.part4_2.func_78793_a(-3.0F, 13.0F, -10.0F);
			this.part4_2.func_228302_a_(0.0F, 0.0F, 0.0F, 7.0F, 2.0F, 4.0F, 0.0F, 0.0F, 0.0F);
			this.part3 = new ModelRenderer(this, 46, 27);
			this.part3.func_78793_a(-7.5F, 11.0F, -4.0F);
			this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 6.0F, 7.0F, 0.0F, 0.0F, 0.0F);
			this.part1 = new ModelRenderer(this, 0, 2);
			this.part1.func_78793_a(-6.0F, 7.0F, -7.0F);
			this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			this.part2_1 = new ModelRenderer(this, 40, 0);
			this.part2_1.func_78793_a(-4.0F, 20.0F, -2.0F);
			this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 4.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part4 = new ModelRenderer(this, 40, 9);
			this.part4.func_78793_a(-3.0F, 11.0F, -8.0F);
			this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.part2 = new ModelRenderer(this, 0, 0);
			this.part2.func_78793_a(2.0F, 20.0F, -2.0F);
			this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 4.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part3_1 = new ModelRenderer(this, 46, 27);
			this.part3_1.func_78793_a(7.0F, 11.0F, -4.0F);
			this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 6.0F, 7.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// A new list is built on every call and its nine parts are drawn in this order, each
			// with the same stack, buffer, light, overlay and colour.
			ImmutableList.of(
					part4_3, part4_1, part4_2, part3, 
					part1, part2_1, part4, part2, 
					part3_1
					).forEach((modelRenderer) -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Sets all three fields at once; for part2 and part2_1 the x value is replaced the next
		 * time func_225597_a_ runs.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only part2 and part2_1 are written, so the other seven parts keep whatever rotation they
		 * already have. The two use the same argument with factors 1 and -1, so part2_1 is always
		 * the negation of part2, and both are 0 when limbSwingAmount is 0.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}

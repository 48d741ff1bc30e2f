/*
 * Registers a client-side renderer for BlocklingChiseledNetherBricksEntity and defines the
 * seven-part box model it uses. During ModelRegistryEvent, registerModels passes RenderingRegistry
 * a factory that builds a MobRenderer around a new ModelBlockling and a fixed resource location.
 * The model constructor creates and places every part. Each call to func_225597_a_ then rewrites
 * one rotation field on four parts from the limb-swing values, and func_225598_a_ draws all seven
 * parts in a fixed order.
 */
package b.entity.renderer;

import b.entity.BlocklingChiseledNetherBricksEntity;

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

@OnlyIn(Dist.CLIENT) public class BlocklingChiseledNetherBricksRenderer {
	
	
	
	public static class ModelRegisterHandler {
        /**
         * This is an instance method, so Forge only calls it through an instance of
         * ModelRegisterHandler registered on the event bus.
         */
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
        	// The registry may call this factory repeatedly, and each call makes its own
        	// MobRenderer and ModelBlockling with 0.5f as the third MobRenderer argument.
        	RenderingRegistry.registerEntityRenderingHandler(BlocklingChiseledNetherBricksEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
				// The entity is unused; the method returns a new ResourceLocation built from the
				// same fixed string on each call.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("blocklings_collection:textures/488_blockling_chiseled_nether_bricks.png");
				}
			});
		}
    }
	
	
	
	
	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
		/**
		 * Setting any of these public fields to null makes the ImmutableList.of call in
		 * func_225598_a_ throw NullPointerException.
		 */
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;

		/**
		 * The parts come in pairs with equal box sizes, namely part2 and part2_1, part3 and
		 * part3_1, and part4 and part4_1. Within a pair, only the integer pair and the first
		 * func_78793_a coordinate differ, for example -3.0 against 1.5 for part4.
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

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// The parts are drawn in list order with identical stack, buffer, light, overlay and
			// colour, and the list is rebuilt per call.
			ImmutableList.of(
					part4_1, part2_1, part3, part1, 
					part3_1, part2, part4
					).forEach((modelRenderer) -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * For part2, part2_1, part3 and part3_1, the x value written here only lasts until
		 * func_225597_a_ next assigns the same field.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each of the four angles is a product with limbSwingAmount, so when limbSwingAmount is 0
		 * all of them are 0.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// part2 uses factor -1 and part2_1 uses factor 1 on the same argument, so part2 always
			// equals minus part2_1.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// The argument here is the one part3 uses plus Math.PI.
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

/*
 * Provides the client-side drawing for one mob type and its arrow type. registerModels responds to
 * the model registry event by giving the mob a MobRenderer that holds ModelBlockling_barakoa and a
 * single texture, and by giving the arrow a sprite renderer. The model's boxes are built once in
 * its constructor. Afterwards the animation method sets four angles from walk inputs, and the
 * render method draws the nine top-level boxes, with two more boxes drawn through their parents.
 */
package b.entity.renderer;

import b.entity.BlocklingBarakoaFearEntity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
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
public class BlocklingBarakoaFearRenderer {

	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBarakoaFearEntity.entity, renderManager -> {
				// The third argument, 5 * 0.1f, gives a shadow size of 0.5. A new model is built
				// on each factory call, so no two renderers share part angles.
				return new MobRenderer(renderManager, new ModelBlockling_barakoa(), 5 * 0.1f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("blocklings_collection:textures/571_blockling_barakoa_fear.png");
					}
				};
			});
			// The arrow is drawn as a sprite by the game's item renderer, taken from the client
			// instance when this factory runs; no box model is involved.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBarakoaFearEntity.arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_barakoa<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		public ModelRenderer part3_1;
		public ModelRenderer part5;
		public ModelRenderer part5_1;
		public ModelRenderer part5_2;
		public ModelRenderer part5_3;

		public ModelBlockling_barakoa() {
			this.field_78090_t = 64;
			this.field_78089_u = 70;

			// Parts are set up in three steps: texture offset, then pivot, then a box grown from
			// the pivot. part1's 13-unit cube with its pivot at x -6 covers x -6 to 7.
			this.part1 = new ModelRenderer(this, 0, 2);
			this.part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			this.part4_1 = new ModelRenderer(this, 28, 48);
			this.part4_1.func_78793_a(-7.0F, 8.0F, -9.0F);
			this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 15.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			this.part4 = new ModelRenderer(this, 1, 30);
			this.part4.func_78793_a(-14.5F, -1.0F, -7.0F);
			// With zero depth this box is a flat 30 by 15 panel. A pivot of x -14.5 centres it at
			// x 0.5 (-14.5 + 15).
			this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 30.0F, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F);

			this.part2_1 = new ModelRenderer(this, 40, 0);
			this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			this.part5 = new ModelRenderer(this, 0, 50);
			this.part5.func_78793_a(5.0F, 14.0F, -1.0F);
			this.part5.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.setRotateAngle(part5, 0.0F, 0.0F, -0.6642723F);

			this.part2 = new ModelRenderer(this, 0, 0);
			this.part2.func_78793_a(2.0F, 22.0F, -2.0F);
			this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			this.part3 = new ModelRenderer(this, 53, 6);
			this.part3.func_78793_a(-10.0F, 12.0F, -6.0F);
			this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 5.0F, 1.0F, 0.0F, 0.0F, 0.0F);

			this.part3_1 = new ModelRenderer(this, 53, 14);
			this.part3_1.func_78793_a(7.0F, 12.0F, -6.0F);
			this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 5.0F, 1.0F, 0.0F, 0.0F, 0.0F);

			this.part5_2 = new ModelRenderer(this, 12, 50);
			// After part5_2 is attached to part5 below, this pivot counts from part5's origin.
			// (-0.1, 6.6, 0.8) places it close to the bottom of part5's 8-unit height.
			this.part5_2.func_78793_a(-0.1F, 6.6F, 0.8F);
			this.part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.setRotateAngle(part5_2, -0.93863803F, 0.03944444F, -0.116937056F);

			this.part5_3 = new ModelRenderer(this, 12, 50);
			this.part5_3.func_78793_a(-0.1F, 6.3F, 1.1F);
			this.part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.setRotateAngle(part5_3, -1.0950196F, 0.03944444F, -0.116937056F);

			this.part5_1 = new ModelRenderer(this, 0, 50);
			this.part5_1.func_78793_a(-6.0F, 14.0F, -1.0F);
			this.part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.setRotateAngle(part5_1, 0.0F, 0.0F, 0.7042403F);

			// As children, part5_2 and part5_3 inherit their parents' pivot and rotation and are
			// rendered through them. For this reason they are absent from the render list;
			// dropping these two calls would leave both boxes undrawn.
			this.part5.func_78792_a(this.part5_2);
			this.part5_1.func_78792_a(this.part5_3);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
				int packedOverlayIn, float red, float green, float blue, float alpha) {
			ImmutableList
					.of(this.part1, this.part4_1, this.part4, this.part2_1, this.part5, this.part2, this.part3,
							this.part3_1, this.part5_1)
					.forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
							packedOverlayIn, red, green, blue, alpha));
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The age, head yaw and head pitch arguments are unused. If limbSwingAmount is 0, every
		 * product below is 0: part2 and part2_1 settle at an x angle of 0. part5_2 and part5_3
		 * then also lose the constructor's z angle of -0.116937056F.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// part5_2 uses a rate of 0.6662 where part5_3 uses 1.0, so the two children cycle at
			// different speeds and drift out of step.
			this.part5_2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.part5_3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

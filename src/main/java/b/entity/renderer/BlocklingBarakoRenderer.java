/*
 * Registers client-side renderers for two entity types of the barako blockling: the creature
 * itself and its arrow. The creature gets a MobRenderer around ModelBlockling_barako. The arrow is
 * drawn as a flat sprite through the game's item renderer. The model's constructor builds fourteen
 * boxes, gives some of them fixed tilts through setRotateAngle, and finally hangs two boxes under
 * other boxes. On each frame, func_225597_a_ sets the x swing of two parts and the z swing of
 * those two child boxes from walk input. Then func_225598_a_ draws the twelve top-level parts, and
 * the children are drawn through their parents.
 */
package b.entity.renderer;

import b.entity.BlocklingBarakoEntity;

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
public class BlocklingBarakoRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBarakoEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlockling_barako(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("blocklings_collection:textures/576_blockling_barako.png");
					}
				};
			});
			// The arrow type gets no model or texture of its own here. SpriteRenderer draws it
			// through the item renderer taken from the running game instance.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBarakoEntity.arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}

	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_barako<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		public ModelRenderer part3_1;
		public ModelRenderer part5;
		public ModelRenderer part5_1;
		public ModelRenderer part4_2;
		public ModelRenderer part4_3;
		public ModelRenderer part4_4;
		public ModelRenderer part5_2;
		public ModelRenderer part5_3;

		public ModelBlockling_barako() {
			field_78090_t = 64;
			// The texture is 64 by 90 pixels. part4_1's 15 by 15 by 9 box at v=65 needs 9+15=24
			// rows and ends at row 89, so the height must be at least that.
			field_78089_u = 90;
			part3 = new ModelRenderer(this, 53, 6);
			part3.func_78793_a(-9.5F, 12.0F, -4.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 5.0F, 1.0F, 0.0F, 0.0F, 0.0F);
			// This fixed y tilt of about 0.48 radians stays in place, because the animation code
			// never touches part3.
			this.setRotateAngle(part3, 0.0F, 0.48101273F, 0.0F);
			part4_4 = new ModelRenderer(this, 0, 64);
			part4_4.func_78793_a(-1.5F, 12.0F, -10.0F);
			part4_4.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.setRotateAngle(part4_4, -0.23457225F, 0.0F, 0.0F);
			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(7.0F, 12.0F, -6.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 5.0F, 1.0F, 0.0F, 0.0F, 0.0F);
			this.setRotateAngle(part3_1, 0.0F, -0.50806534F, 0.0F);
			part4 = new ModelRenderer(this, 1, 30);
			part4.func_78793_a(-11.5F, 4.0F, -1.0F);
			// The box has zero depth, so part4 is a flat 24 by 15 plane.
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 24.0F, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F);
			part5_3 = new ModelRenderer(this, 14, 50);
			part5_3.func_78793_a(-0.1F, 5.6F, 1.5F);
			part5_3.func_228302_a_(-0.2F, -0.7F, 0.0F, 3.0F, 8.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			// The x and y tilts stay fixed. The z value is overwritten by the swing code on every
			// animation call.
			this.setRotateAngle(part5_3, -1.2904965F, 0.03944444F, -0.116937056F);
			part4_1 = new ModelRenderer(this, 15, 65);
			part4_1.func_78793_a(-7.0F, 8.0F, -9.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 15.0F, 9.0F, 0.0F, 0.0F, 0.0F);
			part5 = new ModelRenderer(this, 0, 50);
			part5.func_78793_a(5.0F, 14.0F, 2.0F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 8.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.setRotateAngle(part5, 0.0F, 0.0F, -0.6642723F);
			part5_1 = new ModelRenderer(this, 0, 50);
			part5_1.func_78793_a(-6.0F, 14.0F, 2.0F);
			part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 8.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.setRotateAngle(part5_1, 0.0F, 0.0F, 0.7042403F);
			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			part4_2 = new ModelRenderer(this, 28, 57);
			part4_2.func_78793_a(-7.0F, 8.0F, -12.0F);
			part4_2.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 4.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part5_2 = new ModelRenderer(this, 14, 50);
			part5_2.func_78793_a(-0.3F, 5.7F, 1.4F);
			part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 8.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			// As with part5_3, only this part's z tilt is replaced each frame. Its fixed x tilt of
			// about -0.94 stays.
			this.setRotateAngle(part5_2, -0.93863803F, 0.03944444F, -0.116937056F);
			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part4_3 = new ModelRenderer(this, 28, 48);
			part4_3.func_78793_a(-7.0F, 18.0F, -12.0F);
			part4_3.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 5.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			// The children are attached after all parts exist. Each child's pivot is then measured
			// from its parent's origin, and each child turns with its parent's fixed z tilt (0.70
			// for part5_1, -0.66 for part5).
			part5_1.func_78792_a(part5_3);
			part5.func_78792_a(part5_2);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// The list holds 12 of the 14 parts. part5_2 and part5_3 are left out because part5
			// and part5_1 draw them.
			ImmutableList.of(part3, part4_4, part2_1, part3_1, part4, part4_1, part5, part5_1, part1, part4_2, part2, part4_3).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		/**
		 * Used by the constructor to set each tilted part's fixed pose. Of those parts, only
		 * part5_2 and part5_3 later have an angle, their z, rewritten by the animation code.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets this entity's model rotation angles
		 */
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netheadYaw, float headPitch) {
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// The two child boxes swing about z, half a cycle apart. limbSwing 0 with amount 1
			// gives part5_2 1 and part5_3 -1. With an amount of 0, both are set to 0, which
			// removes the -0.116937056 z tilt they got in the constructor.
			this.part5_2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.part5_3.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + (float)Math.PI) * limbSwingAmount;
		}
	}

}

/*
 * Registers the client-side renderer for BlocklingSearedTankEntity and builds its eight-box model.
 * When ModelRegistryEvent fires, the handler hands RenderingRegistry a factory that wraps a new
 * ModelBlockling_Seared_Tank in a MobRenderer with one fixed texture. The constructor creates the
 * boxes, including part5, which no other method moves. func_225597_a_ rotates four boxes from
 * limbSwing and limbSwingAmount, and func_225598_a_ draws all eight with the caller's matrix
 * stack, buffer, light and colour.
 */
package b.entity.renderer;

import b.entity.BlocklingSearedTankEntity;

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
public class BlocklingSearedTankRenderer {

	/**
	 * Because the method is not static, Forge calls it only if an instance of this handler is
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// BlocklingSearedTankEntity.entity is read at event time, so it must be set by then.
			// Each factory call builds a new renderer and model.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingSearedTankEntity.entity, renderManager -> {
				// 0.5f is the shadow size given to MobRenderer.
				return new MobRenderer(renderManager, new ModelBlockling_Seared_Tank<>(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The returned location ignores the entity; its namespace is the text
						// before the colon and its path is the rest.
						return new ResourceLocation("blocklings_collection:textures/166_blockling_seared_tank.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_Seared_Tank<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part4_1;
		public ModelRenderer part5;
		public ModelRenderer part3_1;
		public ModelRenderer part2;
		public ModelRenderer part4;
		public ModelRenderer part3;
		public ModelRenderer part2_1;

		public ModelBlockling_Seared_Tank() {
			// The texture is 64 wide and 40 high, and the offset that reaches furthest down it is
			// part5's (0, 29); these sizes are set before any part is built from this model.
			field_78090_t = 64;
			field_78089_u = 40;

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			// part4_1 shares part4's sizes and pivot y and z, with pivot x 1.5 instead of -3.
			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			// part5 has pivot y 7, two above part1's 9, and its sizes are 9, 2 and 9.
			// func_225597_a_ does not touch it, so it stays at whatever angle it was given.
			part5 = new ModelRenderer(this, 0, 29);
			part5.func_78793_a(-4.0F, 7.0F, -5.0F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 9.0F, 2.0F, 9.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.5F, 13.0F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
								   int packedOverlayIn, float red, float green, float blue, float alpha) {
			// The list holds all eight parts, part5 included, in construction order. It is rebuilt
			// on each call, and it throws NullPointerException if any public part field was set to
			// null. Every part gets the same light, overlay and colour.
			ImmutableList.of(part1, part4_1, part5, part3_1, part2, part4, part3, part2_1)
				.forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
					packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Overwrites the three angle fields of the given part. On part2, part2_1, part3 and
		 * part3_1, field_78795_f is rewritten by the next func_225597_a_ call, while part1, part4,
		 * part4_1 and part5 keep it.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
								   float netHeadYaw, float headPitch) {
			// The angles scale with limbSwingAmount, so with no limb movement all four are 0.
			// part2 (factor -1) and part2_1 (factor 1) share one argument, so they are always
			// exact opposites; a call result of 0.5 with amount 0.8 gives -0.4 and 0.4.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// part3 and part3_1 both use rate 0.6662, and part3_1's argument is shifted by π
			// relative to part3's.
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

/*
 * Registers the client renderer for BlocklingBirchBoatEntity and defines an eleven-part model,
 * drawn with a fixed texture and shadow size 0.5. When ModelRegistryEvent fires, registerModels
 * supplies RenderingRegistry with a factory that builds a MobRenderer around a new
 * ModelBlockling_boat. The constructor lays out the parts and gives part3 and part3_1 a fixed tilt
 * through setRotateAngle. func_225597_a_ writes a different angle field on those two parts, so the
 * tilt and the animation coexist. func_225598_a_ then draws every part in list order.
 */
package b.entity.renderer;

import b.entity.BlocklingBirchBoatEntity;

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
public class BlocklingBirchBoatRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every factory call yields a separate model, so the part angles written during
			// animation belong to one renderer only.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBirchBoatEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling_boat<>(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The entity is ignored; all boat blocklings share this one texture path,
					// namespace before the colon.
					return new ResourceLocation("blocklings_collection:textures/296_blockling_birch_boat.png");
				}
			});
		}
	}

	/**
	 * Eleven public parts built once in the constructor; part3 and part3_1 carry both a
	 * constructor-set tilt and an animation-set angle on separate fields.
	 */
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
			// Both values are set before any ModelRenderer is created from this model; the second
			// is 65 here, not 32, alongside texture offsets as high as 43.
			field_78089_u = 65;

			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.7F, 12.0F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 9.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			// setRotateAngle writes its last argument to field_78808_h, so this fixes part3's
			// third angle at -0.50823987 while its first two start at 0.
			setRotateAngle(part3, 0.0F, 0.0F, -0.50823987F);

			part5_1 = new ModelRenderer(this, 32, 20);
			part5_1.func_78793_a(-7.5F, 9.0F, -7.0F);
			part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 9.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 12.0F, -10.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part5_3 = new ModelRenderer(this, 0, 37);
			part5_3.func_78793_a(-6.0F, 9.0F, 6.0F);
			part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 9.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part5_2 = new ModelRenderer(this, 18, 43);
			part5_2.func_78793_a(6.5F, 9.0F, -7.0F);
			part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 9.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 18.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 4.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 12.0F, -10.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 15);
			part3_1.func_78793_a(-7.7F, 12.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 9.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			// Mirrors part3's tilt with the opposite sign, +0.50823987, on the same field; the
			// animation method never touches that field, so this tilt persists.
			setRotateAngle(part3_1, 0.0F, 0.0F, 0.50823987F);

			part5 = new ModelRenderer(this, 0, 23);
			part5.func_78793_a(-6.0F, 9.0F, -9.0F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 9.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// All eleven parts are listed, each drawn with the caller's shared matrix, buffer,
			// light, overlay and color; ImmutableList.of rejects a null, so every field must be
			// set first.
			ImmutableList.of(this.part3, this.part5_1, this.part4_1, this.part5_3, this.part5_2, this.part1,
					this.part2, this.part4, this.part2_1, this.part3_1, this.part5).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		/**
		 * Overwrites all three angle fields of the given part, replacing any earlier values,
		 * including any animation angles already written.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Only f and f1 are read. part2 takes the helper result times -1 and part2_1 times +1,
			// so with helper value 0.6 and f1 = 0.5 they get -0.3 and 0.3.
			this.part2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// This writes field_78796_g, not field_78795_f, so part3 turns on a different angle
			// than part2; its constructor value in field_78808_h is left untouched.
			this.part3.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// The argument is part3's plus PI, keeping part3_1 out of step with part3 on the same
			// field; with f1 = 0 both return to 0 while the fixed tilts remain.
			this.part3_1.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}

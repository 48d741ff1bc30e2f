/*
 * Registers a client-side renderer for BlocklingBeeNestNaturalRealismEntity and supplies the
 * seven-part model it draws. When ModelRegistryEvent fires, registerModels gives RenderingRegistry
 * a factory. The factory wraps a new ModelBlockling in a MobRenderer with shadow size 0.5 and a
 * fixed texture. The model builds its parts once in its constructor. func_225597_a_ writes swing
 * angles into four of them, and func_225598_a_ draws all seven in a fixed order with the caller's
 * matrix, buffer, light and color.
 */
package b.entity.renderer;

import b.entity.BlocklingBeeNestNaturalRealismEntity;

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
public class BlocklingBeeNestNaturalRealismRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each time this factory is invoked it builds a fresh ModelBlockling, so separate
			// renderers never share part objects or their angle state; the anonymous subclass
			// overrides only the texture lookup.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBeeNestNaturalRealismEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The entity argument is not read, so every entity of this type gets the same
					// texture, written as namespace before the colon and path after it.
					return new ResourceLocation("blocklings_collection:textures/557_blockling_bee_nest_natural_realism.png");
				}
			});
		}
	}

	/**
	 * Parts are public fields assigned once in the constructor; later angle writes mutate these
	 * same objects, so an angle stays set between calls until it is overwritten.
	 */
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
			// Both values are assigned before any part is created, because each ModelRenderer
			// below is constructed from this model.
			field_78090_t = 64;
			field_78089_u = 32;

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
			// ImmutableList.of throws NullPointerException on a null element, so every part listed
			// here must already be built by the constructor.
			ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1,
					this.part3_1, this.part2, this.part4).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Only f and f1 are read. part2 and part2_1 take the same helper result c for argument
			// f, times -1 and +1: with f1 = 0.5, part2 gets -0.5c and part2_1 gets 0.5c, and with
			// f1 = 0 all four angles are 0.
			this.part2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.part3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// The argument differs from part3's only by PI, so the two side parts swing out of
			// step, both scaled by f1.
			this.part3_1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}

/*
 * Registers the client-side renderer for BlocklingBlockAlubrassEntity and defines the seven-part
 * model it draws. On a ModelRegistryEvent, a registered ModelRegisterHandler pairs a MobRenderer
 * with a new ModelBlockling and one fixed texture. The model builds its parts once in the
 * constructor, and func_225598_a_ draws all seven. func_225597_a_ recomputes field_78795_f on four
 * of them from its f and f1 arguments.
 */
package b.entity.renderer;

import b.entity.BlocklingBlockAlubrassEntity;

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
public class BlocklingBlockAlubrassRenderer {
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call creates a fresh ModelBlockling, so each renderer holds its own
			// model and its own animated values.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBlockAlubrassEntity.entity,
					renderManagerIn -> new MobRenderer(renderManagerIn, new ModelBlockling(),
							0.5f) {
						// The entity is ignored; all entities of this type share one texture path.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation(
									"blocklings_collection:textures/171_blockling_block_alubrass.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part4_1;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part1;
		public ModelRenderer part3_1;
		public ModelRenderer part2;
		public ModelRenderer part4;

		/**
		 * part2 and part2_1 take the same arguments apart from their constructor offsets and their
		 * first func_78793_a value. The same holds for the pairs part3 and part3_1, and part4 and
		 * part4_1.
		 */
		public ModelBlockling() {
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

		/**
		 * The seven parts are drawn once each, with the same stack, buffer, light, overlay and
		 * colour. A part left out of this list is never drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
						   int packedOverlayIn, float red, float green, float blue, float alpha) {
			ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1, this.part3_1, this.part2, this.part4).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(T e, float f, float f1, float f2, float f3, float f4) {
			// Every result is multiplied by f1, so f1 = 0 sets all four to 0. part2 and part2_1
			// take the same MathHelper.func_76134_b(f) value with opposite signs: if it returns
			// 0.8 and f1 is 0.5, part2 gets -0.4 and part2_1 gets 0.4.
			this.part2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.part3.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// part3_1 adds π to the argument that part3 uses, so the two values are computed from
			// points π apart.
			this.part3_1.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
}

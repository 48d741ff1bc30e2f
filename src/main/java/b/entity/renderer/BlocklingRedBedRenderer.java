/*
 * Draws one entity type on the client as a nine-box mob with a single fixed texture.
 * ModelRegisterHandler, on ModelRegistryEvent, hands RenderingRegistry a factory that wraps a new
 * ModelBlockling_bed in a MobRenderer. The model's parts are built once in its constructor and
 * shared by both overrides. func_225597_a_ writes field_78795_f on four of them from limb swing,
 * and func_225598_a_ draws all nine with the caller's stack, buffer, light, overlay and color, so
 * angles set earlier are still in place for the draw.
 */
package b.entity.renderer;

import b.entity.BlocklingRedBedEntity;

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
public class BlocklingRedBedRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds its own model, so no two renderers share part
			// fields; 0.5f is the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(
				BlocklingRedBedEntity.entity,
				renderManager -> {
					return new MobRenderer(renderManager, new ModelBlockling_bed<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The entity argument is ignored, so every entity of this type gets
							// this one texture.
							return new ResourceLocation("blocklings_collection:textures/278_blockling_red_bed.png");
						}
					};
				});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_bed<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		/**
		 * part2, part2_1, part2_2 and part2_3 share one box and sit at x 3 or -5 and z -7 or 4;
		 * only part2 and part2_1 are animated.
		 */
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		public ModelRenderer part2_2;
		public ModelRenderer part2_3;

		public ModelBlockling_bed() {
			field_78090_t = 64;
			field_78089_u = 42;

			// The two ints are this part's texture offset.
			part2_3 = new ModelRenderer(this, 28, 4);
			part2_3.func_78793_a(-5.0F, 22.0F, 4.0F);
			part2_3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 14.5F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part1 = new ModelRenderer(this, 0, 10);
			part1.func_78793_a(-6.0F, 14.0F, -8.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 8.0F, 16.0F, 0.0F, 0.0F, 0.0F);

			part2_2 = new ModelRenderer(this, 15, 0);
			part2_2.func_78793_a(3.0F, 22.0F, 4.0F);
			part2_2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 43, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -9.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-5.0F, 22.0F, -7.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.5F, 14.5F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 15.0F, -9.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(3.0F, 22.0F, -7.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn,
				float red, float green, float blue, float alpha) {
			// A part missing from this list is never drawn, so a new part needs an entry here as
			// well as in the constructor.
			ImmutableList.of(
				part2_3,
				part3_1,
				part1,
				part2_2,
				part4_1,
				part2_1,
				part3,
				part4,
				part2
			).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Copies x, y and z straight into the part's three fields, replacing earlier values.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// part2 always gets the negation of part2_1's value; when limbSwingAmount is 0, all
			// four results are 0.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The argument is part3's plus π: limbSwing 1 gives 0.6662 for part3 and about 3.8078
			// here.
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
		}
	}
}

/*
 * Registers a client-only renderer for BlocklingIronQuadralEntity.entity and supplies the
 * seven-box model it draws. The handler's registerModels hands the registry a factory that builds
 * a MobRenderer around a new ModelBlockling and one fixed texture. The model builds its boxes once
 * in its constructor, func_225597_a_ writes field_78795_f on four of them from the walk inputs,
 * and func_225598_a_ draws all seven. Those written values stay on the parts, so each draw uses
 * whatever the last func_225597_a_ call left.
 */
package b.entity.renderer;

import b.entity.BlocklingIronQuadralEntity;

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
public class BlocklingIronQuadralRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this factory builds a fresh ModelBlockling, so separate renderers never
			// share part fields.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingIronQuadralEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("blocklings_collection:textures/107_blockling_iron_quadral.png");
						}
					});
		}
	}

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
			field_78090_t = 64;
			field_78089_u = 32;

			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5f, 15.0f, -8.0f);
			part4_1.func_228302_a_(0.0f, 0.0f, 0.0f, 2.5f, 5.0f, 2.0f, 0.0f, 0.0f, 0.0f);

			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0f, 22.0f, -2.0f);
			part2_1.func_228302_a_(0.0f, 0.0f, 0.0f, 3.0f, 2.0f, 3.0f, 0.0f, 0.0f, 0.0f);

			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.5f, 13.0f, -2.0f);
			part3.func_228302_a_(0.0f, 0.0f, 0.0f, 2.0f, 7.0f, 3.0f, 0.0f, 0.0f, 0.0f);

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0f, 9.0f, -7.0f);
			part1.func_228302_a_(0.0f, 0.0f, 0.0f, 13.0f, 13.0f, 13.0f, 0.0f, 0.0f, 0.0f);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5f, 13.0f, -2.0f);
			part3_1.func_228302_a_(0.0f, 0.0f, 0.0f, 2.0f, 7.0f, 3.0f, 0.0f, 0.0f, 0.0f);

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0f, 22.0f, -2.0f);
			part2.func_228302_a_(0.0f, 0.0f, 0.0f, 3.0f, 2.0f, 3.0f, 0.0f, 0.0f, 0.0f);

			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0f, 15.0f, -8.0f);
			part4.func_228302_a_(0.0f, 0.0f, 0.0f, 2.5f, 5.0f, 2.0f, 0.0f, 0.0f, 0.0f);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
				int packedOverlayIn, float red, float green, float blue, float alpha) {
			// All seven parts are drawn in this fixed order with the same stack, buffer, light,
			// overlay and colour values. Nothing here moves or turns them, so any pose comes only
			// from the fields the parts already hold.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach(
					modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
							packedOverlayIn, red, green, blue, alpha));
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Swings the legs and arms while walking
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// part2 and part2_1 take the same func_76134_b(limbSwing) value with opposite signs:
			// for a value v and limbSwingAmount 0.5, part2 gets -0.5v and part2_1 gets 0.5v. When
			// limbSwingAmount is 0, all four fields become 0 whatever limbSwing is.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * (1.0f * (-1.0f)) * limbSwingAmount;
			// part3 and part3_1 advance at 0.6662 times limbSwing, a different rate from the other
			// pair, and part3_1 is shifted by Math.PI. At limbSwing 2 their arguments are 1.3324
			// and about 4.4740.
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			part3_1.field_78795_f = MathHelper
					.func_76134_b(limbSwing * 0.6662f + (float) Math.PI * 1.0f) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * (1.0f * limbSwingAmount);
		}
	}
}

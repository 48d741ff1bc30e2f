/*
 * Registers a client-side renderer for one entity type whose model has nine boxes and one texture.
 * On the model registry event, ModelRegisterHandler registers a factory that wraps a new
 * ModelBlockling_helmet in a MobRenderer. The constructor builds every box and hands part6 to
 * part3 through func_78792_a. func_225598_a_ draws the eight listed parts, and func_225597_a_
 * overwrites the x angle of four of them each time it runs.
 */
package b.entity.renderer;

import b.entity.BlocklingVulcaniteHelmetEntity;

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
public class BlocklingVulcaniteHelmetRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingVulcaniteHelmetEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling_helmet<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("blocklings_collection:textures/608_blockling_vulcanite_helmet.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_helmet<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		public ModelRenderer part5;
		public ModelRenderer part6;

		public ModelBlockling_helmet() {
			field_78090_t = 64;
			// The second value is 75 here. part5 and part6 take second texture offsets of 30 and
			// 43, past the 32 that the other models in this package set.
			field_78089_u = 75;

			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.5F, 13.0F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			// part6 is placed at the origin and carries its own offset of (1.8, -9.5, -16) inside
			// func_228302_a_. Its first extent is 0, so it is a flat 16 by 16 sheet.
			part6 = new ModelRenderer(this, 0, 43);
			part6.func_78793_a(0.0F, 0.0F, 0.0F);
			part6.func_228302_a_(1.8F, -9.5F, -16.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, 0.0F);
			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			// part5 starts one unit outside part1 on every axis, at (-7, 8, -8) against (-6, 9,
			// -7). Its extents of 15, 12, 15 against part1's 13, 13, 13 make it end at y 20, where
			// part1 ends at 22.
			part5 = new ModelRenderer(this, 0, 30);
			part5.func_78793_a(-7.0F, 8.0F, -8.0F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 12.0F, 15.0F, 0.0F, 0.0F, 0.0F);
			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			// part6 is left out of the render list, so this call on part3 is its only link to
			// drawing.
			part3.func_78792_a(part6);
		}

		/**
		 * ImmutableList.of throws on a null element, so all eight listed fields must stay set.
		 * part5 is drawn after part4_1 and before part1.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			ImmutableList.of(part3, part2, part2_1, part4, part3_1, part4_1, part5, part1).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only part2, part2_1, part3 and part3_1 move, and each angle is scaled by
		 * limbSwingAmount. part2 and part2_1 mirror each other by sign, and part3_1 is offset by
		 * Math.PI from part3, so at limbSwing = 1 their arguments are 0.6662 and about 3.8078.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

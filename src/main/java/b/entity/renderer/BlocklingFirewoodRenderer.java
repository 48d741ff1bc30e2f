/*
 * Registers a client-side mob renderer for the entity type held in BlocklingFirewoodEntity.entity.
 * It draws a seven-part model that sways four limbs and adds a layer that draws the same texture a
 * second time. The model's func_225597_a_ writes limb rotations into the part fields, and
 * func_225598_a_ draws the parts. GlowingLayer reaches the same model through its parent renderer
 * and draws it again, so both passes share those fields.
 */
package b.entity.renderer;

import b.entity.BlocklingFirewoodEntity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlocklingFirewoodRenderer {

	public static class ModelRegisterHandler {
		/**
		 * This is an instance method, so it only runs if an instance of ModelRegisterHandler,
		 * rather than the class itself, is registered on the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: every call builds a new MobRenderer with a new model,
			// passing 0.5F as the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(
					BlocklingFirewoodEntity.entity, renderManager -> new MobRenderer(renderManager, new BlocklingFirewoodRenderer.ModelBlockling(), 0.5F) {

						{
							// This instance initializer passes a GlowingLayer wrapped around this
							// renderer to func_177094_a, so every renderer the factory builds
							// carries its own layer.
							this.func_177094_a(new GlowingLayer<>(this));
						}


						// The same path is returned for every entity, and it must match the string
						// in GlowingLayer exactly, or the glow pass would draw a different image
						// over the body.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("blocklings_collection:textures/180_blockling_firewood.png");
						}
					});
		}
	}

	// Renders the texture again at full brightness so it glows
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>>
			extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> entityRenderer) {
			super(entityRenderer);
		}

		/**
		 * The entity and the animation arguments are ignored and no pose is computed, so the parts
		 * draw with whatever rotation values their fields already hold.
		 */
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
								   T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
								   float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(
					new ResourceLocation("blocklings_collection:textures/180_blockling_firewood.png")));
			// The fixed value 15728640 replaces packedLightIn, so the entity's real light level
			// has no effect on this pass. The all-1.0F colour leaves the texture's colours
			// unchanged.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
					1.0F, 1.0F, 1.0F, 1.0F);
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

		/**
		 * Each part is built from a texture offset (the two ints), a point passed to func_78793_a
		 * and nine floats passed to func_228302_a_. No part is attached to another, so each one is
		 * placed on its own.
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
			// The seven parts are drawn in this list order with the same stack, buffer, light,
			// overlay and colour. A part left out of the list is never drawn.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// part2 and part2_1 use the same argument and differ only in sign, so part2 is always
			// the negative of part2_1. part3_1 adds π to part3's argument. With limbSwingAmount at
			// 0, all four values are 0.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

/*
 * Registers a client-side renderer for BlocklingSentryStoneEntity.entity that draws a seven-part
 * model twice, once normally and once more through GlowingLayer. When ModelRegistryEvent reaches a
 * subscribed ModelRegisterHandler, the handler gives RenderingRegistry a factory. That factory's
 * MobRenderer attaches the layer as it is built and returns one fixed texture. The model's walk
 * method sets angles on four parts, and both passes draw that same model object, so they share the
 * part angles held in its fields.
 */
package b.entity.renderer;

import b.entity.BlocklingSentryStoneEntity;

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
public class BlocklingSentryStoneRenderer
{
	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent e)
		{
			// The factory builds one MobRenderer per call, each with its own ModelBlockling and a
			// shadow size of 0.5f.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingSentryStoneEntity.entity,
					(renderManager) ->
			new MobRenderer(renderManager, new ModelBlockling<Entity>(), 0.5f){
				{
					// The instance initializer runs while each renderer is constructed, so every
					// renderer from this factory gets its own GlowingLayer with that renderer as
					// its parent.
					this.func_177094_a(new GlowingLayer<Entity, ModelBlockling<Entity>>(this));
				}

				// This path matches the one GlowingLayer uses, so changing one without the other
				// makes the two passes read different images.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("blocklings_collection:textures/213_blockling_sentry_stone.png");
				}
			});
		}
	}

	// draws the model a second time with the emissive eyes render type so it glows
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
	{
		/**
		 * Keeps the renderer passed in as the layer's parent, from which the drawn model is taken.
		 */
		public GlowingLayer(IEntityRenderer<T, M> er){
			super(er);
		}

		/**
		 * packedLightIn and the entity and animation arguments are not used. A new
		 * ResourceLocation is built per call, and the model is drawn with light 0xF00000,
		 * OverlayTexture.field_229196_a_ and colour 1, 1, 1, 1, so this pass ignores the light
		 * value the renderer passes.
		 */
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(
					new ResourceLocation("blocklings_collection:textures/213_blockling_sentry_stone.png"))
			);

			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 0xF00000, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
		}
	}

	/**
	 * The seven parts are set once in the constructor, and the walk method then rewrites
	 * field_78795_f of part2, part2_1, part3 and part3_1 on every call.
	 */
	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling<T extends Entity> extends EntityModel<T>
	{
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;

		/**
		 * part3 and part3_1 differ only in texture offset and the first func_78793_a argument (6.5
		 * vs -7.5), as do part4 and part4_1 (-3 vs 1.5) and part2 and part2_1 (2 vs -4).
		 */
		public ModelBlockling()
		{
			field_78090_t = 64;
			field_78089_u = 32;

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

		/**
		 * Both the main pass and GlowingLayer call this, so the list must name every part;
		 * ImmutableList.of throws if any part is still null.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
		{
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4)
			         .forEach((modelRenderer) -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Stores x, y and z in the part's three fields; a field_78795_f set here for a walking
		 * part lasts only until the next walk update.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// swings the feet and arms with the walking animation
		@Override
		public void func_225597_a_(Entity e, float v, float amount, float ticks, float netHYaw, float hPitch)
		{
			// part2 and part2_1 use one argument with multipliers -1F and 1F, so they are always
			// exact negatives. The arms use 0.6662 times v (1.9986 for v = 3), and part3_1 adds
			// 3.1415927 to put it out of step with part3.
			this.part2.field_78795_f = MathHelper.func_76134_b(v * 1.0F) * -1F * amount;
			this.part3.field_78795_f = MathHelper.func_76134_b(v * 0.6662F) * 1F * amount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(v * 0.6662F + 3.1415927F) * 1F * amount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(v * 1.0F) * 1F * amount;
		}
	}
}

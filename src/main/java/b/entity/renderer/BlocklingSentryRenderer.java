/*
 * Registers client-side renderers for two entity types of BlocklingSentryEntity. The sentry is
 * drawn as a twelve-part model with one fixed texture, and its projectile is drawn by a
 * SpriteRenderer. ModelRegisterHandler does both when ModelRegistryEvent reaches an instance of it
 * that has been subscribed to the event bus. For the sentry, the MobRenderer calls the model's
 * walk method to set angles on four parts. It then calls the draw method, which renders all twelve
 * parts with the caller's matrix stack, buffer, light, overlay and colour.
 */
package b.entity.renderer;

import b.entity.BlocklingSentryEntity;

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
public class BlocklingSentryRenderer
{
	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent e)
		{
			// The factory runs once per renderer built, giving each MobRenderer its own
			// ModelBlockling_sentry, with a shadow size of 0.5f.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingSentryEntity.entity,
					(renderManager) ->
			new MobRenderer(renderManager, new ModelBlockling_sentry<Entity>(), 0.5f) {
				// Any entity passed in gets the same texture path, wrapped in a new
				// ResourceLocation on every call.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("blocklings_collection:textures/657_blockling_sentry.png");
				}
			});
			
			// the sentry's projectile is drawn as a flat item sprite
			RenderingRegistry.registerEntityRenderingHandler(BlocklingSentryEntity.arrow, (renderManager) ->
            new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_sentry<T extends Entity> extends EntityModel<T>
	{
		/**
		 * All twelve parts are public and set once in the constructor; only part2, part2_1, part3
		 * and part3_1 are changed afterwards, by the walk method.
		 */
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		public ModelRenderer part5;
		public ModelRenderer part6;
		public ModelRenderer part7;
		public ModelRenderer part8;
		public ModelRenderer part9;

		/**
		 * part5 to part9 use texture offsets whose second value runs from 29 to 43, while the
		 * other seven stay between 0 and 14. part3 and part3_1 differ only in texture offset and
		 * the first func_78793_a argument (6.5 vs -7.5), as do part2 and part2_1 (2 vs -4) and
		 * part4 and part4_1 (-3 vs 1.5).
		 */
		public ModelBlockling_sentry()
		{
			field_78090_t = 64;
			field_78089_u = 55;

			this.part6 = new ModelRenderer(this, 23, 36);
			this.part6.func_78793_a(-1.5F, 1.0F, -2.5F);
			this.part6.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 5.0F, 4.0F, 0.0F, 0.0F, 0.0F);
			this.part2 = new ModelRenderer(this, 0, 0);
			this.part2.func_78793_a(2.0F, 22.0F, -2.0F);
			this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part3_1 = new ModelRenderer(this, 53, 14);
			this.part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part4 = new ModelRenderer(this, 1, 6);
			this.part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.part5 = new ModelRenderer(this, 0, 29);
			this.part5.func_78793_a(-2.5F, 6.0F, -3.5F);
			this.part5.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);
			this.part8 = new ModelRenderer(this, 40, 36);
			this.part8.func_78793_a(-2.0F, -5.0F, -4.0F);
			this.part8.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 1.0F, 7.0F, 0.0F, 0.0F, 0.0F);
			this.part1 = new ModelRenderer(this, 0, 2);
			this.part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			this.part7 = new ModelRenderer(this, 0, 43);
			this.part7.func_78793_a(-3.0F, -4.0F, -4.0F);
			this.part7.func_228302_a_(0.0F, 0.0F, 0.0F, 7.0F, 5.0F, 7.0F, 0.0F, 0.0F, 0.0F);
			this.part2_1 = new ModelRenderer(this, 40, 0);
			this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part3 = new ModelRenderer(this, 53, 2);
			this.part3.func_78793_a(6.5F, 13.0F, -2.0F);
			this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part9 = new ModelRenderer(this, 36, 30);
			this.part9.func_78793_a(0.0F, -1.0F, -8.0F);
			this.part9.func_228302_a_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 4.0F, 0.0F, 0.0F, 0.0F);
			this.part4_1 = new ModelRenderer(this, 40, 6);
			this.part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		}

		/**
		 * ImmutableList.of throws on a null element, so all twelve fields must be assigned before
		 * the first draw; the parts are drawn in list order, each with identical light, overlay
		 * and colour.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
		{
			ImmutableList.of(part6, part2, part3_1, part4, part5, part8, part1, part7, part2_1, part3, part9, part4_1)
			         .forEach((modelRenderer) -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Writes x, y and z into the part's three fields; for the four walking parts, the value
		 * written to field_78795_f is replaced on the next walk update.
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
			// Here part2 takes 1F and part2_1 takes -1F on the same argument, so the two always
			// hold opposite values, and both are 0 whenever amount is 0.
			this.part2.field_78795_f = MathHelper.func_76134_b(v * 1.0F) * 1F * amount;
			// The arm argument is 0.6662 times v, so v = 3 gives 1.9986 against the feet's 3.0;
			// part3_1 adds 3.1415927 to that argument, putting it out of step with part3, while
			// amount scales all four results.
			this.part3.field_78795_f = MathHelper.func_76134_b(v * 0.6662F) * 1F * amount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(v * 0.6662F + 3.1415927F) * 1F * amount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(v * 1.0F) * -1F * amount;
		}
	}
}

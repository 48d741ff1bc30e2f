/*
 * Registers a client-side renderer for BlocklingSecurityChestEntity.entity and defines the
 * seven-part model it draws. When ModelRegistryEvent reaches a ModelRegisterHandler instance that
 * has been subscribed to the event bus, the handler gives RenderingRegistry a factory that builds
 * a MobRenderer around a new ModelBlockling with one fixed texture. The MobRenderer calls the
 * model's walk method, which sets an angle on four parts. It then calls the draw method, which
 * renders every part with the caller's matrix stack, buffer, light, overlay and colour.
 */
package b.entity.renderer;

import b.entity.BlocklingSecurityChestEntity;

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
public class BlocklingSecurityChestRenderer
{
	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent e)
		{
			// The lambda is a factory that runs once per renderer the registry builds, so each
			// MobRenderer owns its own ModelBlockling; 0.5f is the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingSecurityChestEntity.entity,
					(renderManager) ->
			new MobRenderer(renderManager, new ModelBlockling<Entity>(), 0.5f) {

				// The same texture is returned whatever entity is passed in, and a new
				// ResourceLocation is built on each call.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("blocklings_collection:textures/658_blockling_security_chest.png");
				}
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling<T extends Entity> extends EntityModel<T>
	{
		/**
		 * Each part is assigned once in the constructor, and the walk method rewrites
		 * field_78795_f of part2, part2_1, part3 and part3_1 on every call.
		 */
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;

		/**
		 * Each part takes a texture offset from the two ints, then values from func_78793_a and
		 * func_228302_a_. part3 and part3_1 differ only in texture offset and the first
		 * func_78793_a argument (6.5 vs -7.5), as do part4 and part4_1 (-3 vs 1.5) and part2 and
		 * part2_1 (2 vs -4).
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
		 * ImmutableList.of rejects null elements, so every part must be built before this runs;
		 * the list order sets only the draw order.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
		{
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4)
			         .forEach((modelRenderer) -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Copies x, y and z into the part's three fields in that order; a value set here in
		 * field_78795_f of part2, part2_1, part3 or part3_1 is overwritten at the next walk
		 * update.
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
			// part2 and part2_1 share one argument but use multipliers -1F and 1F, so their values
			// are always exact negatives of each other; with amount 0, all four angles are 0.
			this.part2.field_78795_f = MathHelper.func_76134_b(v * 1.0F) * -1F * amount;
			// The arm pair uses 0.6662 times v, so for v = 3 their argument is 1.9986 while the
			// feet use 3.0; part3_1 adds 3.1415927 to that argument so it moves out of step with
			// part3.
			this.part3.field_78795_f = MathHelper.func_76134_b(v * 0.6662F) * 1F * amount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(v * 0.6662F + 3.1415927F) * 1F * amount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(v * 1.0F) * 1F * amount;
		}
	}
}

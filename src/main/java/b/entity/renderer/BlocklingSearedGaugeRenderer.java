/*
 * Registers a client-side renderer for BlocklingSearedGaugeEntity and defines the seven-box model
 * it draws. When ModelRegistryEvent fires, the handler gives RenderingRegistry a factory that
 * wraps a fresh ModelBlockling in a MobRenderer with one fixed texture. The model builds its boxes
 * once in the constructor. func_225597_a_ then rotates four of them from limbSwing and
 * limbSwingAmount, and func_225598_a_ draws all seven with the caller's matrix stack, buffer,
 * light and colour.
 */
package b.entity.renderer;

import b.entity.BlocklingSearedGaugeEntity;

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
public class BlocklingSearedGaugeRenderer {

	/**
	 * The method is not static, so Forge calls it only if an instance of this class is registered
	 * on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// BlocklingSearedGaugeEntity.entity is read when the event fires, so it must already
			// hold the entity type then. Each factory call builds a new renderer with its own
			// model instance.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingSearedGaugeEntity.entity, renderManager -> {
				// 0.5f is the shadow size MobRenderer uses for this entity.
				return new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity gets the same texture; the text before the colon is the
						// namespace and the rest is the path inside it.
						return new ResourceLocation("blocklings_collection:textures/167_blockling_seared_gauge.png");
					}
				};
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

		public ModelBlockling() {
			// The texture is 64 wide and 32 high, and every texture offset used below, up to (53,
			// 14), lies inside it; both sizes are set before any part is built from this model.
			field_78090_t = 64;
			field_78089_u = 32;

			// part4_1 pairs with part4: it has the same sizes and the same pivot y and z, and only
			// the pivot x moves, from -3 to 1.5.
			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			// part2_1 and part2 share sizes and pivot y 22, z -2, differing only in x (-4 versus
			// 2); func_225597_a_ gives them opposite angles.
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
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
								   int packedOverlayIn, float red, float green, float blue, float alpha) {
			// ImmutableList.of builds a new list on every call and throws NullPointerException if
			// any public part has been set to null, so nothing is drawn then. All parts get the
			// same light, overlay and colour, so a tint covers the whole model.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4)
				.forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
					packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Overwrites all three angle fields of the given part. A later func_225597_a_ call
		 * rewrites field_78795_f on part2, part2_1, part3 and part3_1, so a value set here
		 * survives only in the other fields or on the other parts.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
								   float netHeadYaw, float headPitch) {
			// Each angle is scaled by limbSwingAmount, so at 0 all four are 0 whatever limbSwing
			// is. part2 and part2_1 share one argument with factors -1 and 1, so their angles are
			// always equal and opposite: if the call returns 0.8 and the amount is 0.5, part2 gets
			// -0.4 and part2_1 gets 0.4.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// part3 and part3_1 use rate 0.6662 instead of 1, and π is added to part3_1's
			// argument, which offsets that pair from each other.
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

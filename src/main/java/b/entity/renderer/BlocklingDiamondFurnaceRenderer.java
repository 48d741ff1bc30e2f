/*
 * Registers a client-only renderer for BlocklingDiamondFurnaceEntity.entity using the nested
 * seven-part ModelBlockling and one fixed texture. registerModels, run on the model registry
 * event, gives RenderingRegistry a factory whose MobRenderer owns a fresh model and returns the
 * same ResourceLocation for every entity. func_225597_a_ sets field_78795_f on four parts from
 * limbSwing and limbSwingAmount, and func_225598_a_ forwards its drawing arguments to each of the
 * seven parts.
 */
package b.entity.renderer;

import b.entity.BlocklingDiamondFurnaceEntity;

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
public class BlocklingDiamondFurnaceRenderer {
	/**
	 * registerModels is not static, so this handler takes effect only when an instance of it is
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(final ModelRegistryEvent event) {
			// Each call of this factory creates a separate MobRenderer and a separate
			// ModelBlockling, so models are never shared between render managers.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingDiamondFurnaceEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlockling<Entity>(), 0.5f) {
					// The entity argument plays no part; every lookup gets a newly built
					// ResourceLocation with the same path.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("blocklings_collection:textures/231_blockling_diamond_furnace.png");
					}
				};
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
			// These are assigned before the parts are created from this model; the constructor
			// integer pairs below reach at most 53 and 14, inside 64 by 32.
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
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
				int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Rebuilds the list on each call and hands every part the same unchanged arguments.
			// Because ImmutableList.of rejects null with NullPointerException, all seven public
			// part fields must stay non-null.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach(modelRenderer -> modelRenderer
					.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Sets the three angle fields of one part from x, y and z, in that order.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Only field_78795_f of part2, part3, part3_1 and part2_1 changes here; the other
			// parts are not written. All four scale with limbSwingAmount, so a still entity gets 0
			// on each. part2 and part2_1 share one MathHelper value with opposite signs: a value
			// of -0.8 with limbSwingAmount 0.5 gives part2 0.4 and part2_1 -0.4.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// Adding Math.PI offsets part3_1 from part3; at limbSwing 5 the arguments are 3.331
			// and about 6.473.
			part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}

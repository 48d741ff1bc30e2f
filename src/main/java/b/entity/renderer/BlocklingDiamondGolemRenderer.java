/*
 * Registers a client-only renderer for BlocklingDiamondGolemEntity.entity that draws the nested
 * nine-part ModelBlockling_iron_golem with one fixed texture. registerModels, on the model
 * registry event, hands RenderingRegistry a factory; each MobRenderer it yields owns a fresh model
 * and returns the same ResourceLocation whatever the entity. func_225597_a_ writes field_78795_f
 * on four parts from the limb values, and func_225598_a_ forwards the caller's matrix, buffer,
 * light, overlay and colour to all nine parts.
 */
package b.entity.renderer;

import b.entity.BlocklingDiamondGolemEntity;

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
public class BlocklingDiamondGolemRenderer {
	/**
	 * As an instance method, registerModels is only called after an instance of this handler is
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(final ModelRegistryEvent event) {
			// The factory builds a new MobRenderer and a new ModelBlockling_iron_golem each time
			// it runs, so no model is shared between render managers.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingDiamondGolemEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlockling_iron_golem<Entity>(), 0.5f) {
					// Ignores the entity and returns a newly built ResourceLocation with one path
					// on every call.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("blocklings_collection:textures/376_blockling_diamond_golem.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_iron_golem<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		public ModelRenderer part4_2;
		public ModelRenderer part5;

		public ModelBlockling_iron_golem() {
			field_78090_t = 64;
			// Set to 45 here, not the 32 of the seven-part models; the constructor integer pairs
			// below go up to 54 and 28, so they fit within 64 by 45.
			field_78089_u = 45;

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part3 = new ModelRenderer(this, 47, 27);
			part3.func_78793_a(6.5F, 11.0F, -2.5F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 5.0F, 0.0F, 0.0F, 0.0F);

			part4_2 = new ModelRenderer(this, 54, 14);
			part4_2.func_78793_a(-0.6F, 17.0F, -9.0F);
			part4_2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 6.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 29, 27);
			part3_1.func_78793_a(-8.5F, 11.0F, -2.5F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 5.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 41, 6);
			part4_1.func_78793_a(1.9F, 14.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part1 = new ModelRenderer(this, 1, 0);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			part5 = new ModelRenderer(this, 0, 28);
			// part5 is the only part here with 14 and 1 among its last arguments to
			// func_228302_a_, and it is listed in the render order like the others.
			part5.func_78793_a(-6.5F, 13.0F, -8.0F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 14.0F, 1.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 0, 6);
			part4.func_78793_a(-4.5F, 14.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 41, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
				int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Covers all nine part fields, built afresh per call, each given the same arguments.
			// ImmutableList.of throws NullPointerException on a null element, so none of these
			// public fields may be nulled.
			ImmutableList.of(part2, part3, part4_2, part3_1, part4_1, part1, part5, part4, part2_1)
					.forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
							packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Copies x, y and z into the given part's three angle fields in that order.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Only part2, part3, part3_1 and part2_1 are written, and only in field_78795_f;
			// part4, part4_1, part4_2, part5 and part1 are left as built. With limbSwingAmount 0
			// all four become 0. part2 and part2_1 take one MathHelper value, with signs -1 and 1:
			// a value of 1 and limbSwingAmount 0.3 gives -0.3 and 0.3.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// part3_1 receives part3's argument plus Math.PI; at limbSwing 2 that is 1.3324
			// against about 4.474.
			part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}

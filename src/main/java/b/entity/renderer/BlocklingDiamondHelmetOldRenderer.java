/*
 * Registers a client-only renderer for BlocklingDiamondHelmetOldEntity.entity that draws the
 * nested ModelBlockling_helmet with one fixed texture. registerModels, on the model registry
 * event, gives RenderingRegistry a factory whose MobRenderer owns a fresh model and returns the
 * same ResourceLocation for every entity. The model builds nine parts but lists eight for
 * func_225598_a_; part6 is attached to part3 instead. func_225597_a_ writes field_78795_f on
 * part2, part3, part3_1 and part2_1 from the limb values.
 */
package b.entity.renderer;

import b.entity.BlocklingDiamondHelmetOldEntity;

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
public class BlocklingDiamondHelmetOldRenderer {
	/**
	 * registerModels is non-static, so it runs only once an instance of this handler sits on the
	 * event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(final ModelRegistryEvent event) {
			// Every render manager passed to this factory gets its own MobRenderer and its own
			// ModelBlockling_helmet.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingDiamondHelmetOldEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlockling_helmet<Entity>(), 0.5f) {
					// Same path for any entity; a new ResourceLocation is created per call.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("blocklings_collection:textures/700_blockling_diamond_helmet_old.png");
					}
				};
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
			// 75 is the largest value of the four models; the constructor integer pairs below
			// reach 53 and 43, inside 64 by 75.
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

			// Unlike every other part here, part6 is given zeros in func_78793_a and its nonzero
			// values in the first three arguments of func_228302_a_, with 0 as the fourth.
			part6 = new ModelRenderer(this, 0, 43);
			part6.func_78793_a(0.0F, 0.0F, 0.0F);
			part6.func_228302_a_(1.8F, -9.5F, -16.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part5 = new ModelRenderer(this, 0, 30);
			part5.func_78793_a(-7.0F, 8.0F, -8.0F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 12.0F, 15.0F, 0.0F, 0.0F, 0.0F);

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			// part6 is rendered as a child of part3
			part3.func_78792_a(part6);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
				int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Eight entries, built anew per call, each receiving the same arguments; part6 is
			// absent, so removing its attachment to part3 in the constructor would leave it out of
			// this path. ImmutableList.of throws NullPointerException on null, so these public
			// fields must stay non-null.
			ImmutableList.of(part3, part2, part2_1, part4, part3_1, part4_1, part5, part1)
					.forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
							packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Assigns x, y and z to the given part's three angle fields in that order.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Only field_78795_f of four parts changes; part1, part4, part4_1, part5 and part6 are
			// not written here. Each value scales with limbSwingAmount, so it is 0 for all four at
			// rest. part2 and part2_1 share one MathHelper value with signs -1 and 1: a value of
			// 0.6 with limbSwingAmount 0.5 gives -0.3 and 0.3.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// Math.PI added to part3's argument sets part3_1 apart; at limbSwing 4 they get 2.6648
			// and about 5.806.
			part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}

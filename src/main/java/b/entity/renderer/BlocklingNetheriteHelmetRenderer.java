/*
 * Registers a client-side renderer for BlocklingNetheriteHelmetEntity and defines a model of nine
 * boxes on a 64 by 75 texture. registerModels, on ModelRegistryEvent, supplies a factory pairing a
 * new ModelBlockling_helmet with one fixed texture. The constructor builds the boxes and links
 * part6 under part3. Per frame, func_225597_a_ sets four parts from limb movement, and
 * func_225598_a_ draws eight top-level parts; part6 is absent from that list.
 */
package b.entity.renderer;

import b.entity.BlocklingNetheriteHelmetEntity;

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
public class BlocklingNetheriteHelmetRenderer {

	/**
	 * The handler method is non-static, so it only fires once an instance is registered on the bus
	 * that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingNetheriteHelmetEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling_helmet<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// This path does not depend on the entity passed in.
							return new ResourceLocation("blocklings_collection:textures/536_blockling_netherite_helmet.png");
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
			// Offsets below go down to row 43 (part6) in this 64 by 75 sheet.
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

				part6 = new ModelRenderer(this, 0, 43);
				part6.func_78793_a(0.0F, 0.0F, 0.0F);
				// The first size value is 0, so this box is flat, 16 by 16 in the other two
				// directions, set by its corner values away from its parent's point.
				part6.func_228302_a_(1.8F, -9.5F, -16.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part5 = new ModelRenderer(this, 0, 30);
			part5.func_78793_a(-7.0F, 8.0F, -8.0F);
			// Placed at (-7, 8, -8) with extents 15, 12, 15, this box spans x -7 to 8 and z -8 to
			// 7, one unit wider on each side than part1's -6 to 7 and -7 to 6.
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 12.0F, 15.0F, 0.0F, 0.0F, 0.0F);

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			// part6 is not in the draw list in func_225598_a_; this call on part3 is its only link
			// into the model, so removing it leaves part6 out entirely.
			part3.func_78792_a(part6);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draw order follows this list, with the same transform and tint for each entry.
			ImmutableList.of(part3,part2,part2_1,part4,part3_1,part4_1,part5,part1).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			});
		}

		/**
		 * Overwrites all three fields on one part; for part2, part2_1, part3 and part3_1 the x
		 * value lasts only until func_225597_a_ runs again.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// swing feet and arms while walking
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// part3 uses a 0.6662 rate against 1.0 for the part2 pair, so the two pairs drift out
			// of step.
			part3.field_78795_f  = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			part3_1.field_78795_f  = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// Always the negation of part2's value; with limbSwingAmount 0 all four parts return
			// to 0.
			part2_1.field_78795_f  = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}

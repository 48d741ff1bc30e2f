/*
 * Registers a client-side renderer for BlocklingNetheriteGolemEntity and defines a nine-box model
 * on a 64 by 45 texture. registerModels, called on ModelRegistryEvent, gives Forge a factory that
 * builds a MobRenderer around a new ModelBlockling_iron_golem with one texture. The constructor
 * places each box once. Each frame, func_225597_a_ updates four parts from limb movement, and
 * func_225598_a_ then draws all nine in a fixed order.
 */
package b.entity.renderer;

import b.entity.BlocklingNetheriteGolemEntity;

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
public class BlocklingNetheriteGolemRenderer {

	/**
	 * Because registerModels is not static, it runs only when an instance of this class is
	 * registered on the bus that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingNetheriteGolemEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling_iron_golem<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every entity of this type maps to this one texture, since the
							// argument is not read.
							return new ResourceLocation("blocklings_collection:textures/689_blockling_netherite_golem.png");
						}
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
			// Texture offsets below reach row 28 (part5), so this height must stay above that.
			field_78089_u = 45;

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part3 = new ModelRenderer(this, 47, 27);
			// part3 spans x 6.5 to 9.5 and part3_1 spans -8.5 to -5.5, mirror images about x 0.5,
			// which is also the centre of part1's -6 to 7 span.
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
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draw order follows this list; all nine parts, including the still part4_2 and part5,
			// share the caller's transform and tint.
			ImmutableList.of(part2,part3,part4_2,part3_1,part4_1,part1,part5,part4,part2_1).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			});
		}

		/**
		 * Sets all three fields of one part; the x value is overwritten on part2, part2_1, part3
		 * and part3_1 at the next func_225597_a_ call.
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
			// part3 and part3_1 run limbSwing at 0.6662 of the rate used for part2 and part2_1, so
			// the two pairs do not stay in step.
			part3.field_78795_f  = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// The π added here keeps part3_1's argument a fixed π ahead of part3's at every
			// limbSwing.
			part3_1.field_78795_f  = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// Equal and opposite to part2's value, and all four are 0 when limbSwingAmount is 0.
			part2_1.field_78795_f  = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}

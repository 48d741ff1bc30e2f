/*
 * Sets up client rendering for BlocklingSpectriteGolemEntity: on model registration, the nested
 * handler installs a MobRenderer built from a new ModelBlockling_iron_golem and a fixed texture.
 * The model builds nine boxes once. func_225597_a_ swings four of them, and func_225598_a_ draws
 * all nine with the angles they hold at that moment, so the other five parts are not swung by this
 * code.
 */
package b.entity.renderer;

import b.entity.BlocklingSpectriteGolemEntity;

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
public class BlocklingSpectriteGolemRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingSpectriteGolemEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlockling_iron_golem<>(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Returned unchanged for any entity, and built fresh on each call.
						return new ResourceLocation("blocklings_collection:textures/619_blockling_spectrite_golem.png");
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
			this.field_78090_t = 64;
			// The texture is 64 by 45 here. The part3 and part3_1 boxes sit at v 27 with a depth
			// of 5 and a height of 12, so they use rows 27 to 44, the last row the texture holds.
			this.field_78089_u = 45;
			this.part2 = new ModelRenderer(this, 0, 0);
			this.part2.func_78793_a(2.0F, 22.0F, -2.0F);
			this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part3 = new ModelRenderer(this, 47, 27);
			// part3 (x 6.5 to 9.5) and part3_1 (x -8.5 to -5.5) mirror each other about x 0.5.
			// Both hang from y 11 to 23, past the body's bottom at 22.
			this.part3.func_78793_a(6.5F, 11.0F, -2.5F);
			this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 5.0F, 0.0F, 0.0F, 0.0F);
			this.part4_2 = new ModelRenderer(this, 54, 14);
			// part4_2 runs from x -0.6 to 1.9, ending where part4_1 begins.
			this.part4_2.func_78793_a(-0.6F, 17.0F, -9.0F);
			this.part4_2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 6.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.part3_1 = new ModelRenderer(this, 29, 27);
			this.part3_1.func_78793_a(-8.5F, 11.0F, -2.5F);
			this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 5.0F, 0.0F, 0.0F, 0.0F);
			this.part4_1 = new ModelRenderer(this, 41, 6);
			this.part4_1.func_78793_a(1.9F, 14.0F, -8.0F);
			this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.part1 = new ModelRenderer(this, 1, 0);
			this.part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			this.part5 = new ModelRenderer(this, 0, 28);
			// part5 is 14 wide and starts at x -6.5, so it reaches 0.5 beyond each side of the
			// 13-wide body that starts at x -6.
			this.part5.func_78793_a(-6.5F, 13.0F, -8.0F);
			this.part5.func_228302_a_(0.0F, 0.0F, 0.0F, 14.0F, 1.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.part4 = new ModelRenderer(this, 0, 6);
			this.part4.func_78793_a(-4.5F, 14.0F, -8.0F);
			this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.part2_1 = new ModelRenderer(this, 41, 0);
			this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// The nine parts are drawn in this order with one shared set of light, overlay and
			// color values. part5, part4_2, part4, part4_1 and part1 are drawn but get no swing.
			ImmutableList.of(this.part2, this.part3, this.part4_2, this.part3_1, this.part4_1, this.part1, this.part5, this.part4, this.part2_1).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		/**
		 * Sets all three angles of one part together, overwriting any swing already set on it.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The swing matches the seven-part models: part2 and part2_1 take opposite signs of one
		 * product, for example -0.3 and 0.3. part3 and part3_1 use 0.6662 per unit of limbSwing,
		 * with π added for the second. At a limbSwingAmount of 0, every angle is 0.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

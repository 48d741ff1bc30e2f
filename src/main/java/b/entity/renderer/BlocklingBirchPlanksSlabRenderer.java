/*
 * Registers a client-only renderer for a slab variant of the blockling. Its model keeps the
 * seven-box layout but halves the body's height and lowers the arms and front pieces to match.
 * registerModels runs on the model registry event and gives the registry a factory that produces a
 * MobRenderer with a new ModelBlockling_slab and a fixed texture. func_225597_a_ sets the x angles
 * of four parts from walk input, and func_225598_a_ draws all seven with the same light and
 * colour.
 */
package b.entity.renderer;

import b.entity.BlocklingBirchPlanksSlabEntity;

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
public class BlocklingBirchPlanksSlabRenderer {
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// BlocklingBirchPlanksSlabEntity.entity must already hold the entity type when the
			// event fires.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBirchPlanksSlabEntity.entity,
					renderManager -> {
						return new MobRenderer(renderManager, new ModelBlockling_slab(), 0.5F) {
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("blocklings_collection:textures/523_blockling_birch_planks_slab.png");
							}
						};
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_slab<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;

		public ModelBlockling_slab() {
			field_78090_t = 64;
			field_78089_u = 32;

			// Boxes here are built, and later drawn, in a different order from the full-height
			// model, with part1 last.
			part4 = new ModelRenderer(this, 1, 6);
			// part4 and part4_1 sit one unit lower than in the full model, at y 16. They span 16
			// to 21, ending one unit above the body's bottom.
			part4.func_78793_a(-3.0F, 16.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3 = new ModelRenderer(this, 53, 2);
			// part3 and part3_1 start at y 15 with height 7, so they span exactly the body's 15 to
			// 22.
			part3.func_78793_a(6.5F, 15.0F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 16.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 15.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 15.0F, -7.0F);
			// A height of 7 at y 15 ends at 22, the same bottom as the full model's 13-high cube
			// at y 9. The legs at y 22 still meet the body, and only its top drops.
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 7.0F, 13.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn,
				float red, float green, float blue, float alpha) {
			ImmutableList.of(part4, part3, part4_1, part2, part3_1, part2_1, part1).forEach(modelRenderer -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The signs are mirrored from the full model: part2 takes +1, part2_1 takes -1, and
			// the π offset moves to part3. For a term of 0.3 at limbSwingAmount 1, part2 gets 0.3
			// and part2_1 gets -0.3. All four angles stay at 0 when limbSwingAmount is 0.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

}

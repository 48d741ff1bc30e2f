/*
 * Registers the client-side renderer for BlocklingSecurityCameraEntity and defines its ten-box
 * model. On ModelRegistryEvent, a factory is registered that builds a MobRenderer around a new
 * ModelBlockling_security_camera with one fixed texture. The constructor places three extra boxes,
 * part5, part6 and part7, above part1 in addition to the paired boxes. func_225597_a_ rotates four
 * paired boxes from limb movement, and func_225598_a_ draws all ten in the caller's matrix stack
 * and buffer.
 */
package b.entity.renderer;

import b.entity.BlocklingSecurityCameraEntity;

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
public class BlocklingSecurityCameraRenderer {

	/**
	 * registerModels is non-static, so Forge invokes it only if an instance of this class is
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// BlocklingSecurityCameraEntity.entity is read when the event fires and must hold the
			// entity type by then. Each factory call makes a new renderer with a new model.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingSecurityCameraEntity.entity,
				renderManager -> {
					// 0.5f is the shadow size passed to MobRenderer.
					return new MobRenderer(renderManager, new ModelBlockling_security_camera<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The same texture is used for every entity; "blocklings_collection"
							// is the namespace, and the rest is the path.
							return new ResourceLocation("blocklings_collection:textures/665_blockling_security_camera.png");
						}
					};
				}
			);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_security_camera<T extends Entity> extends EntityModel<T> {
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

		public ModelBlockling_security_camera() {
			field_78090_t = 64;
			// The texture is 64 by 50, which covers the lowest offsets used here: part7 at (20,
			// 35) and part6 at (0, 40). Both sizes are set before the parts are created with this
			// model.
			field_78089_u = 50;

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			// part7, part6 and part5 have pivots stacked at y 0, 3 and 8, with part1 at 9 below
			// them. func_225597_a_ rotates none of the three.
			part7 = new ModelRenderer(this, 20, 35);
			part7.func_78793_a(-2.5F, 0.0F, -5.0F);
			part7.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 8.0F, 0.0F, 0.0F, 0.0F);

			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.5F, 13.0F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			// part6 has sizes 3, 5 and 3 and a pivot at (-1, 3, -2), between part7 and part5.
			part6 = new ModelRenderer(this, 0, 40);
			part6.func_78793_a(-1.0F, 3.0F, -2.0F);
			part6.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 5.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			// part5 is a flat box, with sizes 6, 1 and 6, pivoted at y 8, just above part1.
			part5 = new ModelRenderer(this, 0, 29);
			part5.func_78793_a(-2.5F, 8.0F, -3.5F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 1.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
								   int packedOverlayIn, float red, float green, float blue, float alpha) {
			// All ten parts are drawn in construction order from a list rebuilt on each call. A
			// null part makes ImmutableList.of throw before anything is drawn. Light, overlay and
			// colour are the same for every part.
			ImmutableList.of(part1, part2, part4, part7, part3, part3_1, part6, part2_1, part5, part4_1)
				.forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
					packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Overwrites a part's three angle fields. The next func_225597_a_ call replaces
		 * field_78795_f on part2, part2_1, part3 and part3_1, so only the other fields or the
		 * other six parts keep values set here.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
								   float netHeadYaw, float headPitch) {
			// Every angle is multiplied by limbSwingAmount, so all four are 0 when it is 0. Here
			// part2 takes factor 1 and part2_1 takes factor -1, so with a call result of 0.6 and
			// amount 0.5, part2 gets 0.3 and part2_1 gets -0.3; the two stay exact opposites.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// part3_1 uses the same 0.6662 rate as part3, with π added to its argument, which
			// offsets the pair from each other.
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}

/*
 * Gives BlocklingSearedStoneEntity its client-side renderer and the seven-box model behind it.
 * During ModelRegistryEvent, the handler registers a factory, and each factory call makes a
 * MobRenderer around a new ModelBlockling that is bound to one texture. The constructor creates
 * the boxes. func_225597_a_ sets the forward angle of four boxes from limb movement, and
 * func_225598_a_ then pushes all seven boxes into the given buffer.
 */
package b.entity.renderer;

import b.entity.BlocklingSearedStoneEntity;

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
public class BlocklingSearedStoneRenderer {

	/**
	 * registerModels is an instance method, so it runs only when an object of this class, not the
	 * class, is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// BlocklingSearedStoneEntity.entity has to be assigned before this event fires, since
			// it is read here. Each factory call creates a separate model, so no state is shared
			// between renderers.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingSearedStoneEntity.entity, renderManager -> {
				// The third argument, 0.5f, is the shadow size for MobRenderer.
				return new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The texture does not depend on the entity passed in;
						// "blocklings_collection" is the namespace and the part after the colon is
						// the path.
						return new ResourceLocation("blocklings_collection:textures/161_blockling_seared_stone.png");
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
			// The texture is 64 by 32, and the offsets passed below, such as (53, 14) for part3_1,
			// all fall inside it; these sizes are set before the parts are created with this
			// model.
			field_78090_t = 64;
			field_78089_u = 32;

			// part4_1 repeats part4's sizes and pivot y and z; only the pivot x differs, 1.5 here
			// against -3.
			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			// part3 and part3_1 are a pair with identical sizes whose pivots sit at x 6.5 and
			// -7.5.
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
			// A fresh immutable list is made on each call; a null part would make ImmutableList.of
			// throw before any box is drawn. Every box receives identical light, overlay and
			// colour values.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4)
				.forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
					packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Writes the x, y and z angle fields of the given part. A later func_225597_a_ call
		 * overwrites field_78795_f on part2, part2_1, part3 and part3_1, so only the other parts,
		 * or the other two fields, keep what is written here.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
										   float netHeadYaw, float headPitch) {
			// All four angles are multiplied by limbSwingAmount, so a value of 0 leaves every one
			// at 0. part2 uses factor -1 and part2_1 uses factor 1 on the same argument, so they
			// are exact opposites; for example, a call result of 0.6 with amount 1 gives -0.6 and
			// 0.6.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// part3_1 reuses part3's rate of 0.6662 but adds π to the argument, so the two differ
			// by that offset.
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

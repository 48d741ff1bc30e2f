/*
 * Binds the entity type in BlocklingLoomEntity.entity to a client-side renderer and defines the
 * seven-box model it draws. On ModelRegistryEvent, ModelRegisterHandler registers a factory that
 * wraps a new ModelBlockling in a MobRenderer with one fixed texture. func_225597_a_ sets the limb
 * angles from the walk inputs, and func_225598_a_ draws every part with the caller's transform,
 * light and colour.
 */
package b.entity.renderer;

import b.entity.BlocklingLoomEntity;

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
public class BlocklingLoomRenderer {
	/**
	 * The handler method is not static, so an instance of this class must be registered on the
	 * event bus before the event fires, or no renderer is bound.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			//noinspection rawtypes
			RenderingRegistry.registerEntityRenderingHandler(BlocklingLoomEntity.entity, renderManager -> new MobRenderer(renderManager,
					new ModelBlockling<>(), 0.5f) {
				// The entity argument is ignored, so every instance uses the same texture.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("blocklings_collection:textures/504_blockling_loom.png");
				}
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part4;
		public ModelRenderer part2;
		public ModelRenderer part3;
		public ModelRenderer part1;
		public ModelRenderer part3_1;
		public ModelRenderer part2_1;
		public ModelRenderer part4_1;

		public ModelBlockling() {
			// The texture is 64 by 32. The 13-cube at offset (0,2) unwraps to 2*(13+13)=52 by
			// 13+13=26 texels and ends at (52,28), so new sizes or offsets must stay inside these
			// bounds.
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
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// A new list is built on each draw, and ImmutableList.of rejects nulls, so every part
			// must be assigned in the constructor.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach(modelRenderer ->
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			// Only four parts move, scaled by limbSwingAmount. With limbSwing 0 and amount 0.5,
			// part2 gets -0.5 and part2_1 gets +0.5, so the pair mirror each other.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// Adding π negates the cosine, so part3_1 stays opposite part3 (0.5 against -0.5 at
			// limbSwing 0 and amount 0.5), at 0.6662 of the first pair's rate.
			part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}

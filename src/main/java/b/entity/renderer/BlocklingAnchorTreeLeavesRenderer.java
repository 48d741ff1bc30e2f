/*
 * Registers a client-only renderer for the entity type in BlocklingAnchorTreeLeavesEntity.entity,
 * pairing a seven-part box model with a single texture. On ModelRegistryEvent,
 * ModelRegisterHandler supplies a factory that builds an anonymous MobRenderer around a new
 * ModelBlockling. func_225597_a_ sets angles on four of the model's public parts, and
 * func_225598_a_ later draws all seven with those stored angles.
 */
package b.entity.renderer;

import b.entity.BlocklingAnchorTreeLeavesEntity;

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
public class BlocklingAnchorTreeLeavesRenderer {
	/**
	 * registerModels is non-static, so it runs only for a handler instance that was registered on
	 * the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingAnchorTreeLeavesEntity.entity, renderManager -> {
				// Every factory call yields a new ModelBlockling, keeping each renderer's part
				// angles separate.
				return new MobRenderer(renderManager, new ModelBlockling(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The texture does not depend on the entity passed in; each call allocates
						// a new ResourceLocation for the same path.
						return new ResourceLocation("blocklings_collection:textures/672_blockling_anchor_tree_leaves.png");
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
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			this.part4_1 = new ModelRenderer(this, 40, 6);
			this.part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.part2_1 = new ModelRenderer(this, 40, 0);
			this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part3 = new ModelRenderer(this, 53, 2);
			this.part3.func_78793_a(6.5F, 13.0F, -2.0F);
			this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part1 = new ModelRenderer(this, 0, 2);
			this.part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			this.part3_1 = new ModelRenderer(this, 53, 14);
			this.part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part2 = new ModelRenderer(this, 0, 0);
			this.part2.func_78793_a(2.0F, 22.0F, -2.0F);
			this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part4 = new ModelRenderer(this, 1, 6);
			this.part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn,
				float red, float green, float blue, float alpha) {
			// The list is rebuilt on every draw, and each part receives identical light, overlay
			// and colour values. A null in any of these seven public fields makes ImmutableList.of
			// throw.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4)
					.forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}
		/**
		 * Assigns the fields directly. For the four animated parts, field_78795_f is replaced
		 * again whenever func_225597_a_ runs.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		// walking animation: swings feet and arms by limb swing amount
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Reads only f and f1; the entity and f2 to f4 are ignored. Because part2 and part2_1
			// use the same argument with opposite factors, their angles mirror in sign, and f1 = 0
			// zeroes all four.
			this.part2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.part3.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Adding π shifts part3_1 from part3, and both advance at 0.6662 per unit of f. For
			// example, f = 3 yields 1.9986 and 5.1401927.
			this.part3_1.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * f1;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
}

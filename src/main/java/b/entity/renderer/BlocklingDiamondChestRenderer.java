/*
 * Registers a client-only renderer for the diamond chest blockling and defines the seven-box model
 * it draws. When the model registry event fires, the handler registers a factory with
 * RenderingRegistry. Each renderer from that factory owns its own ModelBlockling and returns a
 * single fixed texture. The model sets up its seven parts once, draws them in a fixed order, and
 * on each animation call rewrites field_78795_f on four parts from the limb swing inputs.
 */
package b.entity.renderer;

import b.entity.BlocklingDiamondChestEntity;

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
public class BlocklingDiamondChestRenderer {

	/**
	 * registerModels is an instance method, so this handler only receives the event if an instance
	 * of it is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SuppressWarnings({"unchecked", "rawtypes"})
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// MobRenderer is created as a raw type, which is what the suppressed unchecked and
			// rawtypes warnings cover.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingDiamondChestEntity.entity,
				renderManager -> new MobRenderer(renderManager, new ModelBlockling(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture location is returned for every entity, and a new
						// ResourceLocation is built on each call.
						return new ResourceLocation("blocklings_collection:" + "textures/246_blockling_diamond_chest.png");
					}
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
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The draw order matches the construction order. Since the part fields are public, any
			// of them being null makes ImmutableList.of throw NullPointerException.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4)
				.forEach((modelRenderer) -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
		}

		/**
		 * All three fields are overwritten at once, not added to.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float f, float f1, float f2) {
			// Each value is scaled by limbSwingAmount, so at 0 all four angles are 0. part2 always
			// holds the negation of part2_1, because only the -1.0F sign differs.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// This matches part3's expression with PI added to the argument, putting the pair PI
			// apart in limbSwing terms.
			part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

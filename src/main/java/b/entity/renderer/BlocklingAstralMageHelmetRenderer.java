/*
 * Registers a client-side renderer for the BlocklingAstralMageHelmetEntity type and defines the
 * box model it draws. When Forge posts ModelRegistryEvent to the handler, the handler binds the
 * entity type to a MobRenderer. That renderer uses a ModelBlockling_helmet, a fixed texture and a
 * 0.5 shadow. The model builds all its boxes once, in its constructor. On each frame,
 * func_225597_a_ first sets the swing angles of four parts from the walk input. Then
 * func_225598_a_ draws the top-level parts with the light, overlay and colour it is passed.
 */
package b.entity.renderer;

import b.entity.BlocklingAstralMageHelmetEntity;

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
public class BlocklingAstralMageHelmetRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once for each render manager that asks for it, and each run builds
			// a new model and renderer. registerModels is an instance method, so it only fires if
			// an instance of this handler is registered on the event bus.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingAstralMageHelmetEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlockling_helmet(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on every call. The image must fit the 64
						// by 75 texture size that the model declares.
						return new ResourceLocation("blocklings_collection:textures/584_blockling_astral_mage_helmet.png");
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
			// The texture is 64 by 75 pixels. part6's 0 by 16 by 16 box at v=43 takes 16+16=32
			// rows, so it ends exactly at row 75. A smaller height would cut off part of that
			// box's texture.
			field_78090_t = 64;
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
			// The box has zero width, so it is a flat 16 by 16 plane. It starts at (1.8, -9.5,
			// -16) from part6's pivot, which sits at its parent's origin.
			part6.func_228302_a_(1.8F, -9.5F, -16.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, 0.0F);
			// As a child, part6 takes on part3's pivot and x swing and is drawn whenever part3 is
			// drawn. That is why it is not in the render list.
			part3.func_78792_a(part6);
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
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Only parents are listed here. Adding a part that is already a child of another part
			// would draw it twice.
			ImmutableList.of(part3, part2, part2_1, part4, part3_1, part4_1, part5, part1).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		/**
		 * Sets the three rotation fields in x, y, z order. The swing code below overwrites the x
		 * field of part2, part2_1, part3 and part3_1 on every call, so x values set here on those
		 * parts do not last.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets this entity's model rotation angles
		 */
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netheadYaw, float headPitch) {
			// Each left and right pair swings in opposite phase. With limbSwing 0 and
			// limbSwingAmount 1, part2 gets -1 and part2_1 gets 1. part3 gets cos(0)=1 and part3_1
			// gets cos(PI)=-1. With an amount of 0, all four angles drop to 0.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float)Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}

}

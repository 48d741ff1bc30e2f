/*
 * Registers a client-side renderer for BlocklingAcaciaLeavesFrendensEntity and defines the
 * seven-box model it draws. On a ModelRegistryEvent, registerModels gives RenderingRegistry a
 * factory that pairs a new ModelBlockling with a MobRenderer and a fixed texture. The boxes are
 * built once in the model constructor. The override that takes limbSwing rewrites field_78795_f on
 * part2, part2_1, part3 and part3_1, and the MatrixStack override draws all seven boxes.
 */
package b.entity.renderer;

import b.entity.BlocklingAcaciaLeavesFrendensEntity;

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
public class BlocklingAcaciaLeavesFrendensRenderer {

	/**
	 * The event bus calls the non-static registerModels only on an instance registered with it.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// A fresh ModelBlockling is made each time the factory runs, and 0.5f goes in as the
			// MobRenderer's third argument.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingAcaciaLeavesFrendensEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
						// Returns the same location whatever entity is passed, so all of these
						// entities share one texture.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation(
									"blocklings_collection:textures/343_blockling_acacia_leaves_frendens.png");
						}
					});
		}

	}

	/**
	 * Seven boxes. Only part2, part2_1, part3 and part3_1 change after construction.
	 */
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
			// Assigned before the first ModelRenderer is built against this model, so every part
			// constructor sees 64 and 32.
			field_78090_t = 64;
			field_78089_u = 32;
			// Each part is built with two ints, then func_78793_a with three floats, then
			// func_228302_a_ with nine floats whose first three and last three are zero. Mirrored
			// pairs differ mainly in the first float, for example part3 at 6.5 against part3_1 at
			// -7.5.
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
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws in this fixed order, passing every part the same arguments. ImmutableList.of
			// throws on null, so all seven fields must be assigned.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach(modelRenderer -> modelRenderer
					.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
		}

		/**
		 * Replaces the part's field_78795_f, field_78796_g and field_78808_h with x, y and z.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// With r = func_76134_b(limbSwing) and limbSwingAmount 0.5, part2 gets -0.5r and
			// part2_1 gets 0.5r. They are always mirror values, and both are zero at
			// limbSwingAmount 0.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// part3 and part3_1 share the factor 0.6662f, and only part3_1 adds Math.PI inside the
			// call, which keeps a fixed offset between the two.
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}

	}

}

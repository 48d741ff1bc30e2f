/*
 * Registers a client-side renderer for BlockligIronEntity and defines the seven-box model it
 * draws. When a ModelRegistryEvent arrives, registerModels gives RenderingRegistry a factory. That
 * factory wraps a new ModelBlockling in a MobRenderer with a fixed texture. The boxes are built
 * once in the model constructor. The override that takes limbSwing rewrites field_78795_f on four
 * boxes, and the override that takes a MatrixStack draws all seven in a fixed order.
 */
package b.entity.renderer;

import b.entity.BlockligIronEntity;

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
public class BlockligIronRenderer {

	/**
	 * Holds the ModelRegistryEvent listener. Because registerModels is an instance method, the
	 * event bus reaches it only through a registered instance.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory makes a separate ModelBlockling, so no model state is
			// shared between renderers. The MobRenderer's third argument here is 0.5f.
			RenderingRegistry.registerEntityRenderingHandler(BlockligIronEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
						// Returns the same texture location for any entity passed in.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("blocklings_collection:textures/18_blockling_iron.png");
						}
					});
		}

	}

	/**
	 * Seven boxes. part1, part4 and part4_1 keep their constructor values, and the other four are
	 * rewritten by the override that takes limbSwing.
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
			// Set before the first part is built against this model, so every part constructor
			// sees 64 and 32.
			field_78090_t = 64;
			field_78089_u = 32;
			// Each part is built with two ints, given three floats by func_78793_a, and given nine
			// floats by func_228302_a_. Mirrored pairs differ in the first float: part4_1 at 1.5
			// against part4 at -3, part3 at 6.5 against part3_1 at -7.5, and part2 at 2 against
			// part2_1 at -4.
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
			// Draws in list order with identical stack, buffer, light, overlay and colour
			// arguments. ImmutableList.of rejects nulls, so every part field must be set before
			// the first draw.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach(modelRenderer -> modelRenderer
					.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
		}

		/**
		 * Copies x, y and z into the part's field_78795_f, field_78796_g and field_78808_h in that
		 * order.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Multiplying by 1.0f leaves values unchanged, so part2 and part2_1 get r *
			// -limbSwingAmount and r * limbSwingAmount, where r is func_76134_b(limbSwing). With
			// limbSwingAmount 0.25 that gives -0.25r and 0.25r, and with limbSwingAmount 0 both
			// are zero.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// The pair shares the factor 0.6662f, and only part3_1 has Math.PI added inside the
			// call. That is the opposite side from the part3 offset in the sibling model, so it
			// keeps the two sides offset by a fixed phase.
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}

	}

}

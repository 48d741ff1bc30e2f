/*
 * Supplies the client-side renderer for BlocklingRubyHelmetEntity. It registers a MobRenderer that
 * uses ModelBlockling_helmet and a single texture. The model creates nine parts in its constructor
 * and then calls func_78792_a on part3 with part6. Only eight parts are drawn directly, because
 * part6 is left out of the render list. func_225597_a_ swings four parts from the limb-swing
 * inputs before drawing.
 */
package b.entity.renderer;

import b.entity.BlocklingRubyHelmetEntity;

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
public class BlocklingRubyHelmetRenderer {
	/**
	 * Because registerModels is not static, the event bus only calls it when an instance of this
	 * handler has been registered.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Register entity rendering handler
			RenderingRegistry
					.registerEntityRenderingHandler(BlocklingRubyHelmetEntity.entity,
							renderManager -> new MobRenderer(renderManager, new ModelBlockling_helmet(), 0.5f) {
								// The texture path is fixed and does not depend on which entity is
								// passed in.
								@Override
								public ResourceLocation func_110775_a(Entity entity) {
									return new ResourceLocation(
											"blocklings_collection:textures/634_blockling_ruby_helmet.png");
								}
							});
		}
	}

	@OnlyIn(value = Dist.CLIENT)
	// This class models the blockling_helmet entity model that will be rendered
	public static class ModelBlockling_helmet<T extends Entity> extends EntityModel<T> {
		/**
		 * part5 and part6 are the two parts not found in the smaller sibling models. part6 is the
		 * only one missing from the list in func_225598_a_.
		 */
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
			field_78090_t = 64;
			// The second value is 75, unlike the 32 used by the seven-part models. part5 and part6
			// take texture offsets at rows 30 and 43.
			field_78089_u = 75;

			// In new ModelRenderer(this, u, v), the two ints pick the part's offset within this
			// model's texture.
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

			// Unlike the other parts, part6 keeps zero for its func_78793_a arguments and puts its
			// nonzero values in the first three floats of func_228302_a_.
			part6 = new ModelRenderer(this, 0, 43);
			part6.func_78793_a(0.0F, 0.0F, 0.0F);
			part6.func_228302_a_(1.8F, -9.5F, -16.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, 0.0F);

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

			// This runs after both parts exist. Because part6 is not in the render list, this call
			// on part3 is the only later use of part6.
			part3.func_78792_a(part6);
		}

		/**
		 * The list is rebuilt on each call and given identical arguments for every part. A public
		 * part set to null makes ImmutableList.of throw NullPointerException.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
				int packedOverlayIn, float red, float green, float blue, float alpha) {
			ImmutableList
					.of(part3, part2, part2_1, part4, part3_1, part4_1, part5, part1)
					.forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn,
							packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Writes x, y and z into the part's three angle fields, overwriting anything
		 * func_225597_a_ set.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// With limbSwingAmount at 0, all four fields become 0. part2 always gets the negated
			// value of part2_1, since both share the same argument.
			this.part2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount);
			this.part3.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
			// The only difference from part3 is the 3.1415927 added to the argument; the 0.6662
			// rate is the same for both.
			this.part3_1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount);
			this.part2_1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount);
		}
	}

}

/*
 * Registers a client-only renderer for BlocklingFireCoralBlockEntity and defines the nine-part
 * model it draws, built by the class ModelBlockling_spruce_log. On ModelRegistryEvent,
 * registerModels supplies RenderingRegistry a factory that wraps a new model in a MobRenderer with
 * a fixed texture. The constructor places all parts and gives two of them a fixed rotation.
 * func_225597_a_ updates field_78795_f on four parts, and func_225598_a_ draws all nine using
 * those current values.
 */
package b.entity.renderer;

import b.entity.BlocklingFireCoralBlockEntity;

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
public class BlocklingFireCoralBlockRenderer {

	public static class ModelRegisterHandler{
		/**
		 * Runs only if an instance of ModelRegisterHandler is registered on an event bus, since
		 * the method is not static.
		 */
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event){
			// Each factory call builds a separate MobRenderer and model, with a 0.5f shadow size.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingFireCoralBlockEntity.entity, renderManager -> {
				return new MobRenderer(renderManager,new ModelBlockling_spruce_log<>(),0.5f){
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The texture is the same for every entity of this type, because the
						// argument is unused.
						return new ResourceLocation("blocklings_collection:textures/513_blockling_fire_coral_block.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_spruce_log<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		public ModelRenderer part5;
		public ModelRenderer part5_1;

		public ModelBlockling_spruce_log() {
			// The height here is 45, unlike 40 elsewhere. Both values are set before any part is
			// built with this model.
			field_78090_t = 64;
			field_78089_u = 45;

			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.5F, 13.0F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			// part5_1 and part5 form a mirrored pair. Both have 0.0F as their first extent and use
			// 10 and 13 for the others. They are rotated by +0.8210029 and -0.8210029 on the
			// second angle, with rotation points at -4.3 and 5.7 on the first.
			part5_1 = new ModelRenderer(this, 29, 19);
			part5_1.func_78793_a(-4.3F, -1.0F, -5.3F);
			part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			// This rotation is set only once, here. func_225597_a_ never changes part5 or part5_1,
			// so the angle stays fixed.
			setRotateAngle(part5_1, 0.0F, 0.8210029F, 0.0F);

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part5 = new ModelRenderer(this, 0, 19);
			part5.func_78793_a(5.7F, -1.0F, -5.4F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			setRotateAngle(part5, 0.0F, -0.8210029F, 0.0F);

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha){
			// All 9 part fields appear exactly once. A part missing from this list would never be
			// drawn.
			ImmutableList.of(part3, part3_1, part5_1, part2, part4_1, part4, part5, part1, part2_1)
					.forEach(modelRenderer -> modelRenderer
							.func_228309_a_(matrixStackIn,buffer,packedLightIn,packedOverlayIn,red,green,blue,alpha));
		}

		/**
		 * Replaces the three angle fields of the part with x, y and z.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Swings feet and arms with the walk cycle
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// A limbSwingAmount of 0 sets all four angles to 0. part2 (sign -1) and part2_1 (sign
			// +1) always hold opposite values, for example -0.25 and 0.25.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms advance at 0.6662 times limbSwing, and part3_1's argument is offset by π
			// from part3's.
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}


}

/*
 * Registers a client-only renderer for BlocklingFarmlandBetrootEntity and defines the eleven-part
 * model it draws. When ModelRegistryEvent fires, registerModels gives RenderingRegistry a factory
 * that builds a MobRenderer around a new ModelBlockling_betroots and one fixed texture. The
 * constructor builds and places every part once. func_225597_a_ then rewrites field_78795_f on
 * four of those parts, and func_225598_a_ draws all eleven with whatever values they hold at that
 * moment.
 */
package b.entity.renderer;

import b.entity.BlocklingFarmlandBetrootEntity;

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
public class BlocklingFarmlandBetrootRenderer {

	public static class ModelRegisterHandler{
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event){
			// Each run of this factory creates a new renderer with its own model instance, so
			// renderers built by it share no part state. The 0.5f is MobRenderer's shadow size.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingFarmlandBetrootEntity.entity, renderManager -> {
				return new MobRenderer(renderManager,new ModelBlockling_betroots<>(),0.5f){
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored, so every entity of this type gets the
						// same texture.
						return new ResourceLocation("blocklings_collection:textures/510_blockling_farmland_betroot.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_betroots<T extends Entity> extends EntityModel<T> {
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
		public ModelRenderer part8;

		public ModelBlockling_betroots() {
			// These are assigned before any part is created, because each part below is built with
			// this model passed in.
			field_78090_t = 64;
			field_78089_u = 40;

			part6 = new ModelRenderer(this, 20, 29);
			part6.func_78793_a(0.0F, 1.5F, -1.5F);
			part6.func_228302_a_(0.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part5 = new ModelRenderer(this, 0, 29);
			part5.func_78793_a(-1.5F, 4.0F, -3.0F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 7.0F, 4.0F, 0.0F, 0.0F, 0.0F);

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 10.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 12.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part8 = new ModelRenderer(this, 38, 29);
			part8.func_78793_a(-2.0F, 4.0F, -3.5F);
			part8.func_228302_a_(0.0F, 0.0F, 0.0F, 5.0F, 4.0F, 5.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.5F, 13.0F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part7 = new ModelRenderer(this, 18, 34);
			part7.func_78793_a(-1.5F, 0.0F, -3.0F);
			part7.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 4.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha){
			// Each of the 11 part fields appears exactly once, so a part left out of this list
			// would be built but never drawn. All parts get the same stack, buffer, light, overlay
			// and colour.
			ImmutableList.of(part6, part3_1, part2_1, part5, part1, part2, part8, part4, part3, part4_1, part7)
					.forEach(modelRenderer -> modelRenderer
							.func_228309_a_(matrixStackIn,buffer,packedLightIn,packedOverlayIn,red,green,blue,alpha));
		}

		/**
		 * Overwrites all three fields on the given part, replacing any earlier values.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Swings feet and arms with the walk cycle
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// When limbSwingAmount is 0, all four angles are 0. part2 and part2_1 share
			// func_76134_b(limbSwing) but use signs +1 and -1, so they always mirror each other: a
			// product of 0.4 gives 0.4 and -0.4.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The arms scale limbSwing by 0.6662 instead of 1.0, so they cycle at a different rate
			// than the feet. The added π offsets part3's argument from part3_1's.
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}


}

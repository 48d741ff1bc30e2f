/*
 * Registers the client-side renderer for one entity type drawn as nine boxes with a single
 * texture. On the model registry event, ModelRegisterHandler registers a factory that wraps a new
 * ModelBlockling_Mycelium in a MobRenderer. The constructor creates and places every box.
 * func_225597_a_ writes the x angle of four part fields and func_225598_a_ draws all nine, so a
 * box added in the constructor is drawn only if it is also in that list.
 */
package b.entity.renderer;

import b.entity.BlocklingWarpedNyliumEntity;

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
public class BlocklingWarpedNyliumRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// 0.5f is MobRenderer's shadow size, and the texture override returns the same path
			// for any entity.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingWarpedNyliumEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling_Mycelium<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("blocklings_collection:textures/132_blockling_warped_nylium.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_Mycelium<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		public ModelRenderer part5;
		public ModelRenderer part6;

		public ModelBlockling_Mycelium() {
			field_78090_t = 64;
			field_78089_u = 32;

			// part3 and part3_1 share the first texture offset 53 and sit 10 apart in the second,
			// at 0 and 10.
			part3 = new ModelRenderer(this, 53, 0);
			part3.func_78793_a(6.5F, 13.0F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			// Both extra boxes lie at y values below 9, where part1 begins. part5 covers 6 to 9
			// and part6 covers 5 to 7, so part6 overlaps part5 from 6 to 7 and is wider, at 4 by 4
			// against 2 by 2.
			part5 = new ModelRenderer(this, 54, 20);
			part5.func_78793_a(-1.0F, 6.0F, -2.0F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			part3_1 = new ModelRenderer(this, 53, 10);
			part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part6 = new ModelRenderer(this, 48, 26);
			part6.func_78793_a(-2.0F, 5.0F, -3.0F);
			part6.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 4.0F, 0.0F, 0.0F, 0.0F);
		}

		/**
		 * All nine parts are listed and drawn in this order; ImmutableList.of throws if any field
		 * is null.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			ImmutableList.of(part3, part4, part1, part5, part2_1, part2, part4_1, part3_1, part6).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * part5 and part6 get no angle here. At limbSwing = 0.5, part2 and part2_1 both use the
		 * argument 0.5 and differ only in sign, part3 uses 0.3331 and part3_1 about 3.4747.
		 * limbSwingAmount scales every result, and a value of 0 zeroes all four.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

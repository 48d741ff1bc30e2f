/*
 * Registers, on the client, a MobRenderer for BlocklingNagaEntity.entity that draws the nine-part
 * ModelBlockling_naga with one fixed texture. On ModelRegistryEvent, registerModels supplies a
 * factory that builds a fresh MobRenderer and model for each renderManager, with func_110775_a
 * overridden to return the texture. The model's constructor builds every part and gives part1_3
 * and part4 fixed field_78796_g values through setRotateAngle. func_225597_a_ rewrites
 * field_78796_g only on part3 and part3_1, using f and f1, and func_225598_a_ draws all nine
 * parts.
 */
package b.entity.renderer;

import b.entity.BlocklingNagaEntity;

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
public class BlocklingNagaRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingNagaEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling_naga<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("blocklings_collection:textures/582_blockling_naga.png");
						}
					});
		}
	}

	// Make sure the generic is the correct type of your entity, or just leave it as
	// generic
	// Should be the same type as used in your renderer

	// For this model, we need Dist.CLIENT since model classes don't exist on the
	// dedicated server
	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_naga<T extends Entity> extends EntityModel<T> {
		/**
		 * Each of the nine parts is assigned in the constructor and listed once in func_225598_a_;
		 * a new part needs both steps to be drawn.
		 */
		public ModelRenderer part1;
		public ModelRenderer part3;
		public ModelRenderer part4;
		public ModelRenderer part3_1;
		public ModelRenderer part1_1;
		public ModelRenderer part1_2;
		public ModelRenderer part1_3;
		public ModelRenderer part1_4;
		public ModelRenderer part1_5;

		public ModelBlockling_naga() {
			field_78090_t = 64;
			// Set to 64 and 110 before any part is made, since each ModelRenderer receives this
			// model when constructed; the texture offsets used below reach row 90.
			field_78089_u = 110;

			part3_1 = new ModelRenderer(this, -10, 50);
			part3_1.func_78793_a(-24.0f, 15.0f, -6.5f);
			part3_1.func_228302_a_(0.0f, 0.0f, 0.0f, 18.0f, 0.0f, 12.0f, 0.0f, 0.0f, 0.0f);

			part1_3 = new ModelRenderer(this, 0, 90);
			part1_3.func_78793_a(0.5f, 15.0f, 19.0f);
			part1_3.func_228302_a_(0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f);
			// This writes -0.8210029 to field_78796_g and 0 to the other two fields.
			// func_225597_a_ never writes part1_3, so the value stays.
			setRotateAngle(part1_3, 0.0f, -0.8210029f, 0.0f);

			part1_5 = new ModelRenderer(this, 29, 22);
			part1_5.func_78793_a(0.5f, 5.0f, 7.0f);
			part1_5.func_228302_a_(0.0f, 0.0f, 0.0f, 0.0f, 6.0f, 8.0f, 0.0f, 0.0f, 0.0f);

			part1_1 = new ModelRenderer(this, 0, 29);
			part1_1.func_78793_a(-4.0f, 11.0f, 6.0f);
			part1_1.func_228302_a_(0.0f, 0.0f, 0.0f, 9.0f, 9.0f, 9.0f, 0.0f, 0.0f, 0.0f);

			part1_4 = new ModelRenderer(this, 40, 28);
			part1_4.func_78793_a(0.5f, 1.0f, -5.0f);
			part1_4.func_228302_a_(0.0f, 0.0f, 0.0f, 0.0f, 8.0f, 11.0f, 0.0f, 0.0f, 0.0f);

			part3 = new ModelRenderer(this, 15, 65);
			part3.func_78793_a(6.5f, 15.0f, -6.5f);
			part3.func_228302_a_(0.0f, 0.0f, 0.0f, 18.0f, 0.0f, 12.0f, 0.0f, 0.0f, 0.0f);

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0f, 9.0f, -7.0f);
			part1.func_228302_a_(0.0f, 0.0f, 0.0f, 13.0f, 13.0f, 13.0f, 0.0f, 0.0f, 0.0f);

			part4 = new ModelRenderer(this, 40, 4);
			part4.func_78793_a(0.6f, 15.0f, -11.0f);
			part4.func_228302_a_(0.0f, 0.0f, 0.0f, 5.0f, 3.0f, 5.0f, 0.0f, 0.0f, 0.0f);
			// part4 likewise keeps the field_78796_g of -0.7819075 set here, because nothing later
			// writes it.
			setRotateAngle(part4, 0.0f, -0.7819075f, 0.0f);

			part1_2 = new ModelRenderer(this, 0, 78);
			// part1_2 is the only part given field_78809_i = true, and the flag is set before its
			// func_228302_a_ call.
			part1_2.field_78809_i = true;
			part1_2.func_78793_a(-3.0f, 14.0f, 15.0f);
			part1_2.func_228302_a_(0.0f, 0.0f, 0.0f, 7.0f, 2.0f, 7.0f, 0.0f, 0.0f, 0.0f);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Draws each part once, in this order, passing the caller's arguments through
			// unchanged; ImmutableList.of throws if any part is null.
			ImmutableList.of(part3_1, part1_3, part1_5, part1_1, part1_4, part3, part1, part4, part1_2).forEach(
					modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Writes field_78796_g, the field setRotateAngle fills from y, on part3 and part3_1
			// only, reading just f and f1. Both values scale with f1, so f1 = 0 gives 0. part3_1
			// adds π to the same argument 0.6662·f. For example, f = 0 and f1 = 1 give part3
			// func_76134_b(0) and part3_1 func_76134_b(π).
			this.part3.field_78796_g = MathHelper.func_76134_b(f * 0.6662f) * f1;
			this.part3_1.field_78796_g = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
		}
	}
}

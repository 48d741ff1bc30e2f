/*
 * Registers two client-side renderers and defines the model that one of them draws. When a
 * ModelRegistryEvent reaches a registered ModelRegisterHandler, BlocklingBlazeEntity.entity gets a
 * MobRenderer around a new ModelBlockling_blaze with a fixed texture. BlocklingBlazeEntity.arrow
 * gets a SpriteRenderer. The model builds its seventeen ModelRenderer parts once, in its
 * constructor, and afterwards only draws them; its func_225597_a_ leaves every part as it was
 * built.
 */
package b.entity.renderer;

import b.entity.BlocklingBlazeEntity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlocklingBlazeRenderer {
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each call builds a new MobRenderer with its own new
			// ModelBlockling_blaze, passing 0.5f and the render manager it receives.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBlazeEntity.entity,
					renderManagerIn -> new MobRenderer(renderManagerIn, new ModelBlockling_blaze(),
							0.5f) {
						// The entity argument is ignored, so every entity of this type gets the
						// same texture; a new ResourceLocation is built on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation(
									"blocklings_collection:textures/528_blockling_blaze.png");
						}
					});
            // The arrow gets no model of its own; its SpriteRenderer is given whatever
            // Minecraft.func_71410_x().func_175599_af() returns when the factory runs.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingBlazeEntity.arrow,
                    renderManagerIn -> new SpriteRenderer(renderManagerIn, Minecraft.func_71410_x().func_175599_af()));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_blaze<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		public ModelRenderer part3_2;
		public ModelRenderer part3_3;
		public ModelRenderer part3_4;
		public ModelRenderer part3_5;
		public ModelRenderer part3_6;
		public ModelRenderer part3_7;
		public ModelRenderer part3_8;
		public ModelRenderer part3_9;
		public ModelRenderer part3_10;
		public ModelRenderer part3_11;
		public ModelRenderer part3_12;
		public ModelRenderer part3_13;

		/**
		 * The model's field_78090_t and field_78089_u are set to 64 and 32 before any part is
		 * created. Each part then gets one func_78793_a call with three values and one
		 * func_228302_a_ call with nine values, whose first three and last three are zero for
		 * every part.
		 */
		public ModelBlockling_blaze() {
			field_78090_t = 64;
			field_78089_u = 32;

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, -2.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			// part3 and part3_1 through part3_13 all use constructor offsets 53, 14 and the
			// arguments 2, 8, 2 to func_228302_a_. They differ only in the three values given to
			// func_78793_a.
			part3 = new ModelRenderer(this, 53, 14);
			part3.func_78793_a(8.5F, 1.0F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-9.0F, 1.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 0, 4);
			part4.func_78793_a(-4.5F, 2.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 40, 4);
			part4_1.func_78793_a(1.5F, 2.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_2 = new ModelRenderer(this, 53, 14);
			part3_2.func_78793_a(4.0F, 11.5F, 0.0F);
			part3_2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_3 = new ModelRenderer(this, 53, 14);
			part3_3.func_78793_a(1.0F, 13.0F, 4.0F);
			part3_3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_4 = new ModelRenderer(this, 53, 14);
			part3_4.func_78793_a(-8.0F, 12.6F, -5.0F);
			part3_4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_5 = new ModelRenderer(this, 53, 14);
			part3_5.func_78793_a(2.7F, 9.0F, -10.0F);
			part3_5.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_6 = new ModelRenderer(this, 53, 14);
			part3_6.func_78793_a(-3.0F, 15.0F, -4.0F);
			part3_6.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_7 = new ModelRenderer(this, 53, 14);
			part3_7.func_78793_a(3.3F, 9.0F, 7.0F);
			part3_7.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_8 = new ModelRenderer(this, 53, 14);
			part3_8.func_78793_a(-5.0F, 9.7F, 7.0F);
			part3_8.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_9 = new ModelRenderer(this, 53, 14);
			part3_9.func_78793_a(-2.3F, 12.0F, 1.0F);
			part3_9.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_10 = new ModelRenderer(this, 53, 14);
			part3_10.func_78793_a(-9.0F, 8.5F, 1.0F);
			part3_10.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_11 = new ModelRenderer(this, 53, 14);
			part3_11.func_78793_a(3.2F, 13.6F, -5.7F);
			part3_11.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_12 = new ModelRenderer(this, 53, 14);
			part3_12.func_78793_a(8.0F, 7.8F, -5.0F);
			part3_12.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_13 = new ModelRenderer(this, 53, 14);
			part3_13.func_78793_a(8.0F, 12.9F, 2.0F);
			part3_13.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);

		}

		/**
		 * Each part is drawn once, in list order rather than field order, and every part gets the
		 * same matrix stack, buffer, light, overlay and colour. A new part must also be added to
		 * this list or it is never drawn. It must be assigned first, because ImmutableList.of
		 * rejects null elements.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
						   int packedOverlayIn, float red, float green, float blue, float alpha) {
			ImmutableList.of(this.part3_5, this.part3_8, this.part3_12, this.part3_10, this.part3_4, this.part3_3, this.part4, this.part3_1, this.part1, this.part3_9, this.part4_1, this.part3_2, this.part3_6, this.part3, this.part3_11, this.part3_13, this.part3_7).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		/**
		 * Replaces, rather than adds to, the three fields on the given part, so the latest call
		 * decides all three values.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The body is empty, so none of the arguments reach the model and every part keeps its
		 * constructor values.
		 */
		@Override
		public void func_225597_a_(T e, float f, float f1, float f2, float f3, float f4) {
		}
	}
}

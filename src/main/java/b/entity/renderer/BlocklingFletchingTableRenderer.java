/*
 * Registers a client-side mob renderer for the entity type in
 * BlocklingFletchingTableEntity.entity, using a single fixed texture and no extra layers. The
 * model's seven parts are built once in its constructor. Its func_225597_a_ writes rotations for
 * four of them, and its func_225598_a_ then draws all seven from those same fields.
 */
package b.entity.renderer;

import b.entity.BlocklingFletchingTableEntity;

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
public class BlocklingFletchingTableRenderer {

	public static class ModelRegisterHandler {
		/**
		 * Each time the registered factory runs it creates a fresh renderer and a fresh
		 * ModelBlockling, so no model instance is shared between renderers.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(
					BlocklingFletchingTableEntity.entity, renderManager -> new MobRenderer(renderManager, new BlocklingFletchingTableRenderer.ModelBlockling(), 0.5F) {
						// The texture path is a constant, so every entity of this type draws with
						// the same image whatever its state.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("blocklings_collection:textures/34_blockling_fletching_table.png");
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

		/**
		 * field_78090_t and field_78089_u are set to 64 and 32 before any part is made, and the
		 * two ints given to each ModelRenderer are that part's texture offset.
		 */
		public ModelBlockling() {
			this.field_78090_t = 64;
			this.field_78089_u = 32;

			this.part4_1 = new ModelRenderer(this, 40, 6);
			this.part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.part2_1 = new ModelRenderer(this, 40, 0);
			this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part3 = new ModelRenderer(this, 53, 2);
			this.part3.func_78793_a(6.5F, 13.0F, -2.0F);
			this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part1 = new ModelRenderer(this, 0, 2);
			this.part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			this.part3_1 = new ModelRenderer(this, 53, 14);
			this.part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part2 = new ModelRenderer(this, 0, 0);
			this.part2.func_78793_a(2.0F, 22.0F, -2.0F);
			this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part4 = new ModelRenderer(this, 1, 6);
			this.part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// The list is rebuilt on every call and holds all seven fields. A part must be added
			// here as well as in the constructor, or it is never drawn.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		/**
		 * Assigns x, y and z to field_78795_f, field_78796_g and field_78808_h. The constructor
		 * never calls it, so every part starts with whatever those fields already held.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Only the field_78795_f value of four parts changes here. part3 and part3_1 share the
			// 0.6662F rate, but part3_1's argument is shifted by π. part2 and part2_1 are
			// sign-mirrored. A limbSwingAmount of 0 zeroes all four.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
				this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
				this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

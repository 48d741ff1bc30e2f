/*
 * Registers the client renderer for BlocklingBirchDoorEntity and defines its seven-part model,
 * drawn with a fixed texture and shadow size 0.5. On ModelRegistryEvent, registerModels gives
 * RenderingRegistry a factory that wraps a new ModelBlockling_door in a MobRenderer. The
 * constructor creates each part with its texture offset, position and box values. func_225597_a_
 * sets x-axis angles on part2, part2_1, part3 and part3_1 from f and f1, and func_225598_a_ draws
 * the seven parts in list order.
 */
package b.entity.renderer;

import b.entity.BlocklingBirchDoorEntity;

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
public class BlocklingBirchDoorRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory creates a new door model per invocation, so no two renderers share part
			// objects.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBirchDoorEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling_door<>(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Same path for every entity of this type; the entity parameter is not read.
					return new ResourceLocation("blocklings_collection:textures/499_blockling_birch_door.png");
				}
			});
		}
	}

	/**
	 * The constructor assigns all seven public parts; afterwards only func_225597_a_ changes them,
	 * and only the four angle fields it names.
	 */
	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_door<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;

		public ModelBlockling_door() {
			// These are assigned before the parts below, each of which is built with this model as
			// owner.
			field_78090_t = 64;
			field_78089_u = 32;

			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.5F, 13.0F, -5.5F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part1 = new ModelRenderer(this, 6, 9);
			// part1 uses texture offset 6, 9 and the largest box values here, 13, 16 and 6.
			part1.func_78793_a(-6.0F, 6.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 16.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 40, 0);
			// part2_1 and part2 share y 22 and z -6 and differ only in x, -4 against 2.
			part2_1.func_78793_a(-4.0F, 22.0F, -6.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -6.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 13.0F, -5.5F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Each part receives the caller's shared arguments; a null part would make
			// ImmutableList.of throw, so the constructor must have set all seven.
			ImmutableList.of(this.part3, this.part1, this.part4_1, this.part2_1, this.part2,
					this.part3_1, this.part4).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Only f and f1 matter. Here part2 gets +1 times the helper value and part2_1 gets -1
			// times it, so with value 0.5 and f1 = 0.4 they are 0.2 and -0.2.
			this.part2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// part3 carries the PI shift and part3_1 the unshifted argument, so the two stay out
			// of step; when f1 is 0 all four angles become 0.
			this.part3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}

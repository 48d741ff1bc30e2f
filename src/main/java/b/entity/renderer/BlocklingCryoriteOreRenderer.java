/*
 * Registers a client-side renderer for the cryorite ore blockling and builds its seven-box model.
 * On a ModelRegistryEvent, ModelRegisterHandler gives the rendering registry a factory that wraps
 * a new ModelBlockling and a fixed texture in a MobRenderer. The constructor builds each part
 * once. The render method draws all seven in creation order, and func_225597_a_ rewrites four x
 * angles from its first two float arguments.
 */
package b.entity.renderer;

import b.entity.BlocklingCryoriteOreEntity;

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
public class BlocklingCryoriteOreRenderer {
	/**
	 * Its subscriber is an instance method, so an instance of this handler, not the class, has to
	 * go on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingCryoriteOreEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("blocklings_collection:textures/626_blockling_cryorite_ore.png");
					}
				};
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

		public ModelBlockling() {
			field_78090_t = 64;
			// The largest second offset plus last two extents is part1's 2 + 13 + 13 = 28, which
			// stays below 32.
			field_78089_u = 32;

			// part4_1 and part4 mirror about x = 0.5: first position plus the 2.5 extent gives 1.5
			// to 4 here and -3 to -0.5 for part4.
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
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part is listed exactly once and none has a child attached, so each box is
			// drawn once per call.
			ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1, this.part3_1, this.part2, this.part4).forEach((modelRenderer) -> { modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha); });
		}
		/**
		 * Writes x, y and z into the given part's three angle fields.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float par2, float par3, float par4, float par5, float par6) {
			// With par3 = 0 all four angles become zero. Otherwise part2's angle is always
			// part2_1's negated, since only the -1 and 1 factors differ.
			part2.field_78795_f = MathHelper.func_76134_b(par2 * 1.0F) * -1.0F * par3;
			part3.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F) * par3;
			// part3_1 uses part3's 0.6662 rate with the input shifted by π.
			part3_1.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F + (float) Math.PI) * par3;
			part2_1.field_78795_f = MathHelper.func_76134_b(par2 * 1.0F) * 1.0F * par3;
		}
	}
}

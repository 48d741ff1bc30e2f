/*
 * Registers a client-side renderer for the cryorite helmet blockling and builds the box model it
 * draws. On a ModelRegistryEvent, ModelRegisterHandler gives the rendering registry a factory that
 * wraps a new ModelBlockling_helmet and one fixed texture in a MobRenderer. The constructor builds
 * all nine parts once and attaches part6 to part3. The render method draws the other eight in
 * creation order, and func_225597_a_ rewrites four x angles from its first two float arguments.
 */
package b.entity.renderer;

import b.entity.BlocklingCryoriteHelmetEntity;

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
public class BlocklingCryoriteHelmetRenderer {
	/**
	 * registerModels is an instance method, so an instance of this handler, not the class, must be
	 * registered on the event bus for it to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this factory builds a new renderer and a new model, so no two renderers
			// share a model.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingCryoriteHelmetEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlockling_helmet<>(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("blocklings_collection:textures/636_blockling_cryorite_helmet.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_helmet<T extends Entity> extends EntityModel<T> {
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
			// 75 equals part6's second offset 43 plus its last two 16 extents, the largest such
			// sum of the nine parts; part5 reaches only 30 + 15 + 12 = 57.
			field_78090_t = 64;
			field_78089_u = 75;

			// Paired parts mirror about x = 0.5: first position plus first extent puts part3 at
			// 6.5 to 8.5 and part3_1 at -7.5 to -5.5, and part2 and part2_1 at 2 to 5 and -4 to
			// -1.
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

			// A zero first extent makes part6 a flat sheet. Because it is left out of the render
			// list, dropping the attachment at the end of the constructor would stop it being
			// drawn.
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

			// part6 is drawn through part3 and follows its swing
			part3.func_78792_a(part6);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			ImmutableList.of(this.part3, this.part2, this.part2_1, this.part4, this.part3_1, this.part4_1, this.part5, this.part1).forEach((modelRenderer) -> { modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha); });
		}
		/**
		 * Writes x, y and z into the given part's three angle fields in one call.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float par2, float par3, float par4, float par5, float par6) {
			// par3 scales all four angles, so par3 = 0 zeroes them. Because part2 uses factor -1
			// where part2_1 uses 1, part2's angle is always part2_1's negated.
			part2.field_78795_f = MathHelper.func_76134_b(par2 * 1.0F) * -1.0F * par3;
			part3.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F) * par3;
			// part3_1 takes part3's input at the same 0.6662 rate, shifted by π.
			part3_1.field_78795_f = MathHelper.func_76134_b(par2 * 0.6662F + (float) Math.PI) * par3;
			part2_1.field_78795_f = MathHelper.func_76134_b(par2 * 1.0F) * 1.0F * par3;
		}
	}
}

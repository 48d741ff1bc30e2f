/*
 * Registers a client-side renderer for BlocklingsGoldHelmetEntity and defines a nine-part model
 * for it. The ModelRegistryEvent handler gives RenderingRegistry a factory that wraps a new
 * ModelBlockling_helmet in a MobRenderer returning one fixed texture. The constructor creates all
 * parts, then ties part6 to part3 last. func_225597_a_ updates field_78795_f on four parts from
 * limb swing, and func_225598_a_ draws eight top-level parts in a fixed order with identical
 * arguments.
 */
package b.entity.renderer;

import b.entity.BlocklingsGoldHelmetEntity;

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
public class BlocklingsGoldHelmetRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingsGoldHelmetEntity.entity, renderManager -> {
				// A new ModelBlockling_helmet is made per factory call, so renderers never share
				// part angles.
				return new MobRenderer(renderManager, new ModelBlockling_helmet<>(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Whatever entity is passed, this one namespace:path location is returned.
						return new ResourceLocation("blocklings_collection:textures/534_blockling_gold_helmet.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_helmet<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part3;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part4;
		public ModelRenderer part6;
		public ModelRenderer part3_1;
		public ModelRenderer part4_1;
		public ModelRenderer part5;
		public ModelRenderer part1;

		public ModelBlockling_helmet() {
			field_78090_t = 64;
			// The 75 set here exceeds the 32 of the plain blockling models. The offsets given to
			// part5 (0, 30) and part6 (0, 43) depend on that larger value.
			field_78089_u = 75;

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

			part6 = new ModelRenderer(this, 0, 43);
			part6.func_78793_a(0.0F, 0.0F, 0.0F);

			// Of all parts, only part6 begins with nonzero values (1.8, -9.5, -16) and has 0.0F as
			// its fourth value. The three values set above it are all zero.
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

			// Kept as the last step so that part3 and part6 are both built. Without it, part6
			// would have no link to the model, since it is missing from the draw list.
			part3.func_78792_a(part6);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The order of this list is the draw order. All eight receive identical arguments, and
			// part6 is not among them.
			ImmutableList.of(this.part3, this.part2, this.part2_1, this.part4, this.part3_1, this.part4_1, this.part5, this.part1).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			});
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// A zero limbSwingAmount gives 0 for all four angles. part2 and part2_1 always end up
			// equal in size and opposite in sign. part3_1 uses part3's argument shifted by π. The
			// other five parts are not touched here.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}

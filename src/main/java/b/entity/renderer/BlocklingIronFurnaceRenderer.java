/*
 * Draws one entity type on the client as a 13-unit cube body with two short legs, two side arms
 * and two front pieces, all skinned from one texture file. The nested ModelRegisterHandler links
 * the entity type to a MobRenderer that uses the nested ModelBlockling and always returns the same
 * texture. Each frame the renderer calls the model's func_225597_a_ to set the x-rotation of legs
 * and arms from the walk cycle, then func_225598_a_ to draw the seven parts with those angles. The
 * handler's subscriber method is not static, so an instance of ModelRegisterHandler must be
 * registered on the event bus for it to run.
 */
package b.entity.renderer;

import b.entity.BlocklingIronFurnaceEntity;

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
public class BlocklingIronFurnaceRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory, so each MobRenderer it builds gets its own ModelBlockling;
			// 0.5f is the shadow radius handed to MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingIronFurnaceEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// A new ResourceLocation is built on every call; the text before the
							// colon is the namespace and the rest is the path, and every entity
							// gets the same texture.
							return new ResourceLocation("blocklings_collection:textures/229_blockling_iron_furnace.png");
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

		public ModelBlockling() {
			// Texture offsets given to each ModelRenderer below are read against a sheet of this
			// size, 64 wide by 32 high.
			field_78090_t = 64;
			field_78089_u = 32;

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
			// Body cube: pivot (-6, 9, -7) plus size 13 spans x -6..7, y 9..22, z -7..6, so legs
			// pivoted at y 22 start at its bottom face.
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			// part2 spans x 2..5 and part2_1 spans x -4..-1, both 3x2x3 at y 22..24, one leg each
			// side of the centre.
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, final int packedLightMap, int packedOverlay,
				float f, float f1, float f2, float f3) {
			// Parts are drawn in this list's order with the same matrix stack, light, overlay and
			// f..f3 colour values; a part built in the constructor but left out of this list would
			// not be drawn.
			ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4)
					.forEach((modelRenderer) -> modelRenderer.func_228309_a_(ms, buffer, packedLightMap, packedOverlay,
							f, f1, f2, f3));
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// part2 gets -cos(limbSwing)*amount and part2_1 gets +cos(limbSwing)*amount, so the
			// legs always point opposite ways; with limbSwingAmount 0 all four angles are 0, and
			// at limbSwing 0, amount 1 the legs get -1 and 1 radian.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// Arms use a slower phase (0.6662 per unit of limbSwing) than the legs, and adding PI
			// to part3_1's phase negates its cosine: at limbSwing 0, amount 1, part3 gets 1 and
			// part3_1 gets -1; part1, part4 and part4_1 are never rotated here.
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}

/*
 * Draws one entity type on the client as a 13-unit cube body inside a larger shell, with short
 * legs, side arms, two front pieces and a flat panel attached to one arm, all from one texture.
 * ModelRegisterHandler binds the entity type to a MobRenderer using ModelBlockling_helmet and a
 * single fixed texture. Each frame, func_225597_a_ sets the x-rotation of legs and arms from the
 * walk values and func_225598_a_ then draws the listed parts; the panel is drawn through the arm
 * it is attached to, so it swings with that arm. registerModels is an instance method, so a
 * handler instance has to be registered on the event bus before the event can reach it.
 */
package b.entity.renderer;

import b.entity.BlocklingIronHelmetOldEntity;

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
public class BlocklingIronHelmetOldRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingIronHelmetOldEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling_helmet<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Returned for every entity and rebuilt on each call; the namespace is
							// the text before the colon.
							return new ResourceLocation(
									"blocklings_collection:textures/698_blockling_iron_helmet_old.png");
						}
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
			field_78090_t = 64;
			// Offsets given to each ModelRenderer below index into a 64 by 75 sheet, tall enough
			// to hold the shell's and the panel's texture areas below the smaller parts.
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
			// Attaching part6 to part3 makes it move with part3: its box is placed relative to
			// part3's pivot and turns with part3's rotation.
			part3.func_78792_a(part6);
			// Width 0 with height and depth 16 makes a flat 16x16 panel; offset (1.8, -9.5, -16)
			// from part3's pivot puts it at the arm's side, rising above and reaching forward of
			// the arm.
			part6.func_228302_a_(1.8F, -9.5F, -16.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part5 = new ModelRenderer(this, 0, 30);
			part5.func_78793_a(-7.0F, 8.0F, -8.0F);
			// Shell: corner (-7, 8, -8) and size 15x12x15 cover x -7..8, y 8..20, z -8..7, one
			// unit beyond the body (x -6..7, z -7..6) on every side and one unit above its top.
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 12.0F, 15.0F, 0.0F, 0.0F, 0.0F);

			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, final int packedLightMap, int packedOverlay,
				float f, float f1, float f2, float f3) {
			// part6 is not in this list; it is drawn only as part3's child, so removing part3 from
			// the list would also hide the panel.
			ImmutableList.of(part3, part2, part2_1, part4, part3_1, part4_1, part5, part1)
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
			// The legs receive the same cosine with opposite signs, so they always mirror each
			// other; with limbSwingAmount 0 both are 0, and at limbSwing 0, amount 1 they are -1
			// and 1 radian.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// Arms run at 0.6662 of the legs' rate, and the PI offset flips part3_1's sign: at
			// limbSwing 0, amount 1, part3 is 1 and part3_1 is -1 radian, with part6 following
			// part3; part1, part4, part4_1 and part5 stay unrotated here.
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}

/*
 * Draws one entity type on the client as a 13-unit cube body with short legs, long side arms, two
 * front blocks, a crossbar and a small centre piece, all from one texture. ModelRegisterHandler
 * binds the entity type to a MobRenderer built around ModelBlockling_iron_golem, with a texture
 * lookup that returns one fixed file. Per frame, func_225597_a_ writes x-rotations for the two
 * legs and two arms from the walk values, and func_225598_a_ then draws all nine parts using them.
 * Because registerModels is an instance method, it fires only after an instance of the handler is
 * registered on the event bus.
 */
package b.entity.renderer;

import b.entity.BlocklingIronGolemEntity;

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
public class BlocklingIronGolemRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer the factory lambda creates gets a fresh ModelBlockling_iron_golem; the
			// 0.5f argument is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingIronGolemEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling_iron_golem<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Built anew on each call and identical for every entity;
							// "blocklings_collection" is the namespace and the remainder the path.
							return new ResourceLocation("blocklings_collection:textures/258_blockling_iron_golem.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_iron_golem<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		public ModelRenderer part4_2;
		public ModelRenderer part5;

		public ModelBlockling_iron_golem() {
			field_78090_t = 64;
			// Sheet size 64 by 45 is what the texture offsets passed to each ModelRenderer below
			// are measured against.
			field_78089_u = 45;

			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

			part3 = new ModelRenderer(this, 47, 27);
			part3.func_78793_a(6.5F, 11.0F, -2.5F);
			// Right arm: pivot (6.5, 11, -2.5) and size 3x12x5 cover x 6.5..9.5 and y 11..23, so
			// it hangs from above the body's top half to below its bottom face at y 22.
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 5.0F, 0.0F, 0.0F, 0.0F);

			part4_2 = new ModelRenderer(this, 54, 14);
			part4_2.func_78793_a(-0.6F, 17.0F, -9.0F);
			// Centre piece spans x -0.6..1.9, y 17..23 and z -9..-7, standing two units in front
			// of the body's front face at z -7.
			part4_2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 6.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 29, 27);
			part3_1.func_78793_a(-8.5F, 11.0F, -2.5F);
			// Left arm mirrors part3 on the other side, covering x -8.5..-5.5 at the same height
			// and depth.
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 5.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 41, 6);
			part4_1.func_78793_a(1.9F, 14.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part1 = new ModelRenderer(this, 1, 0);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			// Body cube: corner (-6, 9, -7) plus size 13 covers x -6..7, y 9..22, z -7..6; the
			// legs pivoted at y 22 sit under it.
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

			part5 = new ModelRenderer(this, 0, 28);
			part5.func_78793_a(-6.5F, 13.0F, -8.0F);
			// Crossbar covers x -6.5..7.5, y 13..14 and z -8..-6, so it is half a unit wider than
			// the body on each side and sticks out one unit in front of it.
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 14.0F, 1.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 0, 6);
			part4.func_78793_a(-4.5F, 14.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 41, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, final int packedLightMap, int packedOverlay,
				float f, float f1, float f2, float f3) {
			// Drawing follows this list's order, passing the same matrix stack, light, overlay and
			// f..f3 colour values to every part; only parts listed here are drawn.
			ImmutableList.of(part2, part3, part4_2, part3_1, part4_1, part1, part5, part4, part2_1)
					.forEach((modelRenderer) -> modelRenderer.func_228309_a_(ms, buffer, packedLightMap, packedOverlay, f,
							f1, f2, f3));
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The two legs get opposite signs of the same cosine, so they always swing apart; at
			// limbSwing 0 and limbSwingAmount 1, part2 is -1 and part2_1 is 1 radian, and with
			// amount 0 both are 0.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// Arms swing at 0.6662 of the legs' rate; the PI added for part3_1 flips its cosine,
			// so at limbSwing 0, amount 1, part3 is 1 and part3_1 is -1 radian; part1, part4,
			// part4_1, part4_2 and part5 are not rotated here.
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}

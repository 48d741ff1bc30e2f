/*
 * Registers a client-side renderer for BlockguardWhiteWoolEntity and defines the seven-box model
 * it draws. When a ModelRegistryEvent reaches registerModels, a factory is given to Forge's
 * RenderingRegistry. That factory wraps a new ModelBlockguard in a MobRenderer whose texture is
 * one fixed location. The model builds its boxes once, in its constructor. The override that takes
 * limbSwing then rewrites field_78795_f on four of the boxes, and the override that takes a
 * MatrixStack draws all seven.
 */
package b.entity.renderer;

import b.entity.BlockguardWhiteWoolEntity;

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
public class BlockguardWhiteWoolRenderer {

	/**
	 * Event listener that only registers the renderer. registerModels is not static, so Forge's
	 * event bus calls it only on an instance registered with that bus.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new ModelBlockguard for each MobRenderer it makes, passing 1.8f
			// as the MobRenderer's third constructor argument.
			RenderingRegistry.registerEntityRenderingHandler(BlockguardWhiteWoolEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockguard<>(), 1.8f) {
						// Ignores the entity argument and returns the same location every time, so
						// every BlockguardWhiteWoolEntity uses one texture.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("blocklings_collection:textures/726_blockguard_white_wool.png");
						}
					});
		}

	}

	/**
	 * The constructor builds seven boxes. Afterwards only part2, part2_1, part3 and part3_1
	 * change, through the override that takes limbSwing.
	 */
	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockguard<T extends Entity> extends EntityModel<T> {

		public ModelRenderer part1;

		public ModelRenderer part2;

		public ModelRenderer part2_1;

		public ModelRenderer part3;

		public ModelRenderer part3_1;

		public ModelRenderer part4;

		public ModelRenderer part4_1;

		public ModelBlockguard() {
			// Both model fields are assigned before any ModelRenderer is built against this model,
			// so every part constructor already sees 145 and 80.
			field_78090_t = 145;
			field_78089_u = 80;
			// Every part goes through the same three steps: it is built with two ints, then
			// func_78793_a gets three floats, then func_228302_a_ gets nine floats whose first
			// three and last three are zero. Paired parts differ mainly in the first float passed
			// to func_78793_a, for example part2_1 at 12 against part2 at -18, and part3 at 2
			// against part3_1 at -8.
			part2_1 = new ModelRenderer(this, 91, 55);
			part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);
			part3 = new ModelRenderer(this, 0, 0);
			part3.func_78793_a(2.0F, 18.0F, -3.5F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);
			part4_1 = new ModelRenderer(this, 123, 45);
			part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);
			part4 = new ModelRenderer(this, 124, 26);
			part4.func_78793_a(3.0F, 4.0F, -15.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);
			part3_1 = new ModelRenderer(this, 80, 0);
			part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);
			part1 = new ModelRenderer(this, 0, 0);
			part1.func_78793_a(-13.0F, -6.0F, -13.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);
			part2 = new ModelRenderer(this, 117, 1);
			part2.func_78793_a(-18.0F, 0.0F, -4.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws the parts in list order, passing each one the same stack, buffer, light,
			// overlay and colour. The list is rebuilt on every call, and ImmutableList.of throws
			// on a null element, so all seven fields must stay assigned.
			ImmutableList.of(part2_1, part3, part4_1, part4, part3_1, part1, part2).forEach(modelRenderer -> modelRenderer
					.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
		}

		/**
		 * Overwrites field_78795_f, field_78796_g and field_78808_h of the given part with x, y
		 * and z.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Each written value is multiplied by limbSwingAmount, so all four are zero when it is
			// 0. part2 and part2_1 share the result r of func_76134_b(limbSwing) with factors 1
			// and -1. With limbSwingAmount 0.5 they get r*0.5 and r*-0.5, which are always equal
			// in size and opposite in sign.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// part3 and part3_1 both use limbSwing * 0.6662f, but only part3 adds Math.PI to the
			// argument, which keeps a fixed offset between the pair.
			part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		}

	}

}

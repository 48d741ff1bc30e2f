/*
 * Registers a client-side renderer for BlocklingAcaciaBoatEntity and defines an eleven-box model
 * for it. registerModels answers a ModelRegistryEvent by giving RenderingRegistry a factory that
 * wraps a new ModelBlockling_boat in a MobRenderer with a fixed texture. The constructor builds
 * every box, and through setRotateAngle it gives part3 and part3_1 opposite field_78808_h values.
 * Later, the override that takes limbSwing writes only field_78795_f of part2 and part2_1 and
 * field_78796_g of part3 and part3_1, so those constructor values stay in place. The MatrixStack
 * override draws all eleven boxes in list order.
 */
package b.entity.renderer;

import b.entity.BlocklingAcaciaBoatEntity;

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
public class BlocklingAcaciaBoatRenderer {

	/**
	 * The listener method is not static, so Forge's event bus invokes it only on an instance
	 * registered with that bus.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Builds a new ModelBlockling_boat for each renderer, passing 0.5f as the
			// MobRenderer's third constructor argument.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingAcaciaBoatEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling_boat<>(), 0.5f) {
						// Ignores the entity and always returns one texture location.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation(
									"blocklings_collection:textures/500_blockling_acacia_boat.png");
						}
					});
		}

	}

	/**
	 * Eleven boxes: part1, part5, part5_1, part5_2 and part5_3 have no later writes, while part2,
	 * part2_1, part3 and part3_1 are rewritten by the override that takes limbSwing.
	 */
	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_boat<T extends Entity> extends EntityModel<T> {

		public ModelRenderer part1;

		public ModelRenderer part2;

		public ModelRenderer part2_1;

		public ModelRenderer part3;

		public ModelRenderer part3_1;

		public ModelRenderer part4;

		public ModelRenderer part4_1;

		public ModelRenderer part5;

		public ModelRenderer part5_1;

		public ModelRenderer part5_2;

		public ModelRenderer part5_3;

		public ModelBlockling_boat() {
			// Assigned before any ModelRenderer is created against this model, so part
			// constructors see 64 and 65.
			field_78090_t = 64;
			field_78089_u = 65;
			// Each box is built with two ints, then gets three floats from func_78793_a and nine
			// floats from func_228302_a_. part3 sits at 6.7 and part3_1 at -7.7 on the first
			// float, with the other floats matching.
			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.7F, 12.0F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 9.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			// Stores -0.50823987F in part3's field_78808_h. The override that takes limbSwing
			// writes part3's field_78796_g, not this field, so the value survives every call.
			setRotateAngle(part3, 0.0F, 0.0F, -0.50823987F);
			part5_1 = new ModelRenderer(this, 32, 20);
			part5_1.func_78793_a(-7.5F, 9.0F, -7.0F);
			part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 9.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 12.0F, -10.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			part5_3 = new ModelRenderer(this, 0, 37);
			part5_3.func_78793_a(-6.0F, 9.0F, 6.0F);
			part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 9.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			part5_2 = new ModelRenderer(this, 18, 43);
			part5_2.func_78793_a(6.5F, 9.0F, -7.0F);
			part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 9.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 18.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 4.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 12.0F, -10.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			part3_1 = new ModelRenderer(this, 53, 15);
			part3_1.func_78793_a(-7.7F, 12.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 9.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			// Same size as the part3 value but with the opposite sign, so the pair stays mirrored.
			// Like part3, this field is never rewritten after construction.
			setRotateAngle(part3_1, 0.0F, 0.0F, 0.50823987F);
			part5 = new ModelRenderer(this, 0, 23);
			part5.func_78793_a(-6.0F, 9.0F, -9.0F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 9.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws all eleven parts in this order with the same stack, buffer, light, overlay and
			// colour. The list is rebuilt on each call, and ImmutableList.of throws if any field
			// is null.
			ImmutableList
					.of(part3, part5_1, part4_1, part5_3, part5_2, part1, part2, part4, part2_1, part3_1, part5)
					.forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight,
							packedOverlay, red, green, blue, alpha));
		}

		/**
		 * Overwrites all three fields of the part. The constructor relies on this to set
		 * field_78808_h, while passing 0 for the other two.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// part2 and part2_1 get r * -limbSwingAmount and r * limbSwingAmount, where r is
			// func_76134_b(limbSwing). For example, 0.4 gives -0.4r and 0.4r.
			part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// part3 and part3_1 receive field_78796_g rather than field_78795_f, which leaves the
			// field_78808_h values set in the constructor intact. Only part3_1 adds Math.PI inside
			// the call, and both values become zero when limbSwingAmount is 0.
			part3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			part3_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}

	}

}

/*
 * Registers a client-side renderer for BlockguardCobblestoneEntity and defines the model it draws,
 * built from boxes. When ModelRegistryEvent reaches registerModels, it hands RenderingRegistry a
 * factory that pairs a MobRenderer with a new ModelBlockguard_stone and one fixed texture path.
 * The model builds every part once in its constructor, including six three-tier stacks.
 * func_225598_a_ then draws the top-level parts, and func_225597_a_ rewrites field_78795_f on four
 * parts from limbSwing and limbSwingAmount.
 */
package b.entity.renderer;

import b.entity.BlockguardCobblestoneEntity;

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
public class BlockguardCobblestoneRenderer {

	/**
	 * registerModels is an instance method, so an instance of this handler, not the class, has to
	 * be registered on the event bus for it to be called.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each time this factory is invoked it builds a new ModelBlockguard_stone, so
			// renderers made from it do not share part objects.
			RenderingRegistry.registerEntityRenderingHandler(BlockguardCobblestoneEntity.entity,
				renderManager -> new MobRenderer(renderManager, new ModelBlockguard_stone<>(), 1.8f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("blocklings_collection:textures/709_blockguard_cobblestone.png");
					}
				});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockguard_stone<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		/**
		 * part5 through part5_5 are the bases of the six stacks; part5_6 to part5_17 are the upper
		 * tiers, linked two per base at the end of the constructor.
		 */
		public ModelRenderer part5;
		public ModelRenderer part5_1;
		public ModelRenderer part5_2;
		public ModelRenderer part5_3;
		public ModelRenderer part5_4;
		public ModelRenderer part5_5;
		public ModelRenderer part5_6;
		public ModelRenderer part5_7;
		public ModelRenderer part5_8;
		public ModelRenderer part5_9;
		public ModelRenderer part5_10;
		public ModelRenderer part5_11;
		public ModelRenderer part5_12;
		public ModelRenderer part5_13;
		public ModelRenderer part5_14;
		public ModelRenderer part5_15;
		public ModelRenderer part5_16;
		public ModelRenderer part5_17;

		public ModelBlockguard_stone() {
			// Both values are set before the first new ModelRenderer(this, ...), so every part is
			// created after the model holds 145 and 80.
			field_78090_t = 145;
			field_78089_u = 80;
			// Parts of one box size share texture coordinates: every 6×3×6 base uses (0, 55),
			// every 4×3×4 middle tier (0, 70) and every 2×3×2 top tier (30, 60).
			part5_13 = new ModelRenderer(this, 30, 60);
			// Upper tiers sit at (1, -3, 1) from their parent's point. With widths 6, 4 and 2, the
			// spans along x and z run 0–6, 1–5 and 2–4, so each tier stays centred, and -3 matches
			// the 3-unit box height.
			part5_13.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_13.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part5_4 = new ModelRenderer(this, 0, 55);
			part5_4.func_78793_a(-10.0F, -9.0F, -10.0F);
			part5_4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			part3 = new ModelRenderer(this, 0, 0);
			part3.func_78793_a(2.0F, 18.0F, -3.5F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			part4 = new ModelRenderer(this, 124, 26);
			part4.func_78793_a(3.0F, 4.0F, -15.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

			part5_11 = new ModelRenderer(this, 30, 60);
			part5_11.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_11.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part5_1 = new ModelRenderer(this, 0, 55);
			part5_1.func_78793_a(2.0F, -9.0F, -12.0F);
			part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			part5_12 = new ModelRenderer(this, 0, 70);
			part5_12.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_12.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

			part2_1 = new ModelRenderer(this, 91, 55);
			part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

			part5_2 = new ModelRenderer(this, 0, 55);
			part5_2.func_78793_a(-4.0F, -9.0F, -2.0F);
			part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			part5_7 = new ModelRenderer(this, 30, 60);
			part5_7.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_7.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part5_10 = new ModelRenderer(this, 0, 70);
			part5_10.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_10.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

			part5_14 = new ModelRenderer(this, 0, 70);
			part5_14.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_14.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 123, 45);
			part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

			part5_17 = new ModelRenderer(this, 30, 60);
			part5_17.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_17.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part3_1 = new ModelRenderer(this, 80, 0);
			part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			part5 = new ModelRenderer(this, 0, 55);
			part5.func_78793_a(5.0F, -9.0F, 5.0F);
			part5.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			part5_3 = new ModelRenderer(this, 0, 55);
			part5_3.func_78793_a(-13.0F, -9.0F, 2.0F);
			part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			part5_16 = new ModelRenderer(this, 0, 70);
			part5_16.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_16.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

			part5_6 = new ModelRenderer(this, 0, 70);
			part5_6.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_6.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

			part5_15 = new ModelRenderer(this, 30, 60);
			part5_15.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_15.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part5_9 = new ModelRenderer(this, 30, 60);
			part5_9.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_9.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

			part1 = new ModelRenderer(this, 0, 0);
			// The 26-unit cube runs from -13 to 13 on x and z, centred on the origin. Its top is
			// at y -6, where the stack bases (y -9, height 3, so -9 to -6) meet it.
			part1.func_78793_a(-13.0F, -6.0F, -13.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

			part2 = new ModelRenderer(this, 117, 1);
			part2.func_78793_a(-18.0F, 0.0F, -4.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

			part5_5 = new ModelRenderer(this, 0, 55);
			part5_5.func_78793_a(-6.0F, -9.0F, 7.0F);
			part5_5.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			part5_8 = new ModelRenderer(this, 0, 70);
			part5_8.func_78793_a(1.0F, -3.0F, 1.0F);
			part5_8.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

			// Links are made only after every part exists, since using a field before its
			// assignment would pass null. Each base gets one middle tier and each middle tier gets
			// one top tier, giving six chains of three.
			part5_12.func_78792_a(part5_13);
			part5_10.func_78792_a(part5_11);
			part5_3.func_78792_a(part5_12);
			part5_6.func_78792_a(part5_7);
			part5_2.func_78792_a(part5_10);
			part5_4.func_78792_a(part5_14);
			part5_16.func_78792_a(part5_17);
			part5_5.func_78792_a(part5_16);
			part5.func_78792_a(part5_6);
			part5_14.func_78792_a(part5_15);
			part5_8.func_78792_a(part5_9);
			part5_1.func_78792_a(part5_8);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// The list holds the thirteen parts never passed to func_78792_a. The twelve upper
			// tiers reach the buffer only through the part they were linked under.
			ImmutableList.of(part5_4, part3, part4, part5_1, part2_1, part5_2, part4_1, part3_1, part5, part5_3, part1, part2, part5_5).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		/**
		 * Writes x, y and z into the part's field_78795_f, field_78796_g and field_78808_h. Each
		 * call to func_225597_a_ overwrites field_78795_f again on part2, part2_1, part3 and
		 * part3_1.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets this entity's model rotation angles
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Every angle here is scaled by limbSwingAmount, so a value of 0 sets all four to 0.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// part2_1 uses part2's product with the sign flipped, so the two angles are always
			// exact negatives of each other.
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// part3 uses part3_1's 0.6662 rate plus π on the input, keeping the pair a fixed π
			// apart in phase. For example, limbSwing 1.5 gives 0.9993 for part3_1 and 4.1409 for
			// part3.
			this.part3.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
		}
	}
}

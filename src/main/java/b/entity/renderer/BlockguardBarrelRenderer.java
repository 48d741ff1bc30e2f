/*
 * Registers a client-side mob renderer for BlockguardBarrelEntity.entity with one fixed texture
 * and a seven-box model. The model builds its boxes once in the constructor and draws all of them
 * in func_225598_a_. func_225597_a_ swings four boxes from the limb-swing inputs, and the other
 * three keep their current angles.
 */
package b.entity.renderer;

import b.entity.BlockguardBarrelEntity;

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
public class BlockguardBarrelRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The third MobRenderer argument, 1.8f, is the shadow radius. The anonymous subclass
			// returns the same texture for every entity.
			RenderingRegistry.registerEntityRenderingHandler(BlockguardBarrelEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockguard<>(), 1.8f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("blocklings_collection:textures/724_blockguard_barrel.png");
				}
			});
		}
	}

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
			// Set before any part is made, since each ModelRenderer takes the model's texture size
			// when built and maps its offset, such as 91, 55 for part2_1, onto a 145 by 80 sheet.
			field_78090_t = 145;
			field_78089_u = 80;

			// Each box starts at its pivot and extends by its size. part2_1 spans x 12 to 18 and
			// part2 spans -18 to -12, each one unit clear of part1, which spans -13 to 13.
			part2_1 = new ModelRenderer(this, 91, 55);
			part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

			// part3 (x 2 to 8) and part3_1 (x -8 to -2) are 6-unit cubes covering y 18 to 24.
			part3 = new ModelRenderer(this, 0, 0);
			part3.func_78793_a(2.0F, 18.0F, -3.5F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

			part4_1 = new ModelRenderer(this, 123, 45);
			part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

			// part4 (x 3 to 9) and part4_1 (x -8 to -2) both cover z -15 to -11, in front of
			// part1's face at z -13.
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
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// The seven parts are drawn in list order with the same matrix stack, light, overlay
			// and colour.
			ImmutableList.of(this.part2_1, this.part3, this.part4_1, this.part4, this.part3_1, this.part1, this.part2).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// part2 and part2_1 share rate 1.0 with opposite signs, so their angles are always
			// negatives of each other. part3 and part3_1 share rate 0.6662, with part3 shifted
			// half a turn by π. With limbSwingAmount 0, all four angles are 0.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0F)) * (1.0F) * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F)+(float) Math.PI) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F)) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * (1.0F)) * (-1.0F) * limbSwingAmount;
		}
	}
}

/*
 * Registers a client-side mob renderer for the entity type in BlocklingFoliaathEntity.entity. Its
 * nine-part model is posed once, in its constructor, by rotations set through setRotateAngle. The
 * model's func_225597_a_ does nothing, so those fixed rotations are all the model ever has, and
 * func_225598_a_ draws every part with them.
 */
package b.entity.renderer;

import b.entity.BlocklingFoliaathEntity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlocklingFoliaathRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new renderer and a new ModelBlockling_foliaath per call, with
			// the model's type argument inferred through the diamond.
			RenderingRegistry.registerEntityRenderingHandler(
					BlocklingFoliaathEntity.entity, renderManager -> new MobRenderer(
							renderManager, new BlocklingFoliaathRenderer.ModelBlockling_foliaath<>(), 0.5F) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("blocklings_collection:textures/577_blockling_foliaath.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling_foliaath<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part2_2;
		public ModelRenderer part2_3;
		public ModelRenderer part2_4;

		public ModelBlockling_foliaath() {
			this.field_78090_t = 64;
			// field_78089_u is 54 here rather than 32, because the texture offsets below reach 48
			// in their second int (part2 at 35, 48).
			this.field_78089_u = 54;

			this.part3_1 = new ModelRenderer(this, 53, 14);
			this.part3_1.func_78793_a(-7.5F, 8.0F, -2.0F);
			this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part2_2 = new ModelRenderer(this, 35, 29);
			this.part2_2.func_78793_a(-1.0F, 24.0F, -3.0F);
			this.part2_2.func_228302_a_(0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F);
			// setRotateAngle writes its three angles straight into the part's fields. Because
			// func_225597_a_ never overwrites them, this rotation of part2_2 stays in place for
			// the model's whole life.
			this.setRotateAngle(part2_2, 0.0F, 0.0F, -2.6588345F);
			this.part1 = new ModelRenderer(this, 0, 2);
			this.part1.func_78793_a(-6.0F, 4.0F, -7.0F);
			this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			this.part2 = new ModelRenderer(this, 35, 48);
			this.part2.func_78793_a(2.0F, 24.0F, -3.0F);
			this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F);
			this.setRotateAngle(part2, 0.0F, 0.0F, -0.50823987F);
			this.part2_3 = new ModelRenderer(this, 40, 42);
			this.part2_3.func_78793_a(-2.0F, 24.0F, -2.0F);
			this.part2_3.func_228302_a_(0.0F, 0.0F, 0.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F);
			// -1.5707964F is -π/2. part2_3 and part2_4 both take that value as z, while their y
			// angles are close to opposite (1.2117821F against -1.2130039F).
			this.setRotateAngle(part2_3, 0.0F, 1.2117821F, -1.5707964F);
			this.part3 = new ModelRenderer(this, 53, 2);
			this.part3.func_78793_a(6.5F, 8.0F, -2.0F);
			this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part2_1 = new ModelRenderer(this, 40, 0);
			this.part2_1.func_78793_a(-1.0F, 17.0F, -2.0F);
			this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part2_4 = new ModelRenderer(this, 40, 36);
			this.part2_4.func_78793_a(-2.0F, 24.0F, 1.0F);
			this.part2_4.func_228302_a_(0.0F, 0.0F, 0.0F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F);
			this.setRotateAngle(part2_4, 0.0F, -1.2130039F, -1.5707964F);
			this.part4 = new ModelRenderer(this, 1, 31);
			this.part4.func_78793_a(-3.0F, 7.0F, -15.0F);
			this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 7.0F, 7.0F, 9.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// All nine fields are listed, and the order here is the order in which the parts draw.
			// Any part added in the constructor has to be added to this list too.
			ImmutableList.of(part3_1, part2_2, part1, part2, part2_3, part3, part2_1, part2_4, part4).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The body is empty, so walking changes nothing, and every part keeps the rotation given
		 * in the constructor or the initial field value.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}

/*
 * Draws BlocklingStrippedOakLogEntity on the client. The handler registers a renderer factory once
 * ModelRegistryEvent arrives. Every MobRenderer from that factory pairs a fresh ModelBlockling
 * with one fixed texture path. The model holds seven parts built in its constructor, updates four
 * of them in the swing method from the walk inputs, and draws all seven in a fixed order in
 * func_225598_a_.
 */
package b.entity.renderer;

import b.entity.BlocklingStrippedOakLogEntity;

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
public class BlocklingStrippedOakLogRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda is only stored here. RenderingRegistry calls it later with a
			// render manager, and each call creates a separate ModelBlockling.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingStrippedOakLogEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlockling(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity of this type gets the same fixed path, since the argument
						// is never read.
						return new ResourceLocation("blocklings_collection:textures/65_blockling_stripped_oak_log.png");
					}
				};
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
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			this.part4_1 = new ModelRenderer(this, 40, 6);
			this.part4_1.func_78793_a(1.5f, 15.0f, -8.0f);
			this.part4_1.func_228302_a_(0.0f, 0.0f, 0.0f, 2.5f, 5.0f, 2.0f, 0.0f, 0.0f, 0.0f);
			this.part2_1 = new ModelRenderer(this, 40, 0);
			this.part2_1.func_78793_a(-4.0f, 22.0f, -2.0f);
			this.part2_1.func_228302_a_(0.0f, 0.0f, 0.0f, 3.0f, 2.0f, 3.0f, 0.0f, 0.0f, 0.0f);
			this.part3 = new ModelRenderer(this, 53, 2);
			this.part3.func_78793_a(6.5f, 13.0f, -2.0f);
			this.part3.func_228302_a_(0.0f, 0.0f, 0.0f, 2.0f, 7.0f, 3.0f, 0.0f, 0.0f, 0.0f);
			this.part1 = new ModelRenderer(this, 0, 2);
			this.part1.func_78793_a(-6.0f, 9.0f, -7.0f);
			// part1 is the only unpaired part. Its call passes 13.0 three times, where every other
			// part passes at most 7.0.
			this.part1.func_228302_a_(0.0f, 0.0f, 0.0f, 13.0f, 13.0f, 13.0f, 0.0f, 0.0f, 0.0f);
			this.part3_1 = new ModelRenderer(this, 53, 14);
			this.part3_1.func_78793_a(-7.5f, 13.0f, -2.0f);
			this.part3_1.func_228302_a_(0.0f, 0.0f, 0.0f, 2.0f, 7.0f, 3.0f, 0.0f, 0.0f, 0.0f);
			this.part2 = new ModelRenderer(this, 0, 0);
			this.part2.func_78793_a(2.0f, 22.0f, -2.0f);
			this.part2.func_228302_a_(0.0f, 0.0f, 0.0f, 3.0f, 2.0f, 3.0f, 0.0f, 0.0f, 0.0f);
			this.part4 = new ModelRenderer(this, 1, 6);
			this.part4.func_78793_a(-3.0f, 15.0f, -8.0f);
			this.part4.func_228302_a_(0.0f, 0.0f, 0.0f, 2.5f, 5.0f, 2.0f, 0.0f, 0.0f, 0.0f);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part is drawn once per call, in the listed order, using the stack as the caller
			// left it.
			ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1, this.part3_1, this.part2, this.part4).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			});
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Copies x, y and z into the part's field_78795_f, field_78796_g and field_78808_h.
			// The swing method overwrites field_78795_f on part2, part2_1, part3 and part3_1 each
			// time it runs.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// part1, part4 and part4_1 are not touched here, so they keep whatever field_78795_f
			// they already hold, including a value set through setRotateAngle.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}

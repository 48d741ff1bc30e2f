/*
 * Registers and draws one entity type on the client: a large cube with three mirrored pairs of
 * smaller boxes, drawn by a mob renderer and then drawn again by a glow layer using the same
 * texture. When the model registry event reaches the handler, it registers a factory that builds a
 * renderer for each render manager. Each renderer adds its glow layer as it is built. The model's
 * pose method sets X rotations on two pairs from the walk cycle, and the base pass and the layer
 * both draw all seven parts in that pose.
 */
package b.entity.renderer;

import b.entity.BlocklingGlowstoneJolicraftEntity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlocklingGlowstoneJolicraftRenderer
{
	/**
	 * This only runs if an instance of this class is registered on an event bus, because the
	 * subscribed method is not static.
	 */
	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
		{
			RenderingRegistry.registerEntityRenderingHandler(BlocklingGlowstoneJolicraftEntity.entity,
					(renderManager) -> new MobRenderer(renderManager, new ModelBlockling(), 0.5f)
					{
						{
							// The instance initializer adds the layer during construction, so
							// every renderer this factory makes has the glow pass.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						public ResourceLocation func_110775_a(Entity entity)
						{
							// The glow layer uses the same texture path, so both passes read one
							// image; renaming the file means changing both strings.
							return new ResourceLocation("blocklings_collection:textures/116_blockling_glowstone_jolicraft.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
	{
		public GlowingLayer(IEntityRenderer<T, M> er)
		{
			super(er);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
		{
			// This draws the parent renderer's model, so it reuses the rotations the base pass has
			// already set on those parts.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("blocklings_collection:textures/116_blockling_glowstone_jolicraft.png")));
			// 15728640 is full-bright packed light, so the layer glows regardless of world light
			func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling<T extends Entity> extends EntityModel<T>
	{
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;

		public ModelBlockling()
		{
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
			// part3 spans x 6.5 to 8.5 and part3_1 spans −7.5 to −5.5, so each sinks 0.5 into a
			// side of the body.
			this.part3.func_228302_a_(0.0f, 0.0f, 0.0f, 2.0f, 7.0f, 3.0f, 0.0f, 0.0f, 0.0f);
			this.part1 = new ModelRenderer(this, 0, 2);
			this.part1.func_78793_a(-6.0f, 9.0f, -7.0f);
			// The body box spans x −6 to 7, y 9 to 22 and z −7 to 6, so its centre on x is 0.5,
			// and each pair of boxes is mirrored about that line.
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
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
		{
			// Parts are drawn in this fixed order, all with the same light, overlay and colour; a
			// new part must be added here or it is never drawn.
			ImmutableList.of(
					this.part4_1,
					this.part2_1,
					this.part3,
					this.part1,
					this.part3_1,
					this.part2,
					this.part4
			).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
		{
			// With limbSwingAmount 0, all four angles are 0 and the parts hang at rest. With
			// limbSwing 0 and amount 0.5, part2 gets −0.5 and part2_1 gets 0.5, so that pair
			// swings opposite each other.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// Adding π flips the cosine, so part3_1 always has the negative of part3's angle, for
			// example 0.5 against −0.5. This pair swings at 0.6662 of the rate of part2 and
			// part2_1.
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}

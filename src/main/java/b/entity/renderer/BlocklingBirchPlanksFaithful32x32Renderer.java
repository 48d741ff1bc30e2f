/*
 * Defines a client-only renderer and model for BlocklingBirchPlanksFaithful32x32Entity. On the
 * model registry event it registers a factory that builds a MobRenderer around a new
 * ModelBlockling, with a 0.5 shadow and one texture for every entity. Each model holds seven
 * ModelRenderer fields built in its constructor. On each frame the pose method sets the x angle of
 * the two 3 by 2 by 3 boxes and the two 2 by 7 by 3 boxes, and the render method draws all seven.
 */
package b.entity.renderer;

import b.entity.BlocklingBirchPlanksFaithful32x32Entity;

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

@OnlyIn(value=Dist.CLIENT)
public class BlocklingBirchPlanksFaithful32x32Renderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent 
		@OnlyIn(value=Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every call of this factory creates its own ModelBlockling, so pose changes made
			// through one renderer's model never reach another's.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBirchPlanksFaithful32x32Entity.entity,
					renderManagerIn -> new MobRenderer(renderManagerIn, new BlocklingBirchPlanksFaithful32x32Renderer.ModelBlockling(), (float) 0.5) {		
						public ResourceLocation func_110775_a(Entity entity) { 
							return new ResourceLocation("blocklings_collection:textures/566_blockling_birch_planks_faithful_32x32.png");
						} 	
					});
		}
	}
	
	@OnlyIn(value=Dist.CLIENT)
	public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;
		
		public ModelBlockling() {
			// The 64 by 32 sheet size is used to map each part's UV offset below.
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
			
			// The pivot (-6, 9, -7) is one corner of a 13-unit cube spanning x -6 to 7, y 9 to 22
			// and z -7 to 6. The two 3 by 2 by 3 boxes pivoted at y 22 start where the cube ends.
			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			
			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			
			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2.0F, 22.0F, -2.0F);
			part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			
			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Every part receives the same matrix stack, buffer, light, overlay and colour
			// arguments, in the order of this list.
			ImmutableList.of(
					part4_1, part2_1, part3, part1, part3_1, part2, part4
			).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}
		
		/**
		 * Replaces the part's x, y and z angles together, so all three must be given even when
		 * only one should change.
		 */
		public void setRotateAngle (ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The 2-unit-tall pair uses rate 1.0 and the taller pair uses 0.6662, so the two pairs
			// cycle at different speeds. At limbSwing 0 and limbSwingAmount 1, part2 is -1 and
			// part2_1 is +1.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

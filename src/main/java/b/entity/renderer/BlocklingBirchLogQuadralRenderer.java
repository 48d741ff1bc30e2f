/*
 * Supplies the client renderer and box model for the BlocklingBirchLogQuadralEntity type.
 * registerModels runs on the model registry event and registers a factory whose MobRenderer pairs
 * a new ModelBlockling with a 0.5 shadow and a single texture path. The constructor places seven
 * boxes on a 64 by 32 sheet. func_225597_a_ rewrites the x rotation of four of those boxes from
 * limbSwing and limbSwingAmount. func_225598_a_ then draws all seven with the light, overlay and
 * colour it is given.
 */
package b.entity.renderer;

import b.entity.BlocklingBirchLogQuadralEntity;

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
public class BlocklingBirchLogQuadralRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent 
		@OnlyIn(value=Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this factory builds its own ModelBlockling, so renderers made from it
			// never share a model instance.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingBirchLogQuadralEntity.entity,
					renderManagerIn -> new MobRenderer(renderManagerIn, new BlocklingBirchLogQuadralRenderer.ModelBlockling(), (float) 0.5) {		
						// Returns the same texture whatever entity is passed in.
						public ResourceLocation func_110775_a(Entity entity) { 
							return new ResourceLocation("blocklings_collection:textures/103_blockling_birch_log_quadral.png");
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
			field_78090_t = 64;
			field_78089_u = 32;
			
			// The two numbers after the model are the box's texture offset on the sheet: part4_1
			// reads from (40, 6), while its same-sized twin part4 reads from (1, 6).
			part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			
			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			
			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.5F, 13.0F, -2.0F);
			part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			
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
			// Parts are drawn in this list order, and each one gets the same matrix stack, buffer,
			// light, overlay and colour. A part left out of the list would still be built but
			// never drawn.
			ImmutableList.of(
					part4_1, part2_1, part3, part1, part3_1, part2, part4
			).forEach((modelRenderer) -> {
				modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			});
		}
		
		/**
		 * Overwrites all three angles of the given part at once, in the order x, y, z. A caller
		 * must pass the current value for any axis it means to keep.
		 */
		public void setRotateAngle (ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The π shift makes part3_1 the negative of part3 for every limbSwing. Only limbSwing
			// and limbSwingAmount change the pose.
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

/*
 * Registers a client-side renderer for BlocklingChestOldEntity and defines the seven-part box
 * model it draws. When Forge posts ModelRegistryEvent, registerModels gives RenderingRegistry a
 * factory that wraps a fresh ModelBlockling in a MobRenderer with a fixed resource location. The
 * model constructor creates and places every part, func_225597_a_ writes one rotation field on
 * four parts from the limb-swing values, and func_225598_a_ draws all seven with the caller's
 * buffer and colour. Values written by func_225597_a_ stay in the part fields until the next call
 * replaces them.
 */
package b.entity.renderer;

import b.entity.BlocklingChestOldEntity;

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

@OnlyIn(Dist.CLIENT) public class BlocklingChestOldRenderer {
	
	
	
	public static class ModelRegisterHandler {
        /**
         * This is an instance method, so it runs only if an instance of ModelRegisterHandler, not
         * the class itself, is registered on the event bus.
         */
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
        	// The lambda is a factory: each time the registry calls it, a new MobRenderer and a
        	// new ModelBlockling are made, with 0.5f as the third MobRenderer argument.
        	RenderingRegistry.registerEntityRenderingHandler(BlocklingChestOldEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
				// Ignores the entity and builds a new ResourceLocation from the same fixed string
				// on every call, so all entities of this type share one image.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("blocklings_collection:textures/436_blockling_chest_old.png");
				}
			});
		}
    }
	
	
	
	
	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
		/**
		 * The parts are public and mutable, but func_225598_a_ passes them to ImmutableList.of,
		 * which throws NullPointerException if any of them has been set to null.
		 */
		public ModelRenderer part1;
		public ModelRenderer part2;
		public ModelRenderer part2_1;
		public ModelRenderer part3;
		public ModelRenderer part3_1;
		public ModelRenderer part4;
		public ModelRenderer part4_1;

		/**
		 * part2 and part2_1 share box sizes, as do part3 and part3_1 and part4 and part4_1; the
		 * parts in each pair differ in the constructor's integer pair and in the first coordinate
		 * given to func_78793_a, for example 6.5 against -7.5 for part3.
		 */
		public ModelBlockling() {
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			this.part4_1 = new ModelRenderer(this, 40, 6);
			this.part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
			this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
			this.part2_1 = new ModelRenderer(this, 40, 0);
			this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
			this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part3 = new ModelRenderer(this, 53, 2);
			this.part3.func_78793_a(6.5F, 13.0F, -2.0F);
			this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part1 = new ModelRenderer(this, 0, 2);
			this.part1.func_78793_a(-6.0F, 9.0F, -7.0F);
			this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
			this.part3_1 = new ModelRenderer(this, 53, 14);
			this.part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
			this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part2 = new ModelRenderer(this, 0, 0);
			this.part2.func_78793_a(2.0F, 22.0F, -2.0F);
			this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
			this.part4 = new ModelRenderer(this, 1, 6);
			this.part4.func_78793_a(-3.0F, 15.0F, -8.0F);
			this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Parts are drawn in list order, each with the same stack, light, overlay and colour,
			// and the list is built anew on each call.
			ImmutableList.of(
					part4_1, part2_1, part3, part1, 
					part3_1, part2, part4
					).forEach((modelRenderer) -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only four parts are written here, and each angle is multiplied by limbSwingAmount, so a
		 * limbSwingAmount of 0 sets all four to 0 whatever limbSwing is.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// part2 and part2_1 get the same argument with factors -1 and 1, so part2 is always
			// the negation of part2_1; a result of 0.3 for part2_1 gives -0.3 here.
			this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// Uses the same 0.6662 multiplier as part3, with Math.PI added to the argument before
			// the call.
			this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}

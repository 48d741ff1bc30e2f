/*
 * Renders one entity type on the client as a model of seven boxes with one fixed texture. When the
 * model registry event fires, ModelRegisterHandler binds that entity type to a factory that wraps
 * a new ModelBlockling in a MobRenderer. The model's constructor builds and places all seven
 * parts. The draw method passes the same light, overlay and colour to each part in a single pass,
 * and the walk method rewrites one angle field on four of the parts.
 */
package b.entity.renderer;

import b.entity.BlocklingSmelteryEntity;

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
public class BlocklingSmelteryRenderer {

	public static class ModelRegisterHandler {
		/**
		 * This is an instance method, so it only receives the event if an object of this class is
		 * registered on the event bus, not the class itself.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds its own MobRenderer and ModelBlockling, so renderer
			// instances share no model state.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingSmelteryEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The entity argument is never read, so every entity of this type gets
							// this same texture.
							return new ResourceLocation("blocklings_collection:textures/169_blockling_smeltery.png");
						}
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
            // ImmutableList.of builds a new list on each call and throws on a null element, so all
            // seven public part fields must be non-null whenever the model is drawn.
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach(modelRenderer ->
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha)
            );
        }

        /**
         * Overwrites all three angle fields at once. The walk method below rewrites only the first
         * of them, and only on four parts, so angles set here on part1, part4 or part4_1 stay in
         * place.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Swings the legs and arms back and forth while walking
        @Override
        public void func_225597_a_(Entity entity, float swing, float swingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only part2, part2_1, part3 and part3_1 are posed, and entity, ageInTicks, netHeadYaw and
        // headPitch go unread. A swingAmount of 0 sets all four angles to 0. part2 and part2_1 use
        // the same function value with opposite signs, so one angle is always the negative of the
        // other.
        this.part2.field_78795_f = MathHelper.func_76134_b(swing * 1.0F) * -1.0F * swingAmount;
        // part3 and part3_1 advance at 0.6662 of the rate used for part2 and part2_1. At swing 10,
        // those two pass 10 to func_76134_b while these pass 6.662.
        this.part3.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F) * swingAmount;
        // Adds PI to part3's argument, so this part reads the same function offset by PI in phase
        // from part3.
        this.part3_1.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F + (float)Math.PI) * swingAmount;
        this.part2_1.field_78795_f = MathHelper.func_76134_b(swing * 1.0F) * 1.0F * swingAmount;
        }
    }
}

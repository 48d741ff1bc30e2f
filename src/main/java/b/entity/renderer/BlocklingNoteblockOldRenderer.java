/*
 * Defines how BlocklingNoteblockOldEntity is drawn on the client. It registers a factory that
 * pairs a MobRenderer with a seven-part ModelBlockling and a fixed texture. The model builds its
 * parts once, draws every one of them on each render call, and on each animation call sets
 * field_78795_f of four parts from limbSwing and limbSwingAmount. The other three parts keep their
 * constructor angles.
 */
package b.entity.renderer;

import b.entity.BlocklingNoteblockOldEntity;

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
public class BlocklingNoteblockOldRenderer {
        /**
         * Because the subscriber method is not static, the handler must be registered as an
         * instance before ModelRegistryEvent reaches it.
         */
        public static class ModelRegisterHandler {
            @SubscribeEvent
            @OnlyIn(Dist.CLIENT)
            public void registerModels(ModelRegistryEvent event) {
                // Each time the registry calls this lambda, it builds a fresh MobRenderer around a
                // fresh model, with 0.5f as the shadow size.
                RenderingRegistry.registerEntityRenderingHandler(BlocklingNoteblockOldEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The texture location is fixed and ignores the entity argument, so every
                        // instance of this entity shares one texture.
                        return new ResourceLocation("blocklings_collection:textures/" + "452_blockling_noteblock_old" + ".png");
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
            // These two values are assigned before any part is built from this model.
            field_78090_t = 64;
			field_78089_u = 32;
			
            part4_1 = new ModelRenderer(this, 40, 6);
			part4_1.func_78793_a(1.5f, 15f, -8f);
			part4_1.func_228302_a_(0f, 0f, 0f, 2.5f, 5f, 2f, 0f, 0f, 0f);
			part2_1 = new ModelRenderer(this, 40, 0);
			part2_1.func_78793_a(-4f, 22f, -2f);
			part2_1.func_228302_a_(0f, 0f, 0f, 3f, 2f, 3f, 0f, 0f, 0f);
			part3 = new ModelRenderer(this, 53, 2);
			part3.func_78793_a(6.5f, 13f, -2f);
			part3.func_228302_a_(0f, 0f, 0f, 2f, 7f, 3f, 0f, 0f, 0f);
			part1 = new ModelRenderer(this, 0, 2);
			part1.func_78793_a(-6f, 9f, -7f);
			part1.func_228302_a_(0f, 0f, 0f, 13f, 13f, 13f, 0f, 0f, 0f);
			part3_1 = new ModelRenderer(this, 53, 14);
			part3_1.func_78793_a(-7.5f, 13f, -2f);
			part3_1.func_228302_a_(0f, 0f, 0f, 2f, 7f, 3f, 0f, 0f, 0f);
			part2 = new ModelRenderer(this, 0, 0);
			part2.func_78793_a(2f, 22f, -2f);
			part2.func_228302_a_(0f, 0f, 0f, 3f, 2f, 3f, 0f, 0f, 0f);
			part4 = new ModelRenderer(this, 1, 6);
			part4.func_78793_a(-3f, 15f, -8f);
			part4.func_228302_a_(0f, 0f, 0f, 2.5f, 5f, 2f, 0f, 0f, 0f);
		}
        
        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Every part is a root with no children, so each one listed here is drawn
            // independently, and leaving a part out of this list hides it.
            ImmutableList.of(part4_1,part2_1,part3,part1,part3_1,part2,part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }
        
        /**
         * Replaces all three angle fields of the given part at once. x goes to field_78795_f, y to
         * field_78796_g and z to field_78808_h.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Only limbSwing and limbSwingAmount affect the result. Because every angle is
            // multiplied by limbSwingAmount, an entity with a swing amount of 0 is posed with
            // these four angles at 0.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The 0.6662 factor makes part3's argument advance more slowly than the part2 pair's.
            // At limbSwing 10, part3's argument is 6.662 while part2's is 10.
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // This mirrors part2's value: the two lines differ only by the factor -1.0 versus 1.0.
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
    }
}

/*
 * Client-side rendering for the crying obsidian blockling: on the model registry event, a handler
 * registers a mob renderer for the entity type that uses the nested seven-box model and a single
 * texture. The constructor lays out the boxes once. For each frame, the angle method first tilts
 * the leg and arm boxes from limb movement, and then the render method draws every box with the
 * caller's matrix stack, vertex buffer, light, overlay and colour.
 */
package b.entity.renderer;

import b.entity.BlocklingCriyingObsidianEntity;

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
public class BlocklingCriyingObsidianRenderer {
   /**
    * Because registerModels is an instance method, this handler acts only after an object of it is
    * registered with an event bus.
    */
   public static class ModelRegisterHandler {
      @OnlyIn(Dist.CLIENT)
      @SubscribeEvent
      public void registerModels(ModelRegistryEvent event) {
         RenderingRegistry.registerEntityRenderingHandler(BlocklingCriyingObsidianEntity.entity, (renderManager) -> {
            // The factory creates a fresh model for every renderer it returns; the 0.5F argument
            // sets the size of the entity's shadow.
            return new MobRenderer(renderManager, new ModelBlockling(), 0.5F) {
               // Each call builds a new location, and every entity of this type gets the same
               // texture file.
               public ResourceLocation func_110775_a(Entity entity) {
                  return new ResourceLocation("blocklings_collection:textures/266_blockling_criying_obsidian.png");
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
         // This must come before the ModelRenderer calls below, since each renderer copies the
         // model's 64 by 32 sheet size when built and uses it to map texture offsets.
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
         // The body cube is 13 units on each side from pivot (-6, 9, -7), so it reaches down to y
         // 22, where the two 2-tall feet boxes start.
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

      public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
         // Each box is drawn on its own in this list order, with the same transforms and tint;
         // none carries child boxes.
         ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1, this.part3_1, this.part2, this.part4).forEach((modelRenderer) -> {
            modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
         });
      }

      public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      /**
       * Limb motion drives the X angles of four boxes; part1, part4 and part4_1 stay as built, and
       * the remaining arguments are ignored.
       */
      public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         // part2 and part2_1 share one cosine but opposite signs: at limbSwing 0 and
         // limbSwingAmount 1, part2 gets -1 radian and part2_1 gets 1.
         this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
         this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
         // The extra pi shifts part3_1 half a cycle from part3, so the two arm boxes always swing
         // opposite each other, scaled by limbSwingAmount.
         this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
         this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
      }
   }
}

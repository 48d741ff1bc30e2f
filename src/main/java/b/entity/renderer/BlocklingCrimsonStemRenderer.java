/*
 * Client-side rendering for the crimson stem blockling: a handler, on the model registry event,
 * binds the entity type to a mob renderer that pairs the nested seven-box model with one fixed
 * texture. The model builds its boxes once in its constructor. On each frame the angle method
 * swings two leg boxes and two arm boxes from limb motion, and then the render method draws all
 * seven boxes with the same matrix stack, buffer, light and tint.
 */
package b.entity.renderer;

import b.entity.BlocklingCrimsonStemEntity;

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
public class BlocklingCrimsonStemRenderer {
   /**
    * Its method is non-static, so it receives the event only when an instance of this class is
    * registered with an event bus.
    */
   public static class ModelRegisterHandler {
      @OnlyIn(Dist.CLIENT)
      @SubscribeEvent
      public void registerModels(ModelRegistryEvent event) {
         RenderingRegistry.registerEntityRenderingHandler(BlocklingCrimsonStemEntity.entity, (renderManager) -> {
            // The factory builds a new model for each renderer it makes; 0.5F is the shadow radius
            // under the entity.
            return new MobRenderer(renderManager, new ModelBlockling(), 0.5F) {
               public ResourceLocation func_110775_a(Entity entity) {
                  return new ResourceLocation("blocklings_collection:textures/133_blockling_crimson_stem.png");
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
         // Texture size must be set before any ModelRenderer is created, because each one takes
         // the model's sheet size when constructed and maps its offset against it, e.g. part1 at
         // (0, 2) on a 64 by 32 sheet.
         this.field_78090_t = 64;
         this.field_78089_u = 32;
         this.part4_1 = new ModelRenderer(this, 40, 6);
         this.part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
         // Every box follows this pattern: pivot first, then a box whose corner sits at the pivot,
         // sized in model units (here 2.5 wide, 5 tall, 2 deep), with no inflation.
         this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
         this.part2_1 = new ModelRenderer(this, 40, 0);
         this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
         this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
         this.part3 = new ModelRenderer(this, 53, 2);
         this.part3.func_78793_a(6.5F, 13.0F, -2.0F);
         this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
         this.part1 = new ModelRenderer(this, 0, 2);
         this.part1.func_78793_a(-6.0F, 9.0F, -7.0F);
         // The 13-unit cube spans y 9 to 22 from its pivot, so the 2-tall boxes pivoted at y 22
         // sit right under it and end at y 24.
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
         // No box is attached to another as a child, so each is placed only by its own pivot and
         // angles, and the list order is the draw order.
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
       * Only the X angles of part2, part2_1, part3 and part3_1 change; the other boxes keep their
       * built pose, and the entity, age, yaw and pitch are not read.
       */
      public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
         this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
         // Adding pi puts part3_1 half a cycle behind part3: at limbSwing 0 and amount 1 they get
         // 1 and -1 radian; at amount 0 both rest at 0.
         this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
         this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
      }
   }
}

/*
 * Defines the model for BlocklingQuartzPillarEntity.entity and registers a MobRenderer for it on
 * the client once ModelRegistryEvent arrives. The renderer's factory pairs a new ModelBlockling
 * with a constant texture location. On each frame, func_225597_a_ sets swing angles on four of the
 * seven parts, and func_225598_a_ then draws every part in a fixed order with the caller's matrix
 * stack, vertex builder, light and colour values.
 */
package b.entity.renderer;

import b.entity.BlocklingQuartzPillarEntity;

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
public class BlocklingQuartzPillarRenderer 
{
	
	 public static class ModelRegisterHandler 
	 {

	  @SubscribeEvent
	  @OnlyIn(Dist.CLIENT)
	  public void registerModels(ModelRegistryEvent event)
	  {

	   // Every call of this lambda yields its own renderer holding its own ModelBlockling
	   // instance.
	   RenderingRegistry.registerEntityRenderingHandler(BlocklingQuartzPillarEntity.entity,
	     renderManager -> new MobRenderer(renderManager, new ModelBlockling(), (float) 0.5) {
	      @Override
	      public ResourceLocation func_110775_a(Entity entity) {
	       // No field of the entity is read, so all pillar entities share one texture; the three
	       // literals join into a single namespace:path string.
	       return new ResourceLocation("blocklings_collection:textures/" + "304" + "_blockling_quartz_pillar.png");
	      }
	     });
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

	  /**
	   * Creation order matches draw order. Each left/right pair has identical func_228302_a_
	   * arguments: part2 sits at x 2 and part2_1 at x -4, with the same y 22 and z -2.
	   */
	  public ModelBlockling() 
	  {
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
	  public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder builder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) 
	  {
	   // The list is rebuilt on each draw, and ImmutableList.of throws on a null element, so none
	   // of the seven fields may be cleared.
	   ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1,
			    this.part3_1, this.part2, this.part4).forEach((modelRenderer) -> {
			     modelRenderer.func_228309_a_(matrixStack, builder, packedLight, packedOverlay, red, green, blue, alpha);
	   });
	  }

	  /**
	   * The first angle lands in field_78795_f. For the four animated parts, func_225597_a_
	   * replaces it on its next run.
	   */
	  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
	  {
	    modelRenderer.field_78795_f = x;
	    modelRenderer.field_78796_g = y;
	    modelRenderer.field_78808_h = z;
	  }

	  @Override
	  public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) 
	  {
	    // Both legs of this pair read the same input, and the -1.0 and 1.0 factors make part2_1
	    // the exact negative of part2. With limbSwingAmount 0, both become 0 for any finite
	    // func_76134_b result.
	    this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
	    this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
	    // part3_1 (next line) adds 3.1415927F to this input. At limbSwing 1, part3 reads 0.6662
	    // and part3_1 reads about 3.8078.
	    this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
	    this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	  }
	 }
}

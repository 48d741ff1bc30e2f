/*
 * Supplies the client renderer and model for the entity type in BlocklingQuartzEntity.entity.
 * registerModels, run on ModelRegistryEvent, stores a factory in RenderingRegistry that creates a
 * MobRenderer around a new ModelBlockling and returns a fixed texture. Each frame, the animation
 * override assigns angles to part2, part2_1, part3 and part3_1 from limbSwing, and the render
 * override draws all seven parts in construction order.
 */
package b.entity.renderer;

import b.entity.BlocklingQuartzEntity;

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
public class BlocklingQuartzRenderer 
{
	
	 public static class ModelRegisterHandler 
	 {

	  @SubscribeEvent
	  @OnlyIn(Dist.CLIENT)
	  public void registerModels(ModelRegistryEvent event)
	  {

	   // Because the lambda constructs the model inside itself, each renderer made from this
	   // factory owns a separate ModelBlockling.
	   RenderingRegistry.registerEntityRenderingHandler(BlocklingQuartzEntity.entity,
	     renderManager -> new MobRenderer(renderManager, new ModelBlockling(), (float) 0.5) {
	      @Override
	      public ResourceLocation func_110775_a(Entity entity) {
	       // The same location comes back whatever entity is passed, so every quartz blockling
	       // shows one texture.
	       return new ResourceLocation("blocklings_collection:textures/" + "24" + "_blockling_quartz.png");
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
	   * The order of creation here is also the order of drawing. Pairs part4/part4_1 and
	   * part3/part3_1 repeat the same func_228302_a_ sizes and change only the x position (-3
	   * against 1.5, and 6.5 against -7.5) and the texture offsets.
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
	   // ImmutableList.of refuses nulls, so drawing depends on the constructor having assigned all
	   // seven parts.
	   ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1,
			    this.part3_1, this.part2, this.part4).forEach((modelRenderer) -> {
			     modelRenderer.func_228309_a_(matrixStack, builder, packedLight, packedOverlay, red, green, blue, alpha);
	   });
	  }

	  /**
	   * The x argument and the animation code both write field_78795_f, so a value set here on an
	   * animated part survives only until the next animation call.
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
	    // part2_1 uses the same input as part2 with the opposite sign. A func_76134_b result of
	    // -0.8 and a limbSwingAmount of 0.25 give part2 0.2 and part2_1 -0.2.
	    this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
	    this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
	    // The input is shifted by 3.1415927F (π in float) from part3's; part1, part4 and part4_1
	    // are not touched here and keep their last angle.
	    this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
	    this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	  }
	 }

}

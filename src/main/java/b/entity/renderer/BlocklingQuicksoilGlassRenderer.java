/*
 * Registers, for the client, how the entity in BlocklingQuicksoilGlassEntity.entity is drawn: a
 * MobRenderer over a seven-part ModelBlockling with one fixed texture. The registration happens
 * inside the ModelRegistryEvent handler. On each frame, the animation method writes angles to the
 * four limb parts that swing, and the render method passes all seven parts the same stack,
 * builder, packed light, overlay and colour.
 */
package b.entity.renderer;

import b.entity.BlocklingQuicksoilGlassEntity;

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
public class BlocklingQuicksoilGlassRenderer 
{
	
	 public static class ModelRegisterHandler 
	 {

	  @SubscribeEvent
	  @OnlyIn(Dist.CLIENT)
	  public void registerModels(ModelRegistryEvent event)
	  {

	   // Each renderer the registry builds through this factory gets a newly made model of its
	   // own.
	   RenderingRegistry.registerEntityRenderingHandler(BlocklingQuicksoilGlassEntity.entity,
	     renderManager -> new MobRenderer(renderManager, new ModelBlockling(), (float) 0.5) {
	      @Override
	      public ResourceLocation func_110775_a(Entity entity) {
	       // The entity is never consulted, so one texture path, formed by joining the three
	       // literals, serves every instance.
	       return new ResourceLocation("blocklings_collection:textures/" + "216" + "_blockling_quicksoil_glass.png");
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
	   * Parts are set up in exactly the order they are drawn later. The pair part2/part2_1 differs
	   * only in x (2 and -4) and texture offset, and the same holds for the other two pairs.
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
	   // Guava's ImmutableList.of throws on null entries, which is why every part must exist
	   // before a draw.
	   ImmutableList.of(this.part4_1, this.part2_1, this.part3, this.part1,
			    this.part3_1, this.part2, this.part4).forEach((modelRenderer) -> {
			     modelRenderer.func_228309_a_(matrixStack, builder, packedLight, packedOverlay, red, green, blue, alpha);
	   });
	  }

	  /**
	   * Writes field_78795_f, field_78796_g and field_78808_h in order. The first is reassigned
	   * for part2, part2_1, part3 and part3_1 by each animation call.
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
	    // Sign is the only difference between part2 and part2_1. For a func_76134_b result of 0.5
	    // and a limbSwingAmount of 1, they get -0.5 and 0.5.
	    this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
	    this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
	    // Compared with part3, the input is offset by 3.1415927F, the float form of π. When
	    // limbSwingAmount is 0, this angle is 0.
	    this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
	    this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	  }
	 }
}

/*
 * Registers a client-side renderer for the leather-helmet blockling that draws a nine-part model
 * with a single texture and, unlike the lava renderers, adds no extra layer. ModelRegistryEvent
 * reaches registerModels, which hands RenderingRegistry a factory building a MobRenderer around a
 * new ModelBlockling_helmet. The model's draw list holds eight parts, and part6 is reached only by
 * being passed to part3.func_78792_a. func_225597_a_ sets field_78795_f on four parts from
 * limbSwing and limbSwingAmount and leaves part1, part4, part4_1, part5 and part6 alone.
 */
package b.entity.renderer;

import b.entity.BlocklingLeatherHelmetEntity;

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
public class BlocklingLeatherHelmetRenderer {
    /**
     * Its handler is an instance method and runs only after an instance of this class has been
     * registered with an event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Reads BlocklingLeatherHelmetEntity.entity when the event fires. Each factory call
            // makes a new renderer and model, with 0.5 as MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingLeatherHelmetEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling_helmet<>(), (float) 0.5) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("blocklings_collection:textures/531_blockling_leather_helmet.png");
                }
            });
        }
    }
    
    /**
     * Nine public, non-final part fields. func_225598_a_ throws NullPointerException if any of its
     * eight listed parts is null.
     */
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_helmet<T extends Entity> extends EntityModel<T> {
    	public ModelRenderer part1;
    	public ModelRenderer part2;
    	public ModelRenderer part2_1;
    	public ModelRenderer part3;
    	public ModelRenderer part3_1;
    	public ModelRenderer part4;
    	public ModelRenderer part4_1;
    	public ModelRenderer part5;
    	public ModelRenderer part6;
    
    	/**
    	 * field_78089_u is 75 here rather than 32, and part5 and part6 take second int offsets of
    	 * 30 and 43.
    	 */
    	public ModelBlockling_helmet() {
    		this.field_78090_t = 64;
    		this.field_78089_u = 75;
    
    		part3 = new ModelRenderer(this, 53, 2);
    		part3.func_78793_a(6.5F, 13.0F, -2.0F);
    		part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
    
    		part2 = new ModelRenderer(this, 0, 0);
    		part2.func_78793_a(2.0F, 22.0F, -2.0F);
    		part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
    
    		part2_1 = new ModelRenderer(this, 40, 0);
    		part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
    		part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
    
    		part4 = new ModelRenderer(this, 1, 6);
    		part4.func_78793_a(-3.0F, 15.0F, -8.0F);
    		part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
    
    		// part6 sits at 0, 0, 0, and it is the only part whose first three floats are nonzero
    		// (1.8F, -9.5F, -16.0F). It also passes 0.0F as the first of the next three.
    		part6 = new ModelRenderer(this, 0, 43);
    		part6.func_78793_a(0.0F, 0.0F, 0.0F);
    		part6.func_228302_a_(1.8F, -9.5F, -16.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, 0.0F);
    
    		part3_1 = new ModelRenderer(this, 53, 14);
    		part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
    		part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
    
    		part4_1 = new ModelRenderer(this, 40, 6);
    		part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
    		part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
    
    		// part5 passes 15.0F, 12.0F and 15.0F, larger than part1's 13.0F on the first and
    		// third.
    		part5 = new ModelRenderer(this, 0, 30);
    		part5.func_78793_a(-7.0F, 8.0F, -8.0F);
    		part5.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 12.0F, 15.0F, 0.0F, 0.0F, 0.0F);
    
    		part1 = new ModelRenderer(this, 0, 2);
    		part1.func_78793_a(-6.0F, 9.0F, -7.0F);
    		part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);
    
    		// Runs last, after both part3 and part6 exist. part6 is reached only through this
    		// call.
    		part3.func_78792_a(part6);
    	}
    
    	@Override
    	public void func_225598_a_(MatrixStack matrixStackIn,IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
    		// Draws eight parts in the listed order with the same arguments. part6 is left out of
    		// the list.
    		ImmutableList.of(part3, part2, part2_1, part4, part3_1, part4_1, part5, part1).forEach(modelRenderer -> modelRenderer		.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
    	}
    
    	/**
    	 * Puts x, y and z into three fields of the given part. The animation below writes only the
    	 * first field, directly.
    	 */
    	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
    		modelRenderer.field_78795_f = x;
    		modelRenderer.field_78796_g = y;
    		modelRenderer.field_78808_h = z;
    	}
    	/**
    	 * The factors 1f and (float) -1 only set the sign, so part2 gets the negation of part2_1.
    	 * part3_1's argument is part3's plus π. With limbSwingAmount 0, all four results are 0.
    	 */
    	@Override
    	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    		this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f)* (float) -1 * limbSwingAmount;
    		this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
    		this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
    		this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f)* (float) 1 * limbSwingAmount;
    	}
    }
}

/*
 * Registers a client-side renderer for the lava blockling. The renderer draws a seven-part model
 * with one texture, then draws the same model a second time through a layer that uses the same
 * texture and a fixed light value. When ModelRegistryEvent reaches registerModels, a factory goes
 * to RenderingRegistry, and each call of that factory builds a MobRenderer around a new
 * ModelBlockling with a GlowingLayer attached. During drawing, func_225597_a_ sets one field on
 * four of the parts from limbSwing, and func_225598_a_ draws all seven parts in a fixed order. The
 * texture path is written twice, once in the renderer and once in the layer, so both need changing
 * together to keep the two passes on one image.
 */
package b.entity.renderer;

import b.entity.BlocklingLavaEntity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlocklingLavaRenderer {
    /**
     * Holds the event handler. registerModels is an instance method, so it runs only once an
     * instance of this class has been registered with an event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a new renderer and a new ModelBlockling on every call, and 0.5
            // goes in as MobRenderer's shadow size. BlocklingLavaEntity.entity is read when this
            // event fires, so it must already hold its entity type by then.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingLavaEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), (float) 0.5) {
                {
                    // This instance initializer of the anonymous renderer hands func_177094_a a
                    // GlowingLayer built on this renderer, which ties the layer to the renderer it
                    // belongs to.
                    this.func_177094_a(new GlowingLayer<>(this));
                }
                // Returns the same path for every entity and ignores the argument. The path
                // matches the one GlowingLayer uses.
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("blocklings_collection:textures/138_blockling_lava.png");
                }
            });
        }
    }
    /**
     * Layer that draws the owning renderer's model again with a fixed texture and a constant light
     * value, whatever light the entity gets.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

    		public GlowingLayer(IEntityRenderer<T, M> er) {
    			super(er);
    		}
        @Override
    		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    			// Each call builds a new ResourceLocation and a render type from
    			// RenderType.func_228652_i_, then asks the buffer source for its vertex builder.
    			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("blocklings_collection:textures/138_blockling_lava.png")));
    			// Passes 15728640 in place of packedLightIn, so the light handed to this pass
    			// never varies with the entity. All four colour arguments are 1.0F.
    			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
    		}
    }
    
    /**
     * The part fields are public and non-final. func_225598_a_ gathers them with ImmutableList.of,
     * which throws NullPointerException if any field has been set to null.
     */
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
    	public ModelRenderer part1;
    	public ModelRenderer part2;
    	public ModelRenderer part2_1;
    	public ModelRenderer part3;
    	public ModelRenderer part3_1;
    	public ModelRenderer part4;
    	public ModelRenderer part4_1;
    
    	/**
    	 * field_78090_t and field_78089_u are set to 64 and 32 before any part is built. Each part
    	 * then gets two int offsets and two calls with literal floats. part1's second call passes
    	 * 13.0F three times, the largest values of any part.
    	 */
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
    	public void func_225598_a_(MatrixStack matrixStackIn,IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
    		// Draws the parts in the listed order, every one with the same matrix stack, buffer,
    		// light, overlay and colour. No part is skipped.
    		ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach(modelRenderer -> modelRenderer		.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
    	}
    
    	/**
    	 * Writes x, y and z straight into three fields of the given part. func_225597_a_ sets the
    	 * first of these fields directly rather than going through this method.
    	 */
    	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
    		modelRenderer.field_78795_f = x;
    		modelRenderer.field_78796_g = y;
    		modelRenderer.field_78808_h = z;
    	}
    	/**
    	 * On each call, sets field_78795_f on part2, part2_1, part3 and part3_1 and leaves part1,
    	 * part4 and part4_1 alone. Every value is scaled by limbSwingAmount, so with
    	 * limbSwingAmount 0 all four become 0.
    	 */
    	@Override
    	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    		// The factors 1f and (float) -1 only flip the sign. part2 ends up as the negative of
    		// the value part2_1 gets.
    		this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f)* (float) -1 * limbSwingAmount;
    		this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
    		// Same argument as part3 plus π, which puts part3_1 half a period out of phase with
    		// part3.
    		this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
    		this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f)* (float) 1 * limbSwingAmount;
    	}
    }
}

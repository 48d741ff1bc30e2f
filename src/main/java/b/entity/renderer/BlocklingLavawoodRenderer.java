/*
 * Registers a client-side renderer for the lavawood blockling, built the same way as the lava
 * renderer but with its own texture path. When registerModels receives ModelRegistryEvent, it
 * gives RenderingRegistry a factory. Each factory call produces a MobRenderer holding a new
 * ModelBlockling with a GlowingLayer added. The layer repeats the model draw with the renderer's
 * texture and a constant light of 15728640. ModelBlockling sets a field on four parts from
 * limbSwing and draws seven parts in a fixed list order.
 */
package b.entity.renderer;

import b.entity.BlocklingLavawoodEntity;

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
public class BlocklingLavawoodRenderer {
    /**
     * Its single handler is non-static, so it fires only after an instance of this class has been
     * registered on an event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Reads BlocklingLavawoodEntity.entity when the event fires, so that type must already
            // be set. Every renderer the factory returns owns its own new ModelBlockling, and 0.5
            // is MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingLavawoodEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), (float) 0.5) {
                {
                    // This initializer block runs while the anonymous renderer is being
                    // constructed. It passes func_177094_a a GlowingLayer that takes this
                    // renderer.
                    this.func_177094_a(new GlowingLayer<>(this));
                }
                // Ignores the entity and always builds the same path, which must stay equal to the
                // one in GlowingLayer for both passes to share an image.
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("blocklings_collection:textures/179_blockling_lavawood.png");
                }
            });
        }
    }
    /**
     * Draws the owning renderer's model a second time, using a fixed texture and a constant light
     * value.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

    		public GlowingLayer(IEntityRenderer<T, M> er) {
    			super(er);
    		}
        @Override
    		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    			// A new ResourceLocation and a render type from RenderType.func_228652_i_ are made
    			// on each call before the vertex builder is fetched.
    			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("blocklings_collection:textures/179_blockling_lavawood.png")));
    			// Ignores packedLightIn and passes 15728640 instead, so this pass's light never
    			// depends on the entity. The colour arguments are all 1.0F.
    			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
    		}
    }
    
    /**
     * All seven part fields are public and mutable. Setting one to null makes ImmutableList.of in
     * func_225598_a_ throw NullPointerException.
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
    	 * Assigns 64 and 32 to field_78090_t and field_78089_u before creating parts. Each part
    	 * takes two int offsets and two float-argument calls. part1 is the only part given 13.0F
    	 * three times.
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
    
    	/**
    	 * Draws each part in the listed order with identical matrix stack, buffer, light, overlay
    	 * and colour arguments.
    	 */
    	@Override
    	public void func_225598_a_(MatrixStack matrixStackIn,IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
    		ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach(modelRenderer -> modelRenderer		.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
    	}
    
    	/**
    	 * Copies the three angles into the part's three fields. The animation method below writes
    	 * only the first field, and does so directly.
    	 */
    	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
    		modelRenderer.field_78795_f = x;
    		modelRenderer.field_78796_g = y;
    		modelRenderer.field_78808_h = z;
    	}
    	/**
    	 * On each call, sets field_78795_f on part2, part2_1, part3 and part3_1 only. Every value
    	 * is multiplied by limbSwingAmount, so a limbSwingAmount of 0 yields 0 for all four.
    	 */
    	@Override
    	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    		// Multiplying by 1f changes nothing, and (float) -1 just negates. part2 therefore
    		// always receives the opposite of part2_1.
    		this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f)* (float) -1 * limbSwingAmount;
    		this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
    		// Adds π to part3's argument, so part3_1 follows half a period behind part3.
    		this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
    		this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f)* (float) 1 * limbSwingAmount;
    	}
    }
}

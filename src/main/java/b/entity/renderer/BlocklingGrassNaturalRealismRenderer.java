/*
 * Supplies the client-side renderer and seven-box model for another blockling entity type. A
 * handler subscribed to the model registry event registers a factory with the rendering registry;
 * each renderer it makes holds a new ModelBlockling, uses a 0.5 shadow and always returns one
 * texture location. The model builds its boxes once in the constructor. Then, per frame, the limb
 * method sets x rotations on the feet and arms from the walk cycle, and the render method draws
 * all seven parts with the light, overlay and colour the caller passes in.
 */
package b.entity.renderer;

import b.entity.BlocklingGrassNaturalRealismEntity;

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
public class BlocklingGrassNaturalRealismRenderer {
	public static class ModelRegisterHandler {
    	@OnlyIn(Dist.CLIENT)
	    @SubscribeEvent
	    public void registerModels(ModelRegistryEvent event) {
    		// A new model is built inside the factory for each renderer, so two renderers never
    		// share part rotations.
    		RenderingRegistry.registerEntityRenderingHandler(BlocklingGrassNaturalRealismEntity.entity, renderManagerIn -> {
			    return new MobRenderer(renderManagerIn, new ModelBlockling<>(), 0.5f) {
				    // The returned location is the same for every entity, whatever its state.
				    @Override
				    public ResourceLocation func_110775_a(Entity entity) {
					    return new ResourceLocation("blocklings_collection:textures/551_blockling_grass_natural_realism.png");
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
    		// Width and height of the texture sheet, 64 by 32, against which each part's texture
    		// offset is read.
    		field_78090_t = 64;
    		field_78089_u = 32;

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
    		// A 13-unit cube whose top is at y 9 reaches down to y 22, where the feet boxes begin.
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
		    // Every part receives identical matrix, buffer, light, overlay and colour, and none is
		    // nested under another, so the order only affects draw sequence. The constructor fills
		    // all seven fields, which Guava's list needs because it rejects nulls.
		    ImmutableList.of(
				    part4_1,
				    part2_1,
				    part3,
				    part1,
				    part3_1,
				    part2,
				    part4
		    ).forEach((modelRenderer) -> {
			    modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		    });
		    
	    }
    	/**
    	 * Sets x, y and z angles together on the given part, replacing its previous rotation.
    	 */
    	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
    		modelRenderer.field_78795_f = x;
    		modelRenderer.field_78796_g = y;
    		modelRenderer.field_78808_h = z;
    	}
    	/**
    	 * Leaves part1, part4 and part4_1 unrotated by this method; only the two feet and two arms
    	 * get new x angles each frame.
    	 */
    	@Override
    	public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    		// swing the feet and arms with the walk cycle
    		this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
    		// Feet follow cos(limbSwing) and arms cos(0.6662 * limbSwing), so arms cycle more
    		// slowly. Tracing limbSwing 0 with limbSwingAmount 0.5: part3 is 0.5, part3_1 is -0.5
    		// from the pi offset, part2 is -0.5 and part2_1 is 0.5, giving opposite swings within
    		// each pair.
    		this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
    		this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
    		this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
    	}
    }
}

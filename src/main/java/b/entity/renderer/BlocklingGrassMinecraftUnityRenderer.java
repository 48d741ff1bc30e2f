/*
 * Registers a client-only renderer for one blockling entity type and defines the seven-box model
 * that renderer draws. When the model registry event fires, the handler gives the rendering
 * registry a factory, and every renderer it builds owns a fresh ModelBlockling, casts a 0.5 shadow
 * and binds one fixed texture. The constructor lays out a body cube plus six smaller boxes. Each
 * frame the limb method tilts the feet and arms from the walk values before the render method
 * draws every part with the caller's matrix, buffer, light and colour.
 */
package b.entity.renderer;

import b.entity.BlocklingGrassMinecraftUnityEntity;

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
public class BlocklingGrassMinecraftUnityRenderer {
	public static class ModelRegisterHandler {
    	@OnlyIn(Dist.CLIENT)
	    @SubscribeEvent
	    public void registerModels(ModelRegistryEvent event) {
    		// The lambda runs once per renderer the registry creates, so each renderer gets its
    		// own model instance and therefore its own part angles.
    		RenderingRegistry.registerEntityRenderingHandler(BlocklingGrassMinecraftUnityEntity.entity, renderManagerIn -> {
			    return new MobRenderer(renderManagerIn, new ModelBlockling<>(), 0.5f) {
				    // The entity argument is ignored, so every entity of this type shares the same
				    // skin.
				    @Override
				    public ResourceLocation func_110775_a(Entity entity) {
					    return new ResourceLocation("blocklings_collection:textures/311_blockling_grass_minecraft_unity.png");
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
    		// The texture sheet is 64 by 32; the offset pair given to each part's constructor
    		// picks its region of this sheet.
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
    		// The body is 13 by 13 by 13 starting at y 9, so its bottom lands at y 22, the same
    		// height where both feet start.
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
		    // No part is a child of another, so the list order does not change the drawn result.
		    // Guava's list rejects null elements, which holds because the constructor assigns all
		    // seven fields.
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
    	 * Overwrites all three rotation angles of the part at once, discarding any angles set on
    	 * it earlier.
    	 */
    	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
    		modelRenderer.field_78795_f = x;
    		modelRenderer.field_78796_g = y;
    		modelRenderer.field_78808_h = z;
    	}
    	/**
    	 * Only the x angles of part2, part2_1, part3 and part3_1 change here; part1, part4 and
    	 * part4_1 keep whatever angles they already had.
    	 */
    	@Override
    	public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    		// swing the feet and arms with the walk cycle
    		this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
    		// Arms swing at the slower 0.6662 rate, feet at 1.0. With limbSwing 0 and
    		// limbSwingAmount 1, part3 gets 1, part3_1 gets cos(pi) = -1, part2 gets -1 and
    		// part2_1 gets 1, so each pair moves in opposite directions; a limbSwingAmount of 0
    		// leaves every angle at 0.
    		this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
    		this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
    		this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
    	}
    }
}

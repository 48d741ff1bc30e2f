/*
 * Registers a client-side renderer for BlockguardIronEntity.entity and defines the box model it
 * draws. When ModelRegistryEvent fires, registerModels gives RenderingRegistry a factory that
 * builds a MobRenderer around a new ModelBlockguard_iron and one fixed texture. The model builds
 * its fourteen ModelRenderer parts once, in its constructor. func_225597_a_ rewrites field_78795_f
 * on four of those parts from the walk inputs, and func_225598_a_ then passes one set of draw
 * arguments to twelve of them, so the parts carry the pose into the draw.
 */
package b.entity.renderer;

import b.entity.BlockguardIronEntity;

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
public class BlockguardIronRenderer {
	public static class ModelRegisterHandler{
		/**
		 * Because the method is not static, Forge only calls it when an instance of
		 * ModelRegisterHandler, not the class itself, is registered on the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event){
			// The lambda is a factory: each time the registry invokes it with a dispatcher, it
			// builds a new MobRenderer with its own new model.
			RenderingRegistry.registerEntityRenderingHandler(BlockguardIronEntity.entity, (entityRenderDispatcher) -> {
				// 1.8f is MobRenderer's shadow-size argument; the anonymous subclass exists only
				// to supply the texture.
				return new MobRenderer(entityRenderDispatcher, new ModelBlockguard_iron<>(), 1.8f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity gets the same texture whatever the argument. The part
						// before the colon is the resource namespace and the rest is the path
						// inside it.
						return new ResourceLocation("blocklings_collection:textures/715_blockguard_iron.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockguard_iron<T extends Entity> extends EntityModel<T> {
	    public ModelRenderer part5_3;
	    public ModelRenderer part2_2;
	    public ModelRenderer part4_1;
	    public ModelRenderer part3;
	    public ModelRenderer part2_3;
	    public ModelRenderer part2_1;
	    public ModelRenderer part5_1;
	    public ModelRenderer part3_1;
	    public ModelRenderer part1;
	    public ModelRenderer part5;
	    public ModelRenderer part5_2;
	    public ModelRenderer part4;
	    public ModelRenderer part5_4;
	    public ModelRenderer part2;

	    /**
	     * Each part is built in the same three steps: new ModelRenderer(this, a, b), func_78793_a
	     * with three coordinates, then func_228302_a_ with three zeros, three non-zero values and
	     * three zeros. Parts that share their two integer constructor arguments, such as part5_3
	     * and part5_4 (25, 55) or part5 and part5_1 (0, 55), take the same values there.
	     */
	    public ModelBlockguard_iron() {
	        field_78090_t = 145;
	        field_78089_u = 80;

	        part5_3 = new ModelRenderer(this, 25, 55);
	        part5_3.func_78793_a(3.0F, -19.0F, -2.0F);
	        part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 4.0F, 0.0F, 0.0F, 0.0F);

	        part2_2 = new ModelRenderer(this, 55, 55);
	        part2_2.func_78793_a(-1.0F, 11.0F, -1.0F);
	        part2_2.func_228302_a_(0.0F, 0.0F, 0.0F, 7.0F, 2.0F, 10.0F, 0.0F, 0.0F, 0.0F);

	        part4_1 = new ModelRenderer(this, 123, 45);
	        part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
	        part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

	        part3 = new ModelRenderer(this, 0, 0);
	        part3.func_78793_a(2.0F, 18.0F, -3.5F);
	        part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

	        part2_3 = new ModelRenderer(this, 55, 55);
	        part2_3.func_78793_a(0.0F, 11.0F, -1.0F);
	        part2_3.func_228302_a_(0.0F, 0.0F, 0.0F, 7.0F, 2.0F, 10.0F, 0.0F, 0.0F, 0.0F);

	        part2_1 = new ModelRenderer(this, 91, 55);
	        part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
	        part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

	        part5_1 = new ModelRenderer(this, 0, 55);
	        part5_1.func_78793_a(-6.0F, -10.0F, -2.0F);
	        part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 4.0F, 0.0F, 0.0F, 0.0F);

	        part3_1 = new ModelRenderer(this, 80, 0);
	        part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
	        part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

	        part1 = new ModelRenderer(this, 0, 0);
	        part1.func_78793_a(-13.0F, -6.0F, -13.0F);
	        // part1's three values of 26 are the largest in the model, and its func_78793_a
	        // coordinates of -13, -6 and -13 put minus half of 26 on the first and third axes.
	        part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

	        part5 = new ModelRenderer(this, 0, 55);
	        part5.func_78793_a(3.0F, -10.0F, -2.0F);
	        part5.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 4.0F, 0.0F, 0.0F, 0.0F);

	        part5_2 = new ModelRenderer(this, 0, 68);
	        part5_2.func_78793_a(-3.0F, -16.0F, -1.5F);
	        part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 7.0F, 8.0F, 3.0F, 0.0F, 0.0F, 0.0F);

	        part4 = new ModelRenderer(this, 124, 26);
	        part4.func_78793_a(3.0F, 4.0F, -15.0F);
	        part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

	        part5_4 = new ModelRenderer(this, 25, 55);
	        part5_4.func_78793_a(-5.0F, -19.0F, -2.0F);
	        part5_4.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 4.0F, 0.0F, 0.0F, 0.0F);

	        part2 = new ModelRenderer(this, 117, 1);
	        part2.func_78793_a(-18.0F, 0.0F, -4.0F);
	        part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

	        // part2_2 and part2_3 are not in the func_225598_a_ list. These two func_78792_a calls
	        // are their only link to the rest of the model, and they run only after every part has
	        // been assigned.
	        part2.func_78792_a(part2_2);

	        part2_1.func_78792_a(part2_3);
	    }

	    /**
	     * Builds a new ImmutableList on each call and hands each listed part the same eight
	     * arguments, in list order. ImmutableList.of throws NullPointerException on a null
	     * element, so every listed field must still be assigned when this runs.
	     */
	    @Override
	    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	        ImmutableList.of(part5_3, part4_1, part3, part2_1, part5_1, part3_1, part1, part5, part5_2, part4, part5_4, part2).forEach((modelRenderer) -> {
	            modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        });
	    }
	    /**
	     * Copies x, y and z straight into the three fields of the given part, with no clamping. A
	     * null modelRenderer throws NullPointerException.
	     */
	    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	        modelRenderer.field_78795_f = x;
	        modelRenderer.field_78796_g = y;
	        modelRenderer.field_78808_h = z;
	    }
	    /**
	     * Writes only field_78795_f, on four parts, and leaves their other fields unchanged. Each
	     * value is limbSwingAmount times func_76134_b of a phase, so a limbSwingAmount of 0 gives
	     * 0 for all four.
	     */
	    @Override
	    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
	    	// part2 and part2_1 use the same phase, limbSwing * 1.0f, with factors 1.0f and -1.0f,
	    	// so if part2 gets v, part2_1 gets -v.
	    	part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
	    	part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
	    	part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
	    	// part3 runs at the same 0.6662f rate as part3_1 but has π added to its argument, so
	    	// the pair stays offset from each other by that amount.
	    	part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float)Math.PI) * limbSwingAmount;
	    }
	}
}

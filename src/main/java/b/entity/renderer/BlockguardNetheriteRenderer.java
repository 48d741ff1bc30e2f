/*
 * Registers a client-side renderer for BlockguardNetheriteEntity.entity and defines its seven-part
 * box model. On ModelRegistryEvent, registerModels gives RenderingRegistry a factory that pairs a
 * new ModelBlockguard with a fixed netherite texture in a MobRenderer. The model's parts match the
 * seven that ModelBlockguard_iron shares with it, and it has no others. func_225597_a_ sets
 * field_78795_f on four parts from the walk inputs, and func_225598_a_ then draws all seven with
 * the same arguments.
 */
package b.entity.renderer;

import b.entity.BlockguardNetheriteEntity;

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

/**
 * Client-only: a dedicated server does not have this class, so it must only be reached from client
 * code.
 */
@OnlyIn(Dist.CLIENT)
public class BlockguardNetheriteRenderer {
	public static class ModelRegisterHandler{
		/**
		 * Forge calls this instance method only if a ModelRegisterHandler object is registered on
		 * the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event){
			RenderingRegistry.registerEntityRenderingHandler(BlockguardNetheriteEntity.entity, (entityRenderDispatcher) -> {
				// A fresh renderer and model are built each time the factory runs; 1.8f is
				// MobRenderer's shadow size.
				return new MobRenderer(entityRenderDispatcher, new ModelBlockguard<>(), 1.8f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Returns the same texture for every entity; the text before the colon is
						// the namespace.
						return new ResourceLocation("blocklings_collection:textures/729_blockguard_netherite.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class ModelBlockguard<T extends Entity> extends EntityModel<T> {
	    public ModelRenderer part2_1;
	    public ModelRenderer part3;
	    public ModelRenderer part4_1;
	    public ModelRenderer part4;
	    public ModelRenderer part3_1;
	    public ModelRenderer part1;
	    public ModelRenderer part2;

	    /**
	     * Each of the seven parts is built in three steps: new ModelRenderer(this, a, b), then
	     * func_78793_a, then func_228302_a_. part3 and part1 both pass 0, 0 to the constructor.
	     */
	    public ModelBlockguard() {
	        field_78090_t = 145;
	        field_78089_u = 80;

	        part2_1 = new ModelRenderer(this, 91, 55);
	        part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
	        part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

	        part3 = new ModelRenderer(this, 0, 0);
	        part3.func_78793_a(2.0F, 18.0F, -3.5F);
	        part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

	        part4_1 = new ModelRenderer(this, 123, 45);
	        part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
	        part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

	        part4 = new ModelRenderer(this, 124, 26);
	        part4.func_78793_a(3.0F, 4.0F, -15.0F);
	        part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

	        part3_1 = new ModelRenderer(this, 80, 0);
	        part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
	        part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

	        part1 = new ModelRenderer(this, 0, 0);
	        part1.func_78793_a(-13.0F, -6.0F, -13.0F);
	        // The 26 × 26 × 26 values make part1 the largest part, and its offsets of -13 on the
	        // first and third axes are minus half of 26.
	        part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

	        part2 = new ModelRenderer(this, 117, 1);
	        part2.func_78793_a(-18.0F, 0.0F, -4.0F);
	        part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);
	    }

	    @Override
	    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	        // All seven fields are listed, so none may be null here, because ImmutableList.of
	        // rejects null elements. The list is rebuilt on every call.
	        ImmutableList.of(part2_1, part3, part4_1, part4, part3_1, part1, part2).forEach((modelRenderer) -> {
	            modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        });
	    }
	    /**
	     * Stores x, y and z unchecked in the given part's three fields.
	     */
	    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	        modelRenderer.field_78795_f = x;
	        modelRenderer.field_78796_g = y;
	        modelRenderer.field_78808_h = z;
	    }
	    /**
	     * Only field_78795_f of part2, part3, part3_1 and part2_1 changes. When limbSwingAmount is
	     * 0, all four become 0.
	     */
	    @Override
	    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
	    	// part2 and part2_1 get equal and opposite values because of the factors 1.0f and
	    	// -1.0f; part3 and part3_1 share the 0.6662f rate, with π added to part3's argument.
	    	part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
	    	part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float)Math.PI) * limbSwingAmount;
	    	part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
	    	part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
	    }
	}
}

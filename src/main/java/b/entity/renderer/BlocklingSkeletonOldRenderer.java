/*
 * Draws BlocklingSkeletonOldEntity on the client with an eight-box model. registerModels installs
 * a factory that gives each new MobRenderer its own ModelBlockling_skeleton and a fixed texture.
 * The constructor places the boxes and tips part3 and part3_1 a quarter turn about x.
 * func_225597_a_ later animates only part2 and part2_1, so that tilt stays. func_225598_a_ draws
 * all eight parts in one pass.
 */
package b.entity.renderer;

import b.entity.BlocklingSkeletonOldEntity;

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
public class BlocklingSkeletonOldRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BlocklingSkeletonOldEntity.entity, (entityRenderDispatcher) -> {
                // A fresh model per renderer keeps each renderer's animated angles separate; the
                // shadow size is 0.5f.
                return new MobRenderer(entityRenderDispatcher, new BlocklingSkeletonOldRenderer.ModelBlockling_skeleton(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The entity is not consulted, so the texture is the same for every
                        // instance.
                        return new ResourceLocation("blocklings_collection:textures/480_blockling_skeleton_old.png");
                    }
                };
            });
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_skeleton<T extends Entity> extends EntityModel<T> {
    /**
     * All eight parts are created in the constructor. None may become null, since ImmutableList.of
     * in func_225598_a_ rejects null elements.
     */
    public ModelRenderer part1;
    public ModelRenderer part2;
    public ModelRenderer part2_1;
    public ModelRenderer part3;
    public ModelRenderer part3_1;
    public ModelRenderer part4;
    public ModelRenderer part4_1;
    public ModelRenderer part4_2;
    public ModelBlockling_skeleton() {
        // Must precede the new ModelRenderer calls, which take the texture size from the model
        // when constructed.
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.part1 = new ModelRenderer(this, 0, 2);
        this.part1.func_78793_a(-6.0F, 9.0F, -7.0F);
        this.part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

        this.part3_1 = new ModelRenderer(this, 53, 14);
        this.part3_1.func_78793_a(-8.0F, 15.0F, -2.0F);
        this.part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        // setRotateAngle needs part3_1 already assigned, so this call has to follow its creation.
        // -1.5707964F is a quarter turn (minus pi over two) about x, applied around the pivot at
        // (-8, 15, -2).
        setRotateAngle(part3_1, -1.5707964F, 0.0F, 0.0F);

        this.part2 = new ModelRenderer(this, 0, 0);
        this.part2.func_78793_a(2.0F, 22.0F, -2.0F);
        // part2 and part2_1 are 2-unit cubes starting at y 22, right under part1, which ends at y
        // 22 (9 plus 13).
        this.part2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);

        // part4_2 spans x -4 to 5, y 18 to 19 and z -8 to -6, so it stands one unit in front of
        // part1's front face at z -7.
        this.part4_2 = new ModelRenderer(this, 40, 11);
        this.part4_2.func_78793_a(-4.0F, 18.0F, -8.0F);
        this.part4_2.func_228302_a_(0.0F, 0.0F, 0.0F, 9.0F, 1.0F, 2.0F, 0.0F, 0.0F, 0.0F);

        this.part2_1 = new ModelRenderer(this, 40, 0);
        this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
        this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);

        // part4_1 covers x 1.5 to 5.5 and part4 covers x -4.5 to -0.5, leaving a 2-unit gap
        // between them above part4_2.
        this.part4_1 = new ModelRenderer(this, 40, 6);
        this.part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
        this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);

        this.part3 = new ModelRenderer(this, 53, 2);
        this.part3.func_78793_a(7.0F, 15.0F, -2.0F);
        this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        setRotateAngle(part3, -1.5707964F, 0.0F, 0.0F);

        this.part4 = new ModelRenderer(this, 0, 6);
        this.part4.func_78793_a(-4.5F, 15.0F, -8.0F);
        this.part4.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // All eight parts are drawn each call in this order, with shared light, overlay and
        // colour.
        ImmutableList.of(this.part1,this.part3_1,this.part2,this.part4_2,this.part2_1,this.part4_1,this.part3,this.part4).forEach((modelRenderer) -> {
            modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green,blue, alpha);});

    }     public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Sets every axis, which is why the constructor passes 0 for y and z instead of leaving
        // them.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }     @Override
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // part2 and part2_1 get equal and opposite angles. A wave value of 1 with limbSwingAmount
        // 0.6 gives part2 -0.6 and part2_1 0.6, and limbSwingAmount 0 flattens both to 0. part3
        // and part3_1 are not touched here, so they keep the constructor's quarter turn.
        this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
        this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
    }
}
}

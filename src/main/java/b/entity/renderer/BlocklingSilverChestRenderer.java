/*
 * Draws BlocklingSilverChestEntity on the client. registerModels gives the entity type a renderer
 * factory, and each renderer owns a new ModelBlockling and one fixed texture. ModelBlockling
 * builds seven boxes once. func_225597_a_ stores x rotations on four of them from the walk values,
 * and func_225598_a_ then draws all seven.
 */
package b.entity.renderer;

import b.entity.BlocklingSilverChestEntity;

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
public class BlocklingSilverChestRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BlocklingSilverChestEntity.entity, (entityRenderDispatcher) -> {
                // Each factory call builds a new MobRenderer with its own ModelBlockling, so two
                // renderers never share part rotations; 0.5f is the shadow size.
                return new MobRenderer(entityRenderDispatcher, new BlocklingSilverChestRenderer.ModelBlockling(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The entity argument is never read, so every instance gets this same
                        // texture.
                        return new ResourceLocation("blocklings_collection:textures/250_blockling_silver_chest.png");
                    }
                };
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
    /**
     * The constructor sets all seven parts, and they must stay non-null: func_225598_a_ passes
     * them to ImmutableList.of, which throws NullPointerException on a null element.
     */
    public ModelRenderer part1;
    public ModelRenderer part2;
    public ModelRenderer part2_1;
    public ModelRenderer part3;
    public ModelRenderer part3_1;
    public ModelRenderer part4;
    public ModelRenderer part4_1;
        public ModelBlockling() {
        // The 64 by 32 texture size must be set before the first new ModelRenderer, because each
        // one reads it from the model when it is created.
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.part4_1 = new ModelRenderer(this, 40, 6);
        this.part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
        this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

        this.part2_1 = new ModelRenderer(this, 40, 0);
        this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
        this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

        // part3 spans x 6.5 to 8.5 and part3_1 spans x -7.5 to -5.5, so each overlaps part1's
        // sides at x 7 and x -6 by 0.5.
        this.part3 = new ModelRenderer(this, 53, 2);
        this.part3.func_78793_a(6.5F, 13.0F, -2.0F);
        this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

        // The pivot plus a 13-unit box starting at 0 makes part1 span x -6 to 7, y 9 to 22 and z
        // -7 to 6. part2 and part2_1 start at y 22, so they sit directly under it.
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
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // The list is rebuilt on every draw and sets the draw order. Each part gets the same
        // light, overlay and colour values.
        ImmutableList.of(this.part4_1,this.part2_1,this.part3,this.part1,this.part3_1,this.part2,this.part4).forEach((modelRenderer) -> {
            modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green,blue, alpha);});

    }     public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }     @Override
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only limbSwing and limbSwingAmount are read. part2 and part2_1 take the same wave with
        // opposite signs. For example, if MathHelper.func_76134_b returns 0.5 and limbSwingAmount
        // is 0.8, part2 gets -0.4 and part2_1 gets 0.4. With limbSwingAmount 0, all four angles
        // become 0.
        this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
        // The 0.6662 factor gives part3 and part3_1 a slower wave than the 1.0 used for part2.
        // Adding Math.PI puts part3_1 half a cycle apart, so the two swing opposite ways.
        this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
        this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float)Math.PI) * limbSwingAmount;
        this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
    }
}
}

/*
 * Registers client renderers for the two BlocklingBarakoaRageEntity types and defines the model
 * the mob renderer draws. On a ModelRegistryEvent, ModelRegisterHandler hands RenderingRegistry a
 * factory that pairs a new ModelBlockling_barakoa with a fixed texture, plus a sprite-based
 * factory for the arrow. The model's constructor builds eleven parts and hangs two of them under
 * part5 and part5_1. func_225597_a_ then rewrites four rotation fields from the walk inputs, and
 * func_225598_a_ draws the nine top-level parts.
 */
package b.entity.renderer;

import b.entity.BlocklingBarakoaRageEntity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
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
 * The class only groups nested types, and the client-only marker keeps them off a dedicated
 * server.
 */
@OnlyIn(Dist.CLIENT)
public class BlocklingBarakoaRageRenderer {

    /**
     * Because registerModels is not static, an instance of this handler has to be registered for
     * the event to reach it.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of this factory creates a separate MobRenderer and model, with a shadow
            // size of 0.5f.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingBarakoaRageEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelBlockling_barakoa(), 0.5f) {
                    // The texture never depends on the entity passed in; one path serves every
                    // entity of this type.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("blocklings_collection:textures/575_blockling_barakoa_rage.png");
                    }
                };
            });
            // The arrow gets a SpriteRenderer built from the object that
            // Minecraft.func_71410_x().func_175599_af() returns when the factory is invoked.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingBarakoaRageEntity.arrow, renderManager -> {
                return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_barakoa<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part3_1;
        public ModelRenderer part5;
        public ModelRenderer part5_1;
        public ModelRenderer part5_2;
        public ModelRenderer part5_3;

        public ModelBlockling_barakoa() {
            // These two values are in place before the first ModelRenderer below is constructed
            // with this model.
            field_78090_t = 64;
            field_78089_u = 70;

            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

            part4_1 = new ModelRenderer(this, 28, 48);
            part4_1.func_78793_a(-7.0F, 8.0F, -9.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 15.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 1, 30);
            part4.func_78793_a(-14.5F, -1.0F, -7.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 30.0F, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part5 = new ModelRenderer(this, 0, 50);
            part5.func_78793_a(5.0F, 14.0F, -1.0F);
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            // part5 keeps this z tilt of -0.6642723 permanently, since func_225597_a_ writes
            // nothing on part5 or part5_1.
            setRotateAngle(part5, 0.0F, 0.0F, -0.6642723F);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.0F, 22.0F, -2.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 53, 6);
            part3.func_78793_a(-10.0F, 12.0F, -6.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 5.0F, 1.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(7.0F, 12.0F, -6.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 5.0F, 1.0F, 0.0F, 0.0F, 0.0F);

            part5_2 = new ModelRenderer(this, 12, 50);
            // Because part5_2 becomes a child of part5, these coordinates are measured from part5,
            // not from the model origin.
            part5_2.func_78793_a(-0.1F, 6.6F, 0.8F);
            part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_2, -0.9386380333333333F, 0.03944444240076859F, -0.11693705055915524F);

            part5_3 = new ModelRenderer(this, 12, 50);
            part5_3.func_78793_a(-0.1F, 6.3F, 1.1F);
            part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            // The z value here is a starting value only; func_225597_a_ replaces
            // part5_3.field_78808_h on every call, leaving x and y as the lasting pose.
            setRotateAngle(part5_3, -1.0950195530666667F, 0.03944444240076859F, -0.11693705055915524F);

            part5_1 = new ModelRenderer(this, 0, 50);
            part5_1.func_78793_a(-6.0F, 14.0F, -1.0F);
            part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part5_1, 0.0F, 0.0F, 0.7042402516121422F);
            // Parenting happens last, after every part exists, and ties each child's transform to
            // its parent's.
            part5.func_78792_a(part5_2);
            
            part5_1.func_78792_a(part5_3);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // The children are omitted from this list because their parents render them, and
            // adding them would draw them twice. All nine parts share one set of light, overlay
            // and colour arguments.
            ImmutableList.of(part1, part4_1, part4, part2_1, part5, part2, part3, part3_1, part5_1)
                .forEach((modelRenderer) -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Sets all three rotation fields together, overwriting whatever they held.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // With limbSwingAmount 0 all four results are 0. With limbSwingAmount 0.5 and
            // func_76134_b(limbSwing) = 0.8, part2 gets 0.4 and part2_1 gets -0.4, so the two
            // always mirror each other.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // The 0.6662 factor gives part5_2 a different rate from part5_3, whose argument is
            // limbSwing unscaled.
            this.part5_2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.part5_3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}

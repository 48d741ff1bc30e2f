/*
 * Registers a client-side renderer for one blockling entity type and defines the model it draws.
 * The event handler gives Forge a factory that wraps a newly built ModelBlockling in a MobRenderer
 * whose texture is one fixed path. The model sets up seven boxes once, the walk method turns four
 * of them from the limb-swing values, and the render method draws all seven with the caller's
 * light and colour.
 */
package b.entity.renderer;

import b.entity.BlocklingObsidianBlueGlassEntity;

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
public class BlocklingObsidianBlueGlassRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda makes a new model for every renderer it builds; 0.5f is the shadow radius
            // passed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingObsidianBlueGlassEntity.entity,
                    renderManager -> new MobRenderer(renderManager,
                    new ModelBlockling<>(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // The entity is not read, so each entity of this type draws with this
                            // same texture.
                            return new ResourceLocation("blocklings_collection:textures/675_blockling_obsidian_blue_glass.png");
                        }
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

        /**
         * Declares a 64 by 32 sheet and gives each part a texture corner, a pivot and a box with
         * no inflation. Worked check: the feet pivot at y 22 and are 2 tall, ending at 24, just
         * under the 13-tall box that runs from 9 to 22.
         */
        public ModelBlockling() {
            this.field_78090_t = 64;
            this.field_78089_u = 32;
            this.part4_1 = new ModelRenderer(this, 40, 6);
            this.part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            this.part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            this.part2_1 = new ModelRenderer(this, 40, 0);
            this.part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            this.part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            this.part3 = new ModelRenderer(this, 53, 2);
            this.part3.func_78793_a(6.5F, 13.0F, -2.0F);
            this.part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);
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
            // The list order is the draw order; all seven parts get one matrix stack, buffer,
            // light and colour.
            ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * Writes the three angle fields of a part; the first is the one the walk method drives.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f =x;
            modelRenderer.field_78796_g =y;
            modelRenderer.field_78808_h =z;
        }

        // Swings feet and arms with the walk cycle
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Feet swing on a full-rate cosine of limbSwing with opposite signs, so they always
            // point opposite ways; a limbSwingAmount of 0 holds every animated part at 0.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Adding pi mirrors part3: at limbSwing 0 and amount 1, part3 gets 1 and this arm -1.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}

/*
 * Registers a client-side mob renderer for BlocklingsOakPlanksSlabEntity.entity, drawn with a
 * flatter seven-box model and a fixed oak slab texture. ModelRegisterHandler reacts to
 * ModelRegistryEvent by giving RenderingRegistry a factory that builds a MobRenderer around a new
 * ModelBlockling_slab. Per frame, func_225597_a_ writes the x-angle field of four parts from the
 * limb swing values, and func_225598_a_ then draws all seven parts. Compared with a full-height
 * body, part1 is 7 high instead of 13, and the upper four parts sit lower to match.
 */
package b.entity.renderer;

import b.entity.BlocklingsOakPlanksSlabEntity;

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
public class BlocklingsOakPlanksSlabRenderer {
    /**
     * Has an effect only once an instance is registered with an event bus that posts
     * ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // A new MobRenderer and a new ModelBlockling_slab are made each time the factory is
            // invoked, so renderers keep separate part state; 0.5F is the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingsOakPlanksSlabEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelBlockling_slab<Entity>(), 0.5F) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("blocklings_collection:textures/522_blockling_oak_planks_slab.png");
                    }
                };
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_slab<T extends Entity> extends EntityModel<T> {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;

        public ModelBlockling_slab() {
            // Assigned before any ModelRenderer is made from this model; all integer pairs given
            // below stay under 64 and 32, up to 53 and 14 for part3_1.
            field_78090_t = 64;
            field_78089_u = 32;

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3.0F, 16.0F, -8.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 53, 2);
            // part3 and part3_1 start at y 15.0F here, matching part1's new origin, while part4
            // and part4_1 use 16.0F.
            part3.func_78793_a(6.5F, 15.0F, -2.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 16.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.0F, 22.0F, -2.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5F, 15.0F, -2.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part1 = new ModelRenderer(this, 0, 2);
            // 15.0F plus the 7.0F height gives 22.0F, the y value given to part2 and part2_1, so
            // shortening this box meant raising its origin by the same 6.
            part1.func_78793_a(-6.0F, 15.0F, -7.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 7.0F, 13.0F, 0.0F, 0.0F, 0.0F);
        }

        // Swings legs and arms with the walk cycle.
        @Override
        public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
            // In this model part2 takes the positive sign and part2_1 the negative one, so the two
            // angles stay exact negatives; for limbSwingAmount 0 every angle here is 0.
            part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // The Math.PI offset is on part3 here, not part3_1, so the pair swings out of phase
            // with part3 leading the opposite way.
            part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
                int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Drawing order comes from this list, not from constructor order; every part uses the
            // same stack, buffer, light, overlay and colour.
            ImmutableList.of(part4, part3, part4_1, part2, part3_1, part2_1, part1).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue,
                        alpha);
            });
        }

        /**
         * Stores x, y and z into three fields of the part; the x written for an animated part
         * lasts only until the next func_225597_a_ call.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}

/*
 * Builds the client-side model for the sapphire helmet blockling: the seven-box blockling body
 * plus two extra boxes, part5 and part6, and registers it with a fixed texture. The constructor
 * creates all nine boxes and attaches part6 to part3 through func_78792_a. The list in
 * func_225598_a_ therefore names eight parts, not nine. func_225597_a_ writes swing angles into
 * part2, part2_1, part3 and part3_1 from the walk inputs. ModelRegisterHandler registers, on
 * ModelRegistryEvent, a factory pairing a new model with a MobRenderer.
 */
package b.entity.renderer;

import b.entity.BlocklingSapphireHelmetEntity;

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
public class BlocklingSapphireHelmetRenderer
{
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_helmet<T extends Entity> extends EntityModel<T>
    {
        //fields
        public ModelRenderer part3;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part4;
        public ModelRenderer part6;
        public ModelRenderer part3_1;
        public ModelRenderer part4_1;
        public ModelRenderer part5;
        public ModelRenderer part1;

        public ModelBlockling_helmet()
        {
            // The second value is 75 here, against 32 in the plain blockling models. part5 and
            // part6 take second offsets of 30 and 43, beyond 32.
            field_78090_t = 64;
            field_78089_u = 75;

            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5F, 13.0F, -2.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.0F, 22.0F, -2.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0F, 22.0F, -2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3.0F, 15.0F, -8.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part6 = new ModelRenderer(this, 0, 43);
            part6.func_78793_a(0.0F, 0.0F, 0.0F);
            // part6 is positioned at the origin and its box starts at 1.8, -9.5, -16 with a first
            // size of 0, making it a flat 16 by 16 sheet rather than a solid box.
            part6.func_228302_a_(1.8F, -9.5F, -16.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, 0.0F);
            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5F, 13.0F, -2.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 3.0F, 0.0F, 0.0F, 0.0F);

            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5F, 15.0F, -8.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.5F, 5.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part5 = new ModelRenderer(this, 0, 30);
            part5.func_78793_a(-7.0F, 8.0F, -8.0F);
            // part5 spans one unit more than part1 on each side in x and z (-7 to 8 against -6 to
            // 7). It is 12 tall against part1's 13, so in y it covers 8 to 20 while part1 covers 9
            // to 22.
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 15.0F, 12.0F, 15.0F, 0.0F, 0.0F, 0.0F);

            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6.0F, 9.0F, -7.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);

            // part6 is rendered as a child of part3 and follows its swing
            part3.func_78792_a(this.part6);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
        {
            // Parts are drawn in list order, with part5 before part1, and all use the same
            // transform, light and tint. ImmutableList.of rejects nulls, so every listed field
            // must be set by the constructor before the first render.
            ImmutableList.of(this.part3, this.part2, this.part2_1, this.part4, this.part3_1, this.part4_1,
                             this.part5, this.part1).forEach((modelRenderer) ->
            {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * Sets the three angle fields in x, y, z order; func_225597_a_ below writes only
         * field_78795_f, and does so directly.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // legs and arms swing with the walk cycle
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // Every angle scales with limbSwingAmount, so a standing entity with amount 0 gets 0
            // on all four parts. part2 is always the negation of part2_1: with a func_76134_b
            // result of -0.3 and amount 1.0, part2 is 0.3 and part2_1 is -0.3.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // This uses part3's argument plus π (3.1415927). Both arm parts advance at 0.6662 per
            // unit of limbSwing, against 1.0 for part2 and part2_1.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }

    public static class ModelRegisterHandler
    {
        /**
         * Fires only when an instance of ModelRegisterHandler has been registered on the event
         * bus. BlocklingSapphireHelmetEntity.entity must already hold its value by then.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            RenderingRegistry.registerEntityRenderingHandler(BlocklingSapphireHelmetEntity.entity, (renderManager) ->
            {
                // Each renderer gets its own ModelBlockling_helmet with a 0.5F shadow size. The
                // overridden func_110775_a returns one texture location regardless of the entity
                // passed in.
                return new MobRenderer(renderManager, new BlocklingSapphireHelmetRenderer.ModelBlockling_helmet<>(),
                                       0.5F)
                {
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        return new ResourceLocation("blocklings_collection:textures/635_blockling_sapphire_helmet.png");
                    }
                };
            });
        }
    }
}

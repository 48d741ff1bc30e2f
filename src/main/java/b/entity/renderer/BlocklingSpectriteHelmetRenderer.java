/*
 * Builds the client-side model of a blockling wearing a helmet and ties it, with one fixed
 * texture, to the entity type held in BlocklingSpectriteHelmetEntity.entity. When the
 * model-registry event reaches the handler, it gives the rendering registry a factory that wraps a
 * new ModelBlockling_helmet in a MobRenderer. Each frame the renderer first has the model set X
 * angles on two pairs of parts from the walk cycle, then has it draw eight top-level boxes. The
 * flat plane part6 hangs under part3, so it is drawn through part3 and swings with it.
 */
package b.entity.renderer;

import b.entity.BlocklingSpectriteHelmetEntity;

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
public class BlocklingSpectriteHelmetRenderer {
    public static class ModelRegisterHandler
    {
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // The lambda is a factory: the registry calls it with the render manager when
            // renderers are built, and each call makes a new MobRenderer with a new model and a
            // shadow radius of 0.5.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingSpectriteHelmetEntity.entity, renderManager ->
                    new MobRenderer(renderManager, new ModelBlockling_helmet<>(), 0.5f)
            {
                @Override
                public ResourceLocation func_110775_a(Entity entity)
                {
                    // Every entity of this type gets the same texture, since the entity argument
                    // is never read.
                    return new ResourceLocation("blocklings_collection:textures/620_blockling_spectrite_helmet.png");
                }
            });
        }
    }
    /**
     * Holds nine boxes whose pivots, sizes and texture offsets are fixed in the constructor; only
     * the X angles of part2, part2_1, part3 and part3_1 change afterwards.
     */
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_helmet<T extends Entity> extends EntityModel<T> {
        //fields
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        public ModelRenderer part5;
        public ModelRenderer part6;

        public ModelBlockling_helmet() {
            field_78090_t = 64;
            // The sheet must be 75 pixels tall because part6's box, 16 deep and 16 high, is laid
            // out from v 43 and so fills rows 43 to 43 + 16 + 16 = 75.
            field_78089_u = 75;

            // Each part follows the same steps: pick its texture offset, set its pivot, then add a
            // box measured from that pivot, with the last three zeros meaning the box is not
            // inflated on any axis.
            part3 = new ModelRenderer(this, 53, 2);
            part3.func_78793_a(6.5f, 13.0f, -2.0f);
            part3.func_228302_a_(0.0f, 0.0f, 0.0f, 2, 7, 3, 0.0f, 0.0f, 0.0f);

            part2 = new ModelRenderer(this, 0, 0);
            part2.func_78793_a(2.0f, 22.0f, -2.0f);
            part2.func_228302_a_(0.0f, 0.0f, 0.0f, 3, 2, 3, 0.0f, 0.0f, 0.0f);

            part2_1 = new ModelRenderer(this, 40, 0);
            part2_1.func_78793_a(-4.0f, 22.0f, -2.0f);
            part2_1.func_228302_a_(0.0f, 0.0f, 0.0f, 3, 2, 3, 0.0f, 0.0f, 0.0f);

            part4 = new ModelRenderer(this, 1, 6);
            part4.func_78793_a(-3.0f, 15.0f, -8.0f);
            part4.func_228302_a_(0.0f, 0.0f, 0.0f, 2.5f, 5, 2, 0.0f, 0.0f, 0.0f);

            part6 = new ModelRenderer(this, 0, 43);
            part6.func_78793_a(0.0f, 0.0f, 0.0f);
            // A width of 0 makes this a flat 16 by 16 plane. Its corner is offset from the pivot
            // of the part it hangs on, so under part3 it spans x 8.3, y 3.5 to 19.5 and z -18 to
            // -2 before part3 rotates.
            part6.func_228302_a_(1.8f, -9.5f, -16.0f, 0, 16, 16, 0.0f, 0.0f, 0.0f);

            part3_1 = new ModelRenderer(this, 53, 14);
            part3_1.func_78793_a(-7.5f, 13.0f, -2.0f);
            part3_1.func_228302_a_(0.0f, 0.0f, 0.0f, 2, 7, 3, 0.0f, 0.0f, 0.0f);

            part4_1 = new ModelRenderer(this, 40, 6);
            part4_1.func_78793_a(1.5f, 15.0f, -8.0f);
            part4_1.func_228302_a_(0.0f, 0.0f, 0.0f, 2.5f, 5, 2, 0.0f, 0.0f, 0.0f);

            part5 = new ModelRenderer(this, 0, 30);
            part5.func_78793_a(-7.0f, 8.0f, -8.0f);
            // The largest box, 15 by 12 by 15, uses texture rows 30 to 30 + 15 + 12 = 57.
            part5.func_228302_a_(0.0f, 0.0f, 0.0f, 15, 12, 15, 0.0f, 0.0f, 0.0f);

            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6.0f, 9.0f, -7.0f);
            part1.func_228302_a_(0.0f, 0.0f, 0.0f, 13, 13, 13, 0.0f, 0.0f, 0.0f);

            // Making part6 a child of part3 means part3's draw also draws part6, with part3's
            // pivot and rotation applied. This is why part6 is left out of the draw list. Listing
            // it there as well would draw it a second time at the model origin, without the swing.
            part3.func_78792_a(part6);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // The list is rebuilt on every call, and every part receives the caller's light,
            // overlay and colour values unchanged.
            ImmutableList.of(part3, part2, part2_1, part4, part3_1, part4_1, part5, part1)
                    .forEach((modelRenderer) -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
        }

        /**
         * Writes all three rotation angles of the given part, in radians, in one call.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only X angles are set here; every other angle keeps its constructor value of 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // part2 and part2_1 use the same cosine with opposite signs, so they always tilt
            // opposite ways. For example, at limbSwing 0 and limbSwingAmount 0.5, part2 gets -0.5
            // rad and part2_1 gets +0.5 rad. When limbSwingAmount is 0, both stay at 0.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * (-1.0f) * limbSwingAmount;
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            // Adding pi flips the cosine's sign, so part3_1 mirrors part3. At limbSwing 0 and
            // limbSwingAmount 1, part3 is about 1 rad and part3_1 about -1 rad.
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415926535f) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        }
    }
}

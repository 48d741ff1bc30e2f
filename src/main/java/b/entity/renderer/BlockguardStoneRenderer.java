/*
 * Renders BlockguardStoneEntity on the client. An event handler registers a MobRenderer factory
 * that builds a ModelBlockguard_stone with a fixed texture path and the float 1.8. The model has
 * the same seven body and limb parts as the other Blockguard models plus eighteen part5 pieces.
 * Its constructor builds every part first and then links the part5 pieces into six three-level
 * chains with func_78792_a. The render method draws thirteen listed parts. The animation method
 * sets field_78795_f on four limb parts from the walk inputs.
 */
package b.entity.renderer;

import b.entity.BlockguardStoneEntity;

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
public class BlockguardStoneRenderer 
{
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) 
        {
            // Each render manager handed to the factory gets its own renderer and model, keyed on
            // whatever BlockguardStoneEntity.entity holds when the event fires.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardStoneEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockguard_stone(), (float)1.8) {
                // The same texture path is returned for every entity, as a new ResourceLocation on
                // each call.
                public ResourceLocation func_110775_a(Entity entity) { return new ResourceLocation("blocklings_collection:textures/703_blockguard_stone.png"); } } );
        }
    }

    /**
     * It differs from the plain Blockguard model only by the part5 pieces; the seven other parts
     * use the same arguments as there.
     */
    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard_stone<T extends Entity> extends EntityModel<T> 
    {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;
        /**
         * There are eighteen part5 fields in three shapes: six are 6x3x6 with the int pair 0,55,
         * six are 4x3x4 with 0,70, and six are 2x3x2 with 30,60.
         */
        public ModelRenderer part5;
        public ModelRenderer part5_1;
        public ModelRenderer part5_2;
        public ModelRenderer part5_3;
        public ModelRenderer part5_4;
        public ModelRenderer part5_5;
        public ModelRenderer part5_6;
        public ModelRenderer part5_7;
        public ModelRenderer part5_8;
        public ModelRenderer part5_9;
        public ModelRenderer part5_10;
        public ModelRenderer part5_11;
        public ModelRenderer part5_12;
        public ModelRenderer part5_13;
        public ModelRenderer part5_14;
        public ModelRenderer part5_15;
        public ModelRenderer part5_16;
        public ModelRenderer part5_17;

        public ModelBlockguard_stone()
        {
            field_78090_t = 145;
            field_78089_u = 80;

            // part5_13 is built here but linked to part5_12 only at the end, because part5_12 is
            // still null at this point and linking now would pass null.
            part5_13 = new ModelRenderer(this, 30, 60);
            part5_13.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_13.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            // Each 6x3x6 piece has its own x and z, but all six share y -9, so they sit level at
            // different spots.
            part5_4 = new ModelRenderer(this, 0, 55);
            part5_4.func_78793_a(-10.0F, -9.0F, -10.0F);
            part5_4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 0, 0);
            part3.func_78793_a(2.0F, 18.0F, -3.5F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part4 = new ModelRenderer(this, 124, 26);
            part4.func_78793_a(3.0F, 4.0F, -15.0F);
            part4.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part5_11 = new ModelRenderer(this, 30, 60);
            part5_11.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_11.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part5_1 = new ModelRenderer(this, 0, 55);
            part5_1.func_78793_a(2.0F, -9.0F, -12.0F);
            part5_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            // All twelve 4x3x4 and 2x3x2 pieces get the same arguments, 1, -3, 1, so only the
            // piece each one is linked under tells them apart.
            part5_12 = new ModelRenderer(this, 0, 70);
            part5_12.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_12.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part2_1 = new ModelRenderer(this, 91, 55);
            part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            part5_2 = new ModelRenderer(this, 0, 55);
            part5_2.func_78793_a(-4.0F, -9.0F, -2.0F);
            part5_2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part5_7 = new ModelRenderer(this, 30, 60);
            part5_7.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_7.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part5_10 = new ModelRenderer(this, 0, 70);
            part5_10.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_10.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part5_14 = new ModelRenderer(this, 0, 70);
            part5_14.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_14.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part4_1 = new ModelRenderer(this, 123, 45);
            part4_1.func_78793_a(-8.0F, 4.0F, -15.0F);
            part4_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part5_17 = new ModelRenderer(this, 30, 60);
            part5_17.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_17.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part3_1 = new ModelRenderer(this, 80, 0);
            part3_1.func_78793_a(-8.0F, 18.0F, -3.5F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part5 = new ModelRenderer(this, 0, 55);
            part5.func_78793_a(5.0F, -9.0F, 5.0F);
            part5.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part5_3 = new ModelRenderer(this, 0, 55);
            part5_3.func_78793_a(-13.0F, -9.0F, 2.0F);
            part5_3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part5_16 = new ModelRenderer(this, 0, 70);
            part5_16.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_16.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part5_6 = new ModelRenderer(this, 0, 70);
            part5_6.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_6.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part5_15 = new ModelRenderer(this, 30, 60);
            part5_15.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_15.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            part5_9 = new ModelRenderer(this, 30, 60);
            part5_9.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_9.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, 0.0F, 0.0F);

            // part1 is the 26-unit cube, with -13 on x and z being minus half of 26.
            part1 = new ModelRenderer(this, 0, 0);
            part1.func_78793_a(-13.0F, -6.0F, -13.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 117, 1);
            part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            part5_5 = new ModelRenderer(this, 0, 55);
            part5_5.func_78793_a(-6.0F, -9.0F, 7.0F);
            part5_5.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 3.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            part5_8 = new ModelRenderer(this, 0, 70);
            part5_8.func_78793_a(1.0F, -3.0F, 1.0F);
            part5_8.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 3.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            // Linking runs after every part exists and forms six chains: part5_3, part5_12,
            // part5_13; part5_2, part5_10, part5_11; part5_4, part5_14, part5_15; part5_5,
            // part5_16, part5_17; part5, part5_6, part5_7; and part5_1, part5_8, part5_9. In each
            // chain a 6x3x6 piece takes a 4x3x4 piece, which takes a 2x3x2 piece.
            part5_12.func_78792_a(part5_13);
            part5_10.func_78792_a(part5_11);
            part5_3.func_78792_a(part5_12);
            part5_6.func_78792_a(part5_7);
            part5_2.func_78792_a(part5_10);
            part5_4.func_78792_a(part5_14);
            part5_16.func_78792_a(part5_17);
            part5_5.func_78792_a(part5_16);
            part5.func_78792_a(part5_6);
            part5_14.func_78792_a(part5_15);
            part5_8.func_78792_a(part5_9);
            part5_1.func_78792_a(part5_8);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
        {
            // Thirteen parts are listed: the seven body parts and the six chain roots. The twelve
            // lower chain pieces are absent and are reached only through the func_78792_a links
            // made in the constructor.
            ImmutableList.of(part5_4, part3, part4, part5_1, part2_1, part5_2, part4_1, part3_1, part5, part5_3, part1, part2, part5_5).forEach((modelRenderer) -> 
            {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * This overwrites the three angle fields of the given part with x, y and z.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Swings arms and legs with the walk cycle.
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) 
        {
            // The four assignments run in a different order than in the sister models, but each
            // writes a different part, so the results are the same.
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * (float) 1.0) * (float) 1.0 * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * (float) 1.0) * (float) -1.0 * limbSwingAmount;
            // This matches part3_1 except for the Math.PI added inside the call.
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
        }
    }
}

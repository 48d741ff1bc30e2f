/*
 * Renders BlockguardSpongeEntity on the client with the same seven-part model layout, walk
 * animation and 1.8 float as the other Blockguard renderers, and only the entity type and texture
 * path differ. The event handler maps the entity type to a factory, and the factory builds a
 * MobRenderer with a new ModelBlockguard. The model draws its parts from a fixed list and sets the
 * field_78795_f of four of them from the walk inputs.
 */
package b.entity.renderer;

import b.entity.BlockguardSpongeEntity;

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
public class BlockguardSpongeRenderer
{
    /**
     * registerModels is an instance method, so it only runs if an instance of this class is
     * registered on the bus that posts ModelRegistryEvent.
     */
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) 
        {
            // The entity type key is read from BlockguardSpongeEntity.entity when the event fires,
            // and each render manager passed to the factory gets a separate renderer and model.
            RenderingRegistry.registerEntityRenderingHandler(BlockguardSpongeEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBlockguard(), (float)1.8) {
                // This returns the same path for any entity argument.
                public ResourceLocation func_110775_a(Entity entity) { return new ResourceLocation("blocklings_collection:textures/719_blockguard_sponge.png"); } } );
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockguard<T extends Entity> extends EntityModel<T> 
    {
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part3_1;
        public ModelRenderer part4;
        public ModelRenderer part4_1;

        public ModelBlockguard()
        {
            field_78090_t = 145;
            field_78089_u = 80;

            part2_1 = new ModelRenderer(this, 91, 55);
            part2_1.func_78793_a(12.0F, 0.0F, -4.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);

            // part3 and part3_1 are matching 6x6x6 boxes at x 2 and -8, and their constructor int
            // pairs differ: 0,0 against 80,0.
            part3 = new ModelRenderer(this, 0, 0);
            part3.func_78793_a(2.0F, 18.0F, -3.5F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, 0.0F, 0.0F);

            // part4_1 and part4 share shape and y/z and differ in x, -8 against 3, and in their
            // int pairs.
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
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 26.0F, 26.0F, 26.0F, 0.0F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 117, 1);
            part2.func_78793_a(-18.0F, 0.0F, -4.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 16.0F, 8.0F, 0.0F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
        {
            // The list order is the draw order, and every part gets the caller's stack, buffer,
            // light, overlay and colour unchanged.
            ImmutableList.of(part2_1, part3, part4_1, part4, part3_1, part1, part2).forEach((modelRenderer) -> 
            {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * The three values overwrite the part's field_78795_f, field_78796_g and field_78808_h in
         * that order.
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
            this.part2.field_78795_f = MathHelper.func_76134_b(limbSwing * (float) 1.0) * (float) 1.0 * limbSwingAmount;
            // part3 and part3_1 share the 0.6662 rate and differ only by the Math.PI added to
            // part3's argument.
            this.part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            this.part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            this.part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * (float) 1.0) * (float) -1.0 * limbSwingAmount;
        }
    }
}

/*
 * Registers client-side renderers for the two entity types held by BlocklingFrostmawEntity and
 * defines the box model used for the first one. registerModels runs on ModelRegistryEvent. It
 * pairs BlocklingFrostmawEntity.entity with a MobRenderer built around a new
 * ModelBlockling_frostmaw and one fixed texture path, and pairs BlocklingFrostmawEntity.arrow with
 * a SpriteRenderer. The model's constructor builds eleven ModelRenderer parts once and hands four
 * of them to func_78792_a of other parts. After that, func_225597_a_ rewrites the x angle of four
 * parts on each call, and func_225598_a_ passes its matrix stack, buffer, light and color to seven
 * top-level parts.
 */
package b.entity.renderer;

import b.entity.BlocklingFrostmawEntity;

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
 * Forge removes classes marked for Dist.CLIENT from dedicated-server builds, so common code must
 * not refer to this class or its nested types.
 */
@OnlyIn(Dist.CLIENT)
public class BlocklingFrostmawRenderer {

    /**
     * registerModels is an instance method, so the event bus calls it only if an instance of this
     * handler is registered, not the class itself.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each time the factory lambda runs, it creates a new MobRenderer and a new model
            // instance, with 0.5f as MobRenderer's third argument. func_110775_a ignores its
            // entity argument, so every Frostmaw gets the same texture.
            RenderingRegistry.registerEntityRenderingHandler(BlocklingFrostmawEntity.entity,
                renderManager -> new MobRenderer(renderManager, new ModelBlockling_frostmaw(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("blocklings_collection:textures/579_blockling_frostmaw.png");
                    }
                }
            );
            // Projectile is drawn as a flat item sprite
            RenderingRegistry.registerEntityRenderingHandler(BlocklingFrostmawEntity.arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ModelBlockling_frostmaw<T extends Entity> extends EntityModel<T> {
        /**
         * These fields are public and not final. func_225597_a_ reads part2, part2_1, part3 and
         * part3_1 on every call, and func_225598_a_ reads seven parts, so those fields must stay
         * non-null after construction.
         */
        public ModelRenderer part1;
        public ModelRenderer part2;
        public ModelRenderer part2_1;
        public ModelRenderer part3;
        public ModelRenderer part7;
        public ModelRenderer part7_1;
        public ModelRenderer part3_1;
        public ModelRenderer part10;
        public ModelRenderer part8;
        public ModelRenderer part8_1;
        public ModelRenderer part10_1;

        /**
         * All eleven parts are created first and the four func_78792_a calls come last, so both
         * parent and child fields already hold objects when they are linked; moving a link above a
         * creation would pass null.
         */
        public ModelBlockling_frostmaw() {
            field_78090_t = 64;
            field_78089_u = 60;

            // part3_1 and part3 use the same numbers 0, 31 and the same 4 by 10 by 4 size, with z
            // angles of nearly opposite sign (1.134115 against -1.1728612) and x offsets of -5.5
            // and 4.5.
            part3_1 = new ModelRenderer(this, 0, 31);
            part3_1.func_78793_a(-5.5F, 11.0F, -6.0F);
            part3_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 10.0F, 4.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part3_1, 0.0F, 0.0F, 1.134115F);

            part8 = new ModelRenderer(this, 40, 50);
            part8.func_78793_a(0.6F, -6.3F, 2.7F);
            part8.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part8, -0.39095375F, 0.0F, 0.0F);

            part2 = new ModelRenderer(this, 0, 48);
            part2.func_78793_a(2.0F, 18.0F, 2.0F);
            part2.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 6.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part3 = new ModelRenderer(this, 0, 31);
            part3.func_78793_a(4.5F, 14.5F, -6.0F);
            part3.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 10.0F, 4.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part3, 0.0F, 0.0F, -1.1728612F);

            part7 = new ModelRenderer(this, 20, 50);
            part7.func_78793_a(-8.2F, 1.5F, -7.6F);
            part7.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part7, 0.39252454F, 0.625526F, -0.07819075F);

            // part7_1 repeats part7's numbers and size, but its y angle is -0.7819075 against
            // part7's 0.625526, so the two are not exact mirror values.
            part7_1 = new ModelRenderer(this, 20, 50);
            part7_1.func_78793_a(6.2F, 1.5F, -9.5F);
            part7_1.func_228302_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part7_1, 0.39252454F, -0.7819075F, -0.07819075F);

            part2_1 = new ModelRenderer(this, 0, 48);
            part2_1.func_78793_a(-4.5F, 18.0F, 2.0F);
            part2_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 6.0F, 4.0F, 0.0F, 0.0F, 0.0F);

            part10 = new ModelRenderer(this, 22, 31);
            part10.func_78793_a(3.0F, 8.4F, 0.0F);
            part10.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 9.0F, 4.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part10, 0.0F, 0.0F, 1.1454595F);

            part8_1 = new ModelRenderer(this, 40, 50);
            part8_1.func_78793_a(0.6F, -5.9F, 3.0F);
            part8_1.func_228302_a_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 2.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part8_1, -0.39095375F, 0.0F, 0.0F);

            part10_1 = new ModelRenderer(this, 22, 31);
            part10_1.func_78793_a(-0.8F, 11.9F, 0.0F);
            part10_1.func_228302_a_(0.0F, 0.0F, 0.0F, 4.0F, 9.0F, 4.0F, 0.0F, 0.0F, 0.0F);
            setRotateAngle(part10_1, -3.1415927F, 3.1415927F, 1.9825194F);

            part1 = new ModelRenderer(this, 0, 2);
            part1.func_78793_a(-6.0F, 5.5F, -7.0F);
            part1.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 13.0F, 0.0F, 0.0F, 0.0F);


            // part8, part10, part8_1 and part10_1 are passed only here and are left out of the
            // list in func_225598_a_.
            part7.func_78792_a(part8);
            part3.func_78792_a(part10);
            part7_1.func_78792_a(part8_1);
            part3_1.func_78792_a(part10_1);
        }

        /**
         * Only the seven listed parts reach func_228309_a_ from here. A part added in the
         * constructor must be put in this list, or handed to func_78792_a of a listed part as the
         * four children are, or this method never passes it on.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            ImmutableList.of(part3_1, part2, part3, part7, part7_1, part2_1, part1).forEach((modelRenderer) -> {
                modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            });
        }

        /**
         * Writes the three angle fields in x, y, z order. For part3 and part3_1, func_225597_a_
         * later overwrites field_78795_f, so only the y and z values set here last past the first
         * animation call.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Legs and arms swing in opposite phase while walking
            part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // part3 and part3_1 scale limbSwing by 0.6662, and part3_1 adds π to the same
            // argument. part2 and part2_1 use limbSwing unscaled, with factors 1.0 and -1.0. With
            // limbSwing 0 and limbSwingAmount 0.5, part2 gets func_76134_b(0)×0.5 and part2_1 gets
            // func_76134_b(0)×-0.5. With limbSwingAmount 0, all four x angles become 0.
            part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}

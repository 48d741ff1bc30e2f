/*
 * Registers a client-side renderer for BlocklingCobblestoneFrendensEntity that draws a seven-box
 * model with one fixed texture and swings four of the boxes while the entity walks. When
 * ModelRegistryEvent reaches a subscribed ModelRegisterHandler, it passes RenderingRegistry a
 * factory that wraps a new ModelBlockling in a MobRenderer. For each frame the renderer calls the
 * model's angle method (func_225597_a_) to store limb rotations in the part fields, then its
 * render method (func_225598_a_), which draws every part with them.
 */
package b.entity.renderer;

import b.entity.BlocklingCobblestoneFrendensEntity;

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
public class BlocklingCobblestoneFrendensRenderer {
			public static class ModelRegisterHandler {
						@SubscribeEvent
						@OnlyIn(Dist.CLIENT)
						public void registerModels(ModelRegistryEvent event) {
									// The factory runs whenever the render manager builds this
									// renderer, so each MobRenderer holds a separate
									// ModelBlockling; 0.5f sets its shadow size.
									RenderingRegistry.registerEntityRenderingHandler(BlocklingCobblestoneFrendensEntity.entity,
											renderManager -> new MobRenderer(renderManager, new ModelBlockling<>(), 0.5f) {
														@Override
														public ResourceLocation func_110775_a(Entity entity) {
																	// The texture does not depend on the entity passed
																	// in, so all instances share it.
																	return new ResourceLocation("blocklings_collection:textures/154_blockling_cobblestone_frendens.png");
														}
											});
						}
			}
			/**
			 * The constructor builds the seven parts once; they stay public so the angle method
			 * can reset their rotations before each draw.
			 */
			@OnlyIn(Dist.CLIENT)
			public static class ModelBlockling<T extends Entity> extends EntityModel<T> {
						public ModelRenderer part1;
						public ModelRenderer part2;
						public ModelRenderer part2_1;
						public ModelRenderer part3;
						public ModelRenderer part3_1;
						public ModelRenderer part4;
						public ModelRenderer part4_1;

						public ModelBlockling() {
									// The part texture offsets refer to a sheet of this 64 by 32
									// size, for example part2_1 starts at column 40, row 0.
									this.field_78090_t = 64;
									this.field_78089_u = 32;

									// Each part is given a texture offset and a pivot point
									// (func_78793_a), and then one box (func_228302_a_) offset
									// from the pivot with the given width, height and depth and no
									// inflation.
									part4_1 = new ModelRenderer(this, 40, 6);
									part4_1.func_78793_a(1.5f, 15.0f, -8.0f);
									part4_1.func_228302_a_(0.0f, 0.0f, 0.0f, 2.5f, 5.0f, 2.0f, 0.0f, 0.0f, 0.0f);

									part2_1 = new ModelRenderer(this, 40, 0);
									part2_1.func_78793_a(-4.0f, 22.0f, -2.0f);
									part2_1.func_228302_a_(0.0f, 0.0f, 0.0f, 3.0f, 2.0f, 3.0f, 0.0f, 0.0f, 0.0f);

									part3 = new ModelRenderer(this, 53, 2);
									part3.func_78793_a(6.5f, 13.0f, -2.0f);
									part3.func_228302_a_(0.0f, 0.0f, 0.0f, 2.0f, 7.0f, 3.0f, 0.0f, 0.0f, 0.0f);

									part1 = new ModelRenderer(this, 0, 2);
									part1.func_78793_a(-6.0f, 9.0f, -7.0f);
									// part1, the 13 by 13 by 13 box, is the largest part and is
									// never rotated here.
									part1.func_228302_a_(0.0f, 0.0f, 0.0f, 13.0f, 13.0f, 13.0f, 0.0f, 0.0f, 0.0f);

									part3_1 = new ModelRenderer(this, 53, 14);
									part3_1.func_78793_a(-7.5f, 13.0f, -2.0f);
									part3_1.func_228302_a_(0.0f, 0.0f, 0.0f, 2.0f, 7.0f, 3.0f, 0.0f, 0.0f, 0.0f);

									part2 = new ModelRenderer(this, 0, 0);
									part2.func_78793_a(2.0f, 22.0f, -2.0f);
									part2.func_228302_a_(0.0f, 0.0f, 0.0f, 3.0f, 2.0f, 3.0f, 0.0f, 0.0f, 0.0f);

									part4 = new ModelRenderer(this, 1, 6);
									part4.func_78793_a(-3.0f, 15.0f, -8.0f);
									part4.func_228302_a_(0.0f, 0.0f, 0.0f, 2.5f, 5.0f, 2.0f, 0.0f, 0.0f, 0.0f);
						}

						@Override
						public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn,
																			 int packedOverlayIn, float red, float green, float blue, float alpha) {
									// The same light, overlay and colour go to every part, and
									// since no part is nested in another, each limb moves only by
									// its own rotation.
									ImmutableList.of(part4_1, part2_1, part3, part1, part3_1, part2, part4).forEach(modelRenderer -> modelRenderer
											.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
						}

						/**
						 * Stores x, y and z rotation angles, in radians, on the given part.
						 */
						public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
									modelRenderer.field_78795_f = x;
									modelRenderer.field_78796_g = y;
									modelRenderer.field_78808_h = z;
						}

						@Override
						public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								float headPitch) {
									// part2 and part2_1 swing in opposite directions at frequency
									// 1, and part3 and part3_1 at 0.6662 with a half-turn offset,
									// all scaled by limbSwingAmount. At amount 0 every limb stays
									// straight; with limbSwing 0 and amount 1, part2 gets -1,
									// part2_1 +1, part3 +1 and part3_1 -1 radian.
									part2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
									part3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
									part3_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
									part2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
						}
			}
}

/*
 * On the model registry event, ties the stone faithful 32x32 blockling type to a factory of mob
 * renderers that use the shared blockling model and a single texture.
 */
package b.entity.renderer;

import b.entity.BlocklingStoneFaithful32x32Entity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlocklingStoneFaithful32x32Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs only when renderers are built, and each run makes its own model
			// instance with a 0.5 shadow size.
			RenderingRegistry.registerEntityRenderingHandler(BlocklingStoneFaithful32x32Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new BlocklingBrownWoolRenderer.ModelBlockling<Entity>(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("blocklings_collection:textures/blockling_stone_faithful_32x_32.png");
					}
				};
			});
		}
	}
}

/*
 * Hooks the jungle planks blockling to a client renderer: the model registry event registers a
 * factory producing a mob renderer with the shared blockling model and a 0.5 shadow.
 */
package b.entity.renderer;

import b.entity.BlocklingJunglePlanksEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlocklingJunglePlanksRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlocklingJunglePlanksEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new BlocklingBrownWoolRenderer.ModelBlockling<Entity>(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity of this type gets this one texture; the entity argument is
						// not read, so no per-entity variation is possible here.
						return new ResourceLocation("blocklings_collection:textures/blockling_jungle_planks.png");
					}
				};
			});
		}
	}
}

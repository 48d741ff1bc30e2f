/*
 * Acts as the mod's entry object. Its constructor builds one BlocklingsCollectionModElements and
 * subscribes itself to the mod event bus. Each registry event then drains the matching supplier
 * list or sound map that the elements filled. Common setup is passed on to every element in their
 * sorted order.
 */
package b;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The start: Forge builds this class for the mod id. It builds the elements and registers what they
 * hold when the registry events come.
 */
@Mod("blocklings_collection")
public class BlocklingsCollectionMod {
	public BlocklingsCollectionModElements elements;

	public BlocklingsCollectionMod() {
		elements = new BlocklingsCollectionModElements();
		// Subscribing here, after the elements are built, means the supplier lists are already
		// filled before this object can receive any registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The list is already sorted by sortid, so init runs in that order, for example 3000
		// before 3001.
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier's get is called only now, at registration time; an empty list registers
		// nothing.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType<?>[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Reads the static map rather than an instance field, so it registers whatever SoundEvent
		// objects the map holds at this moment.
		BlocklingsCollectionModElements.sounds.values().forEach(event.getRegistry()::register);
	}
}

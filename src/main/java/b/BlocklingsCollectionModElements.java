/*
 * Reflection over every loaded mod's scan data finds the classes annotated with ModElement.Tag and
 * builds each one through a constructor that takes this collection. The elements are then sorted
 * by sortid, and initElements is called on each in that order. Because each element holds a
 * reference to this collection, it can reach the shared blocks, items and entities lists.
 */
package b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

/**
 * Finds every element of the mod through Forge's scan data, builds each once and keeps them sorted by
 * sort id. The elements fill the block, item and entity lists that the mod registers.
 */
public class BlocklingsCollectionModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Being static, each construction puts the same six keys again and replaces the earlier
	 * values.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();

	public BlocklingsCollectionModElements() {
		for (String sound : new String[]{"blockling_step", "blockling_damage", "blockling_death", "blockguard_step", "blockguard_sound", "blockguard_death"})
			sounds.put(new ResourceLocation("blocklings_collection", sound), new SoundEvent(new ResourceLocation("blocklings_collection", sound)).setRegistryName(sound));
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
					if (!annotation.getAnnotationType().equals(tag))
						continue;
					// Passing true runs the class's static initialisers, and the class is loaded
					// through this class's loader.
					Class<?> clazz = Class.forName(annotation.getClassType().getClassName(), true, getClass().getClassLoader());
					// Each tagged class needs a public constructor taking exactly this type, or a
					// ReflectiveOperationException is wrapped at the catch below; a class that is
					// not a ModElement fails the cast with an unwrapped ClassCastException.
					elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not build the mod's elements", e);
		}
		// Collections.sort is stable, so elements with equal sortids keep their scan order, and
		// sortids 3, 1, 2 initialise in the order 1, 2, 3.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final BlocklingsCollectionModElements elements;
		protected final int sortid;

		public ModElement(BlocklingsCollectionModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// For sortids 2 and 5 this gives -3, which places this element first.
			return this.sortid - other.sortid;
		}
	}
}

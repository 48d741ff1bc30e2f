// Stand-in for Minecraft 1.16.5's sound event: a registered sound name.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	public SoundEvent(ResourceLocation name) {
		// The game's constructor leaves the registry name unset; this one sets it.
		setRegistryName(name);
	}
}

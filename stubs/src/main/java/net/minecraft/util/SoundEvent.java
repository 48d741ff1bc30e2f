// Stand-in for Minecraft 1.16.5's sound event: a registered sound name.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name) {
		this.name = name;
		setRegistryName(name);
	}

	public ResourceLocation func_187503_a() {
		return name;
	}
}

// Stand-in for Minecraft 1.16.5's server world, with the loot tables its server has loaded.
package net.minecraft.world.server;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
	public final Map<ResourceLocation, List<ItemStack>> lootTables = new HashMap<>();

	public ServerWorld() {
		super(false);
	}

	public List<ItemStack> getLootTable(ResourceLocation name) {
		return lootTables.getOrDefault(name, Collections.emptyList());
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		// Ignores pos, unlike Minecraft, which weighs in the world's difficulty and the chunk's
		// inhabited time there.
		return new DifficultyInstance();
	}
}

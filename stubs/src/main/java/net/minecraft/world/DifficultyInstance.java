// Stand-in for Minecraft 1.16.5's local difficulty.
package net.minecraft.world;

/**
 * Holds nothing here; the game's keeps the difficulty and a local value.
 */
public class DifficultyInstance {
}

// Stand-in for Minecraft 1.16.5's NBT compound.
package net.minecraft.nbt;

/**
 * Holds no tags here, unlike the game's compound.
 */
public class CompoundNBT {
}

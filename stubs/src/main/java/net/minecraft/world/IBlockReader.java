// Stand-in for Minecraft 1.16.5's block reader.
package net.minecraft.world;

public interface IBlockReader {
}

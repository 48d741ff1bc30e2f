// Stand-in for Minecraft 1.16.5's server world view.
package net.minecraft.world;

public interface IServerWorld {
}

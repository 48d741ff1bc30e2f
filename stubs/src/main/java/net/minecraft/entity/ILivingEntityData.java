// Stand-in for Minecraft 1.16.5's spawn group data.
package net.minecraft.entity;

public interface ILivingEntityData {
}

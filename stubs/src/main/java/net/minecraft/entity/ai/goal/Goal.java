// Stand-in for Minecraft 1.16.5's AI goal. The stand-in runs no AI: a goal holds what it was built with.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}

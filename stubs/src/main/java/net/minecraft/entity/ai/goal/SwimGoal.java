// Stand-in for Minecraft 1.16.5's swim goal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	public final MobEntity field_75373_a;

	public SwimGoal(MobEntity mob) {
		this.field_75373_a = mob;
	}
}

// Stand-in for Minecraft 1.16.5's random walking goal: it holds what it was built with.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	public final CreatureEntity field_75457_a;
	public final double field_75455_e;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this.field_75457_a = creature;
		this.field_75455_e = speed;
	}
}

// Stand-in for Minecraft 1.16.5's owner hurt target goal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtTargetGoal extends Goal {
	public final TameableEntity field_75313_a;

	public OwnerHurtTargetGoal(TameableEntity tameable) {
		this.field_75313_a = tameable;
	}
}

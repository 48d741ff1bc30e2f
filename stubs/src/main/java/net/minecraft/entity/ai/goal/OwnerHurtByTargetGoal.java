// Stand-in for Minecraft 1.16.5's owner hurt by target goal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtByTargetGoal extends Goal {
	public final TameableEntity field_75316_a;

	public OwnerHurtByTargetGoal(TameableEntity tameable) {
		this.field_75316_a = tameable;
	}
}

// Stand-in for Minecraft 1.16.5's follow owner goal: it holds what it was built with.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class FollowOwnerGoal extends Goal {
	public final TameableEntity field_75338_d;
	public final double field_75336_f;
	public final float field_75337_g;
	public final float field_75333_c;
	public final boolean field_226326_j_;

	public FollowOwnerGoal(TameableEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
		this.field_75338_d = tameable;
		this.field_75336_f = speed;
		this.field_75337_g = minDist;
		this.field_75333_c = maxDist;
		this.field_226326_j_ = teleportToLeaves;
	}
}

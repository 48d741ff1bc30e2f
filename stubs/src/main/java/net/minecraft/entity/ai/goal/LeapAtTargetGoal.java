// Stand-in for Minecraft 1.16.5's leap at target goal: it holds what it was built with.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	public final MobEntity field_75328_a;
	public final float field_75327_c;

	public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
		this.field_75328_a = leaper;
		this.field_75327_c = leapMotionY;
	}
}

// Stand-in for Minecraft 1.16.5's ranged attack goal: it holds what it was built with.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;

public class RangedAttackGoal extends Goal {
	public final IRangedAttackMob field_82641_b;
	public final double field_75321_e;
	public final int field_75325_h;
	public final float field_82642_h;

	public RangedAttackGoal(IRangedAttackMob attacker, double speed, int attackInterval, float maxAttackDistance) {
		this.field_82641_b = attacker;
		this.field_75321_e = speed;
		this.field_75325_h = attackInterval;
		this.field_82642_h = maxAttackDistance;
	}
}

// Stand-in for Minecraft 1.16.5's tempt goal: it holds what it was built with.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	public final CreatureEntity field_75284_a;
	public final double field_75282_b;
	public final Ingredient field_151484_k;
	public final boolean field_75286_m;

	public TemptGoal(CreatureEntity creature, double speed, Ingredient temptItem, boolean scaredByPlayerMovement) {
		this.field_75284_a = creature;
		this.field_75282_b = speed;
		this.field_151484_k = temptItem;
		this.field_75286_m = scaredByPlayerMovement;
	}
}

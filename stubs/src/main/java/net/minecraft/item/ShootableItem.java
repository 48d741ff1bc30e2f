// Stand-in for Minecraft 1.16.5's shootable item: the ammunition a shooter holds in a hand.
package net.minecraft.item;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public abstract class ShootableItem extends Item {
	public ShootableItem(Item.Properties properties) {
		super(properties);
	}

	/** The off hand's stack if it matches, else the main hand's, else the empty stack. */
	public static ItemStack func_220005_a(LivingEntity shooter, Predicate<ItemStack> isAmmo) {
		if (isAmmo.test(shooter.func_184586_b(Hand.OFF_HAND)))
			return shooter.func_184586_b(Hand.OFF_HAND);
		return isAmmo.test(shooter.func_184586_b(Hand.MAIN_HAND)) ? shooter.func_184586_b(Hand.MAIN_HAND) : ItemStack.field_190927_a;
	}
}

// Stand-in for Minecraft 1.16.5's ageable mob: a spawn egg of its own type used on it spawns its child.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
	private int growingAge;

	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);

	public int func_70874_b() {
		return growingAge;
	}

	public void func_70873_a(int age) {
		growingAge = age;
	}

	public boolean func_70631_g_() {
		return growingAge < 0;
	}

	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// The egg's type is read without the stack's tag here, so a tag naming another type is
		// ignored, unlike in the game.
		if (stack.func_77973_b() instanceof SpawnEggItem && ((SpawnEggItem) stack.func_77973_b()).func_208076_b() == func_200600_R()) {
			if (field_70170_p.field_72995_K)
				return ActionResultType.CONSUME;
			AgeableEntity child = func_241840_a((ServerWorld) field_70170_p, this);
			if (child == null)
				return ActionResultType.PASS;
			child.func_70873_a(-24000);
			child.func_70107_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
			field_70170_p.func_217376_c(child);
			if (!player.field_71075_bZ.field_75098_d)
				stack.func_190918_g(1);
			return ActionResultType.SUCCESS;
		}
		return super.func_230254_b_(player, hand);
	}
}

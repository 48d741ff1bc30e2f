// Stand-in for Minecraft 1.16.5's digging tool: the attack damage adds the tier's; the speed is the
// attack speed modifier it gives; it digs the blocks of its tool type at the tier's speed.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraftforge.common.ToolType;

public class ToolItem extends TieredItem {
	private final float attackDamage;
	private final float attackSpeed;
	private final ToolType toolType;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, ToolType toolType, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
		this.toolType = toolType;
	}

	public float func_234675_d_() {
		return attackDamage;
	}

	public float getAttackSpeed() {
		return attackSpeed;
	}

	public int getHarvestLevel(ToolType type) {
		return type == toolType ? func_200891_e().func_200925_d() : -1;
	}

	/**
	 * Checks only the block's harvest tool; the game's tool also digs fast on its own set of
	 * effective blocks.
	 */
	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		return state.func_177230_c().getHarvestTool(state) == toolType ? func_200891_e().func_200928_b() : 1.0F;
	}
}

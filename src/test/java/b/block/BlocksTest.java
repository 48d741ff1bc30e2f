/*
 * Checks the three mod blocks once Host has loaded the mod: default-state hardness, resistance,
 * light, sound, pickaxe harvest level and a matching block item in the extras tab; drops with no
 * loot table and with one; and redstone connection on every side of the bluestone block.
 */
package b.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import b.itemgroup.ExtrasItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import stubhost.Host;

class BlocksTest {
	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	/**
	 * All values come from the default state; hardness is queried with a null world and a fixed
	 * position, so it must not depend on the world.
	 */
	private static void assertBlock(Block block, float hardness, float resistance, int light, SoundType sound, int harvestLevel) {
		BlockState state = block.func_176223_P();
		assertEquals(hardness, state.func_185887_b(null, BlockPos.field_177992_a));
		assertEquals(resistance, block.func_149638_a());
		assertEquals(light, state.func_185906_d());
		assertSame(sound, block.func_220072_p(state));
		assertSame(ToolType.PICKAXE, block.getHarvestTool(state));
		assertEquals(harvestLevel, block.getHarvestLevel(state));
		assertTrue(state.func_235783_q_());
		// The item mapped to the block must be a block item with the block's own registry name, so
		// an item registered under another name fails.
		Item item = Item.field_179220_a.get(block);
		assertTrue(item instanceof BlockItem);
		assertEquals(block.getRegistryName(), item.getRegistryName());
		assertSame(ExtrasItemGroup.tab, item.func_77640_w());
	}

	@Test
	void eachBlockHasItsPropertiesAndItsItemInTheExtrasTab() {
		assertBlock(BluestoneBlockBlock.block, 5f, 15f, 15, SoundType.field_185852_e, 2);
		assertBlock(BluestoneBricksBlock.block, 5f, 15f, 0, SoundType.field_185852_e, 2);
		assertBlock(AtacamiteBlockBlock.block, 10f, 100f, 1, SoundType.field_235594_P_, 4);
	}

	@Test
	void emptyLootDropsOneOfItselfAndLootIsKept() {
		ServerWorld world = new ServerWorld();
		for (Block block : new Block[]{BluestoneBlockBlock.block, BluestoneBricksBlock.block, AtacamiteBlockBlock.block}) {
			// The world has no table for the block yet, so each block must fall back to exactly
			// one of its own item.
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world));
			assertEquals(1, drops.size());
			assertSame(block.func_199767_j(), drops.get(0).func_77973_b());
			assertEquals(1, drops.get(0).func_190916_E());
		}
		Block block = BluestoneBricksBlock.block;
		// Putting a table under the block's loot key makes its result win: two of that item come
		// back, not one block.
		world.lootTables.put(block.func_220068_i(), List.of(new ItemStack(Items.field_151016_H, 2)));
		List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world));
		assertEquals(1, drops.size());
		assertSame(Items.field_151016_H, drops.get(0).func_77973_b());
		assertEquals(2, drops.get(0).func_190916_E());
	}

	@Test
	void theBluestoneBlockConnectsRedstoneOnEverySide() {
		Block block = BluestoneBlockBlock.block;
		for (Direction side : Direction.values())
			assertTrue(block.canConnectRedstone(block.func_176223_P(), new ServerWorld(), BlockPos.field_177992_a, side));
		// A null side must also connect, so the answer cannot rest on the side given.
		assertTrue(block.canConnectRedstone(block.func_176223_P(), new ServerWorld(), BlockPos.field_177992_a, null));
	}
}

/*
 * Checks the mod's two tabs against fixed values, then walks the whole Forge item registry. Every
 * item in the "blocklings_collection" namespace must report ExtrasItemGroup.tab, except
 * BlockguardsGrassItem.block, which must report BlockguardsItemGroup.tab.
 */
package b.itemgroup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import b.item.AtacamiteIngotItem;
import b.item.BlockguardsGrassItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import stubhost.Host;

class TabsTest {
	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	@Test
	void eachTabHasItsIconAndEveryItemSitsInTheTabItsFileNames() {
		assertEquals("tabblockguards", BlockguardsItemGroup.tab.func_200300_c());
		// This is assertSame, so the stack's item must be that very object.
		assertSame(BlockguardsGrassItem.block, BlockguardsItemGroup.tab.func_78016_d().func_77973_b());
		assertTrue(BlockguardsItemGroup.tab.hasSearchBar());
		assertEquals("item_search.png", BlockguardsItemGroup.tab.func_78015_f());
		assertEquals("tabextras", ExtrasItemGroup.tab.func_200300_c());
		assertSame(AtacamiteIngotItem.block, ExtrasItemGroup.tab.func_78016_d().func_77973_b());
		assertFalse(ExtrasItemGroup.tab.hasSearchBar());
		// Items of other namespaces are skipped, and the item's toString is the failure message,
		// so a failure names the item.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.getRegistryName().func_110624_b().equals("blocklings_collection"))
				assertSame(item == BlockguardsGrassItem.block ? BlockguardsItemGroup.tab : ExtrasItemGroup.tab, item.func_77640_w(), item.toString());
	}
}

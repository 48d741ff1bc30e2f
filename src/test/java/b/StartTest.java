/*
 * Loads the mod through Host and checks startup end to end: every class carrying the element tag
 * is loaded once, elements come sorted by sortid, and registries and static holders hold the
 * expected blocks, items, sounds and tabs; then it runs Host.main and checks the summary it
 * prints.
 */
package b;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import b.block.BluestoneBlockBlock;
import b.item.AtacamiteIngotItem;
import b.item.BlockguardsGrassItem;
import b.itemgroup.BlockguardsItemGroup;
import b.itemgroup.ExtrasItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import stubhost.Host;

class StartTest {
	@Test
	void theHostLoadsEveryElementOnceSortedAndRegistersWhatTheyHold() throws Exception {
		BlocklingsCollectionMod mod = (BlocklingsCollectionMod) Host.load();
		List<BlocklingsCollectionModElements.ModElement> elements = mod.elements.getElements();
		// Expected names come from the annotation scan of the first scanned file, sorted, so both
		// an untagged loaded class and a tagged class left out make the two lists differ.
		List<String> tagged = ModList.get().getAllScanData().get(0).getAnnotations().stream()
				.filter(a -> a.getAnnotationType().equals(Type.getType(BlocklingsCollectionModElements.ModElement.Tag.class))).map(a -> a.getClassType().getClassName()).sorted()
				.collect(Collectors.toList());
		assertEquals(tagged, elements.stream().map(e -> e.getClass().getName()).sorted().collect(Collectors.toList()));
		// Neighbouring pairs only need sortid not to decrease, so equal ids are allowed: 3, 3, 8
		// passes, 8, 3 fails.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);

		// Only keys in the mod's own namespace count; the three are the names listed in the
		// summary checked at the end.
		assertEquals(3, ForgeRegistries.BLOCKS.getKeys().stream().filter(k -> k.func_110624_b().equals("blocklings_collection")).count());
		for (String sound : new String[]{"blockling_step", "blockling_damage", "blockling_death", "blockguard_step", "blockguard_sound", "blockguard_death"})
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection", sound)), sound);
		assertEquals(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("blocklings_collection:bluestone_block")), BluestoneBlockBlock.block);
		assertEquals(ForgeRegistries.ITEMS.getValue(new ResourceLocation("blocklings_collection:atacamite_ingot")), AtacamiteIngotItem.block);
		assertNotNull(BlockguardsGrassItem.block);
		assertNotNull(ExtrasItemGroup.tab);
		assertNotNull(BlockguardsItemGroup.tab);

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is swapped for a buffer, and the finally block puts the real stream back
		// even if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			Host.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The captured text doubles as the failure message, so a mismatch shows what was actually
		// printed.
		assertTrue(printed.toString().contains("Block: 3 [atacamite_block, bluestone_block, bluestone_bricks]"), printed.toString());
		assertTrue(printed.toString().contains("Tabs: [tabextras, tabblockguards]"), printed.toString());
	}
}

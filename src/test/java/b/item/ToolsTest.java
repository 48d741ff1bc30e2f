/*
 * Checks the mod's atacamite tools, shears and bluestone carrot against fixed expected numbers,
 * after Host.load has run once for the class. Each tool goes through assertTool, which reads both
 * its tier and the item, checks which stacks it pairs with and checks which tab object holds it.
 * Some items come from static block fields, others from the Forge item registry by name.
 */
package b.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import b.block.BluestoneBlockBlock;
import b.itemgroup.ExtrasItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TieredItem;
import net.minecraft.item.ToolItem;
import net.minecraft.item.UseAction;
import stubhost.Host;

class ToolsTest {
	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	/** uses, speed, tier damage, harvest level, enchantability, then the item's damage and speed. */
	private static void assertTool(Item item, int uses, float speed, float tierDamage, int level, int enchantability, float damage, float attackSpeed) {
		// The cast throws ClassCastException for an item that is not a TieredItem, so only tiered
		// tools may be passed.
		IItemTier tier = ((TieredItem) item).func_200891_e();
		assertEquals(uses, tier.func_200926_a());
		// Uses is checked on both the tier and the item, so the two must agree.
		assertEquals(uses, item.func_77612_l());
		assertEquals(speed, tier.func_200928_b());
		assertEquals(tierDamage, tier.func_200929_c());
		assertEquals(level, tier.func_200925_d());
		assertEquals(enchantability, item.func_77619_b());
		assertTrue(item.func_82789_a(new ItemStack(item), new ItemStack(AtacamiteIngotItem.block)));
		// This negative pairing stops a check that accepts every stack from passing.
		assertFalse(item.func_82789_a(new ItemStack(item), new ItemStack(Items.field_151034_e)));
		// SwordItem and ToolItem expose these through different methods, so any non-sword is cast
		// to ToolItem, which throws if the item is neither.
		assertEquals(damage, item instanceof SwordItem ? ((SwordItem) item).func_200894_d() : ((ToolItem) item).func_234675_d_());
		assertEquals(attackSpeed, item instanceof SwordItem ? ((SwordItem) item).getAttackSpeed() : ((ToolItem) item).getAttackSpeed());
		assertTrue(item.func_234687_u_());
		assertSame(ExtrasItemGroup.tab, item.func_77640_w());
	}

	@Test
	void eachAtacamiteToolHasItsOwnTier() {
		// Tier damage differs for every tool (7, 5.5, 11, 6.5, 5), so no two of them can share one
		// tier object.
		assertTool(AtacamiteSwordItem.block, 3500, 4f, 7f, 6, 2, 10f, -2.4f);
		assertTool(item("atacamite_pickaxe"), 3500, 15f, 5.5f, 6, 20, 6.5f, -2.4f);
		assertTool(item("atacamitea_xe"), 3500, 15f, 11f, 6, 20, 12f, -2.8f);
		assertTool(item("atacamite_shovel"), 3500, 15f, 6.5f, 6, 2, 7.5f, -2.3f);
		assertTool(item("atacamite_hoe"), 35000, 15f, 5f, 6, 20, 5f, -2.2f);
	}

	private static Item item(String name) {
		return net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.util.ResourceLocation("blocklings_collection", name));
	}

	@Test
	void theShearsCutEveryBlockAtSpeedFour() {
		Item shears = AtacamiteShearsItem.block;
		assertEquals(3500, shears.func_77612_l());
		assertEquals(20, shears.func_77619_b());
		// It is checked for a real state and for null, so the result must not depend on the state
		// and a null state must not throw.
		assertEquals(4f, shears.func_150893_a(new ItemStack(shears), BluestoneBlockBlock.block.func_176223_P()));
		assertEquals(4f, shears.func_150893_a(new ItemStack(shears), null));
		assertTrue(shears.func_234687_u_());
	}

	@Test
	void theBluestoneCarrotIsAlwaysEdibleFood() {
		Item carrot = BluestoneCarrotItem.block;
		assertEquals(5, carrot.func_219967_s().func_221466_a());
		assertEquals(0.8f, carrot.func_219967_s().func_221469_b());
		assertTrue(carrot.func_219967_s().func_221468_d());
		assertEquals(64, carrot.func_77639_j());
		assertSame(Rarity.COMMON, carrot.func_77613_e(new ItemStack(carrot)));
		assertSame(UseAction.EAT, carrot.func_77661_b(new ItemStack(carrot)));
		assertSame(ExtrasItemGroup.tab, carrot.func_77640_w());
	}
}

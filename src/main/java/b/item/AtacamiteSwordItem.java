/*
 * Registers a fire-immune sword with an inline tool tier that is repaired with the atacamite
 * ingot.
 */
package b.item;

import b.BlocklingsCollectionModElements;
import b.itemgroup.ExtrasItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BlocklingsCollectionModElements.ModElement.Tag
public class AtacamiteSwordItem extends BlocklingsCollectionModElements.ModElement {
	@ObjectHolder("blocklings_collection:atacamite_sword")
	public static final Item block = null;
	public AtacamiteSwordItem(BlocklingsCollectionModElements instance) {
		super(instance, 1539);
	}

	@Override
	public void initElements() {
		// The tier gives 3500 uses, mining speed 4, harvest level 6 and enchantability 2. The
		// sword's extra 3 adds to the tier's 7 for 10 bonus damage, and the -2.4 offset leaves an
		// attack speed of 1.6.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 3500;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(AtacamiteIngotItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ExtrasItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("atacamite_sword"));
	}
}

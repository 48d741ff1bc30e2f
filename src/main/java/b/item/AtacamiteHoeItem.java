/*
 * Registers a fire-immune hoe whose tool tier is defined inline and repaired with the atacamite
 * ingot.
 */
package b.item;

import b.BlocklingsCollectionModElements;
import b.itemgroup.ExtrasItemGroup;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BlocklingsCollectionModElements.ModElement.Tag
public class AtacamiteHoeItem extends BlocklingsCollectionModElements.ModElement {
	@ObjectHolder("blocklings_collection:atacamite_hoe")
	public static final Item block = null;
	public AtacamiteHoeItem(BlocklingsCollectionModElements instance) {
		super(instance, 1547);
	}

	@Override
	public void initElements() {
		// The tier gives 35000 uses, mining speed 15, attack damage 5, harvest level 6 and
		// enchantability 20. The extra damage 0 adds to the tier's 5, and the -2.2 offset leaves
		// an attack speed of 1.8.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				// This is ten times the 3500 uses that the sibling tools get.
				return 35000;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(AtacamiteIngotItem.block, 1));
			}
		}, 0, -2.2f, new Item.Properties().func_200916_a(ExtrasItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("atacamite_hoe"));
	}
}

/*
 * Registers a fire-immune pickaxe with an inline tool tier that is repaired with the atacamite
 * ingot.
 */
package b.item;

import b.BlocklingsCollectionModElements;
import b.itemgroup.ExtrasItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BlocklingsCollectionModElements.ModElement.Tag
public class AtacamitePickaxeItem extends BlocklingsCollectionModElements.ModElement {
	@ObjectHolder("blocklings_collection:atacamite_pickaxe")
	public static final Item block = null;
	public AtacamitePickaxeItem(BlocklingsCollectionModElements instance) {
		super(instance, 1541);
	}

	@Override
	public void initElements() {
		// The tier gives 3500 uses, mining speed 15, harvest level 6 and enchantability 20. The
		// extra attack damage 1 adds to the tier's 5.5 for 6.5, and the -2.4 offset brings the
		// base attack speed of 4 down to 1.6.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 3500;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 5.5f;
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
		}, 1, -2.4f, new Item.Properties().func_200916_a(ExtrasItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("atacamite_pickaxe"));
	}
}

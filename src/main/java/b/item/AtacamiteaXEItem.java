/*
 * Registers an axe whose tier is an anonymous IItemTier that returns fixed numbers and is repaired
 * with one AtacamiteIngotItem. The axe is built lazily inside a supplier handed to the shared
 * element list.
 */
package b.item;

import b.BlocklingsCollectionModElements;
import b.itemgroup.ExtrasItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BlocklingsCollectionModElements.ModElement.Tag
public class AtacamiteaXEItem extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Forge fills this field with the item registered under this id, so it stays null until
	 * registration. The name passed to setRegistryName below must keep matching it.
	 */
	@ObjectHolder("blocklings_collection:atacamitea_xe")
	public static final Item block = null;
	public AtacamiteaXEItem(BlocklingsCollectionModElements instance) {
		super(instance, 1543);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 3500;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 11f;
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
		}, 1, -2.8f,
				new Item.Properties()
						.func_200916_a(ExtrasItemGroup.tab)
						.func_234689_a_()) {
		}.setRegistryName("atacamitea_xe"));
	}
}

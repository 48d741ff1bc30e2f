/*
 * Registers fire-immune shears with 3500 uses, overriding their enchantability and how fast they
 * mine.
 */
package b.item;

import b.BlocklingsCollectionModElements;
import b.itemgroup.ExtrasItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraftforge.registries.ObjectHolder;

@BlocklingsCollectionModElements.ModElement.Tag
public class AtacamiteShearsItem extends BlocklingsCollectionModElements.ModElement {
	@ObjectHolder("blocklings_collection:atacamite_shears")
	public static final Item block = null;
	public AtacamiteShearsItem(BlocklingsCollectionModElements instance) {
		super(instance, 1550);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShearsItem(new Item.Properties().func_200916_a(ExtrasItemGroup.tab).func_200918_c(3500).func_234689_a_()) {
			@Override
			public int func_77619_b() {
				// Enchantability is raised to 20.
				return 20;
			}

			@Override
			public float func_150893_a(ItemStack itemstack, BlockState state) {
				return (float) 4;
			}
		}.setRegistryName("atacamite_shears"));
	}
}

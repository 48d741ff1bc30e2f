/*
 * Builds the extras creative tab in initElements; item constructors such as the atacamite ingot's
 * read the static field, so this must run before they do.
 */
package b.itemgroup;

import b.BlocklingsCollectionModElements;
import b.item.AtacamiteIngotItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BlocklingsCollectionModElements.ModElement.Tag
public class ExtrasItemGroup extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Null until initElements runs, so any earlier read gets null.
	 */
	public static ItemGroup tab;
	public ExtrasItemGroup(BlocklingsCollectionModElements instance) {
		super(instance, 1577);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabextras") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(AtacamiteIngotItem.block, 1);
			}
		};
	}
}

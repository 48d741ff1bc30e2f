/*
 * Creates a creative tab that other elements refer to, storing it in a static field during
 * initElements.
 */
package b.itemgroup;

import b.BlocklingsCollectionModElements;
import b.item.BlockguardsGrassItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BlocklingsCollectionModElements.ModElement.Tag
public class BlockguardsItemGroup extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Stays null until initElements runs, so code reading it must run after this element is
	 * initialized.
	 */
	public static ItemGroup tab;
	public BlockguardsItemGroup(BlocklingsCollectionModElements instance) {
		super(instance, 1579);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabblockguards") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Reads the holder only when called rather than when the tab is constructed, since
				// BlockguardsGrassItem.block is filled only after registration.
				return new ItemStack(BlockguardsGrassItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}

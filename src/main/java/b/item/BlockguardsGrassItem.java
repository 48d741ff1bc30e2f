/*
 * Mod element for the blockguards grass item, placed in the blockguards tab; initElements queues a
 * supplier that builds it.
 */
package b.item;

import b.BlocklingsCollectionModElements;
import b.itemgroup.BlockguardsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@BlocklingsCollectionModElements.ModElement.Tag
public class BlockguardsGrassItem extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Must name the same path that ItemCustom registers; StartTest expects this field to be set
	 * after loading.
	 */
	@ObjectHolder("blocklings_collection:blockguards_grass")
	public static final Item block = null;
	public BlockguardsGrassItem(BlocklingsCollectionModElements instance) {
		super(instance, 1578);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(BlockguardsItemGroup.tab));
			setRegistryName("blockguards_grass");
		}
	}
}

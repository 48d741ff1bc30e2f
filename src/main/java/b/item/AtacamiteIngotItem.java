/*
 * Mod element for the atacamite ingot: initElements queues a supplier of the item, which goes in
 * the extras tab and also serves as that tab's icon.
 */
package b.item;

import b.BlocklingsCollectionModElements;
import b.itemgroup.ExtrasItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@BlocklingsCollectionModElements.ModElement.Tag
public class AtacamiteIngotItem extends BlocklingsCollectionModElements.ModElement {
	@ObjectHolder("blocklings_collection:atacamite_ingot")
	public static final Item block = null;
	public AtacamiteIngotItem(BlocklingsCollectionModElements instance) {
		super(instance, 1536);
	}

	@Override
	public void initElements() {
		// A supplier, so the item is only built when the queued list is read, not in this method.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ExtrasItemGroup.tab));
			setRegistryName("atacamite_ingot");
		}
	}
}

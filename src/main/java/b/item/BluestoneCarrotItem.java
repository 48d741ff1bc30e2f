/*
 * Registers a stackable food item through a supplier that builds a FoodItemCustom, whose
 * properties carry the food values and whose use action is eating.
 */
package b.item;

import b.BlocklingsCollectionModElements;
import b.itemgroup.ExtrasItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@BlocklingsCollectionModElements.ModElement.Tag
public class BluestoneCarrotItem extends BlocklingsCollectionModElements.ModElement {
	@ObjectHolder("blocklings_collection:bluestone_carrot")
	public static final Item block = null;
	public BluestoneCarrotItem(BlocklingsCollectionModElements instance) {
		super(instance, 1574);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ExtrasItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder().func_221456_a(5).func_221454_a(0.8f).func_221455_b().func_221453_d())));
			// This name must match the ObjectHolder id above for the block field to be filled.
			// Each supplier call builds a new instance with it.
			setRegistryName("bluestone_carrot");
		}

		/**
		 * Returning EAT makes using the item play the eating action.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}

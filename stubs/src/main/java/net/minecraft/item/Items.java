// Stand-in for Minecraft 1.16.5's item list: the game's own items that the mod names.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("air"));
	public static final Item field_151034_e = new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.3F).func_221453_d())).setRegistryName(new ResourceLocation("apple"));
	public static final Item field_151015_O = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("wheat"));
	public static final Item field_151016_H = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("gunpowder"));
	/**
	 * A plain item here, while the game's arrow is an ArrowItem.
	 */
	public static final Item field_151032_g = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("arrow"));
}

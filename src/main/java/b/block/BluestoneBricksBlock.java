/*
 * Registers the bluestone_bricks block and its item: initElements queues a supplier for
 * CustomBlock and one for a BlockItem in ExtrasItemGroup.tab built from the injected block field.
 * CustomBlock reuses the bluestone block's material, sound and strength values, but its state
 * function returns 0. Drops come from the loot table, with one stack of the block as the fallback
 * when that list is empty.
 */
package b.block;

import b.BlocklingsCollectionModElements;
import b.itemgroup.ExtrasItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BlocklingsCollectionModElements.ModElement.Tag
public class BluestoneBricksBlock extends BlocklingsCollectionModElements.ModElement {
    /**
     * Filled by Forge's ObjectHolder injection after registration; before that it is null, so the
     * item supplier must not be called earlier.
     */
    @ObjectHolder("blocklings_collection:bluestone_bricks")
    public static final Block block = null;

    public BluestoneBricksBlock(BlocklingsCollectionModElements instance) {
        super(instance, 1565);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BluestoneBricksBlock.CustomBlock());
        this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtrasItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            // The state function returns 0 for every block state.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 15f).func_235838_a_(s -> 0).harvestLevel(2)
                    .harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("bluestone_bricks");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The fallback applies only to an empty loot list, so any non-empty loot result is
            // returned unchanged.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(block, 1));
        }
    }
}

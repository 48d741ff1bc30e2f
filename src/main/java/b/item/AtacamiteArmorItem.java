/*
 * Registers a four-piece armor set built on one armor material that initElements creates inline.
 * Each piece is queued as an ArmorItem supplier with its own registry name, and the four static
 * fields receive the registered items by name. Every piece picks its texture layer from the slot.
 * While worn, each piece passes the wearing player to its own procedure through a map keyed
 * "entity".
 */
package b.item;

import b.BlocklingsCollectionModElements;
import b.itemgroup.ExtrasItemGroup;
import b.procedures.AtacamiteArmorAlTenerPuestaLaPecheraProcedure;
import b.procedures.AtacamiteArmorAlTenerPuestasLasBotasProcedure;
import b.procedures.AtacamiteArmorAlTenerPuestoElCascoProcedure;
import b.procedures.AtacamiteArmorAlTenerPuestosLosPantalonesProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BlocklingsCollectionModElements.ModElement.Tag
public class AtacamiteArmorItem extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Forge injects the registered item with this id into each final field, so all four read null
	 * until registration has run.
	 */
	@ObjectHolder("blocklings_collection:atacamite_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("blocklings_collection:atacamite_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("blocklings_collection:atacamite_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("blocklings_collection:atacamite_armor_boots")
	public static final Item boots = null;
	public AtacamiteArmorItem(BlocklingsCollectionModElements instance) {
		super(instance, 1549);
	}

	@Override
	public void initElements() {
		// A single material instance is shared by all four pieces, so a change here alters the
		// whole set at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one entry, which is then scaled by 50: index 0 gives 13 *
				// 50 = 650 and index 3 gives 11 * 50 = 550. The array needs an entry for every
				// slot index the game passes, or the lookup throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing but with no scaling: index 2 reads 14, and indexes 0
				// and 3 both read 8.
				return new int[]{8, 12, 14, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				// The equip sound is looked up by id in the sound registry on every call rather
				// than kept in a field.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			public Ingredient func_200898_c() {
				// AtacamiteIngotItem.block is read when this method runs, not when the material is
				// built, so it is the injected ingot by the time repairs ask for it.
				return Ingredient.func_193369_a(new ItemStack(AtacamiteIngotItem.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "atacamite_armor";
			}

			public float func_200901_e() {
				return 8;
			}

			public float func_230304_f_() {
				return 0.3f;
			}
		};
		// Each supplier builds a fresh anonymous ArmorItem only when it is called, and every such
		// item captures the same armormaterial.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ExtrasItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot produces a path ending in layer_2.png; any other slot gives
				// layer_1.png.
				return "blocklings_collection:textures/models/armor/atacamite_.png_layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Only the helmet keeps the base tick behaviour before running its procedure; the
				// other three pieces skip the super call.
				super.onArmorTick(itemstack, world, entity);
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// A new map is built on every tick and carries only the wearing player, under the
				// key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AtacamiteArmorAlTenerPuestoElCascoProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("atacamite_armor_helmet"));
		// The chestplate is the same as the helmet except for its slot, its procedure and the
		// missing super call.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ExtrasItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "blocklings_collection:textures/models/armor/atacamite_.png_layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AtacamiteArmorAlTenerPuestaLaPecheraProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("atacamite_armor_chestplate"));
		// The leggings are the one piece whose slot matches LEGS, so their texture resolves to
		// layer 2.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ExtrasItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "blocklings_collection:textures/models/armor/atacamite_.png_layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AtacamiteArmorAlTenerPuestosLosPantalonesProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("atacamite_armor_leggings"));
		// The boots differ from the chestplate only in their slot and their procedure.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ExtrasItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "blocklings_collection:textures/models/armor/atacamite_.png_layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AtacamiteArmorAlTenerPuestasLasBotasProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("atacamite_armor_boots"));
	}
}

/*
 * Checks the atacamite armor set. The four pieces share one material in the Extras tab, with
 * per-slot durability and protection. Each worn piece gives one effect on a player tick, and the
 * full set gives all four. The armor procedures give nothing unless a living entity is under
 * "entity". ARMOR_SLOTS, EFFECTS and pieces() are index-aligned: index i is feet, legs, chest,
 * head, the piece for that slot, and the effect it gives.
 */
package b.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import b.itemgroup.ExtrasItemGroup;
import b.procedures.AtacamiteArmorAlTenerPuestaLaPecheraProcedure;
import b.procedures.AtacamiteArmorAlTenerPuestasLasBotasProcedure;
import b.procedures.AtacamiteArmorAlTenerPuestoElCascoProcedure;
import b.procedures.AtacamiteArmorAlTenerPuestosLosPantalonesProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import stubhost.Host;

class ArmorTest {
	/**
	 * The order is the index order shared with EFFECTS and pieces().
	 */
	private static final List<EquipmentSlotType> ARMOR_SLOTS = List.of(EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD);
	/**
	 * The fourth effect, field_76439_r, is the one expected with a 220-tick duration instead of
	 * 60.
	 */
	private static final List<Effect> EFFECTS = List.of(Effects.field_76430_j, Effects.field_76424_c, Effects.field_76429_m, Effects.field_76439_r);

	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	/**
	 * Built on each call, so the item fields are read at test time, after load() has run, not when
	 * the class initialises.
	 */
	private static List<Item> pieces() {
		return List.of(AtacamiteArmorItem.boots, AtacamiteArmorItem.legs, AtacamiteArmorItem.body, AtacamiteArmorItem.helmet);
	}

	@Test
	void theFourPiecesShareTheAtacamiteMaterialInTheExtrasTab() {
		// The material is taken from the helmet, and every piece must hold that same instance.
		IArmorMaterial material = ((ArmorItem) AtacamiteArmorItem.helmet).func_200880_d();
		// Aligned with pieces(): boots 650 and 8, legs 750 and 12, chest 800 and 14, helmet 550
		// and 8.
		int[] durability = {650, 750, 800, 550};
		int[] protection = {8, 12, 14, 8};
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) pieces().get(i);
			assertSame(ARMOR_SLOTS.get(i), piece.func_185083_B_());
			assertSame(material, piece.func_200880_d());
			assertSame(ExtrasItemGroup.tab, piece.func_77640_w());
			assertEquals(durability[i], piece.func_77612_l());
			assertEquals(protection[i], piece.func_200881_e());
			assertEquals(20, piece.func_77619_b());
			assertEquals(8f, piece.func_234657_f_());
			// Only the atacamite ingot repairs a piece; the vanilla arrow item does not.
			assertTrue(piece.func_82789_a(new ItemStack(piece), new ItemStack(AtacamiteIngotItem.block)));
			assertFalse(piece.func_82789_a(new ItemStack(piece), new ItemStack(Items.field_151032_g)));
			for (EquipmentSlotType slot : ARMOR_SLOTS) {
				// Every piece is asked for every slot, with null entity and type. Only LEGS maps
				// to the layer_2 file, whichever piece asks.
				String texture = piece.getArmorTexture(new ItemStack(piece), null, slot, null);
				assertTrue(texture.startsWith("blocklings_collection:textures/models/armor/"), texture);
				assertTrue(texture.endsWith(slot == EquipmentSlotType.LEGS ? "_layer_2.png" : "_layer_1.png"), texture);
			}
		}
		assertEquals(0.3f, material.func_230304_f_());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "item.armor.equip_netherite")), material.func_200899_b());
		assertEquals("atacamite_armor", material.func_200897_d());
	}

	private static PlayerEntity tickWearing(Item... worn) {
		// Each call gets a fresh player and world, so effects from an earlier call cannot carry
		// over.
		PlayerEntity player = new PlayerEntity(new ServerWorld());
		for (Item piece : worn)
			player.func_184201_a(((ArmorItem) piece).func_185083_B_(), new ItemStack(piece));
		// One tick is when worn armor applies its effects.
		player.func_70071_h_();
		return player;
	}

	/**
	 * Only the four armor effects are examined; any other effect on the player is ignored.
	 */
	private static void assertOnlyEffects(PlayerEntity player, List<Effect> expected) {
		for (Effect effect : EFFECTS) {
			EffectInstance instance = player.func_70660_b(effect);
			if (!expected.contains(effect)) {
				assertNull(instance, effect.toString());
				continue;
			}
			// Every expected effect has amplifier 0 and func_188418_e false.
			assertEquals(effect == Effects.field_76439_r ? 220 : 60, instance.func_76459_b(), effect.toString());
			assertEquals(0, instance.func_76458_c());
			assertFalse(instance.func_188418_e());
		}
	}

	@Test
	void eachWornPieceGivesItsEffectOnATickAndTheSetGivesAllFour() {
		for (int i = 0; i < 4; i++)
			assertOnlyEffects(tickWearing(pieces().get(i)), List.of(EFFECTS.get(i)));
		// Wearing all four at once must give all four effects, so no piece's effect displaces
		// another's.
		assertOnlyEffects(tickWearing(pieces().toArray(new Item[0])), EFFECTS);
	}

	@Test
	void theProceduresGiveNothingWithoutALivingEntityUnderEntity() {
		// The four procedures take a parameter map, so they can run as Map consumers.
		List<Consumer<Map<String, Object>>> procedures = List.of(AtacamiteArmorAlTenerPuestasLasBotasProcedure::executeProcedure, AtacamiteArmorAlTenerPuestosLosPantalonesProcedure::executeProcedure,
				AtacamiteArmorAlTenerPuestaLaPecheraProcedure::executeProcedure, AtacamiteArmorAlTenerPuestoElCascoProcedure::executeProcedure);
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new PlayerEntity(world);
		for (Consumer<Map<String, Object>> procedure : procedures) {
			// Three inputs that must give nothing: an empty map, a map with the player under other
			// keys but no "entity", and an "entity" holding an arrow, which is not a living
			// entity.
			procedure.accept(Map.of());
			procedure.accept(Map.of("sourceentity", player, "world", world));
			procedure.accept(Map.of("entity", new AtacamiteBowItem.ArrowCustomEntity(AtacamiteBowItem.arrow, world)));
		}
		// The player was never under "entity", so any effect on it would mean a procedure read the
		// wrong key.
		assertOnlyEffects(player, List.of());
	}
}

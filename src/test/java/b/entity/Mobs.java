/*
 * Helpers shared by the entity tests. They build mod mobs in a given world, look up entity types
 * and sounds under the blocklings_collection namespace, and put a stack in a player's main hand.
 * They also list a goal selector's goals as text and check whether a mob takes or refuses a hit.
 * Both damage checks deal one fixed hit of 5 and compare health read before and after it, so they
 * leave the mob damaged when it takes the hit.
 */
package b.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static helpers; the private constructor keeps it from being instantiated.
 */
final class Mobs {
	private Mobs() {
	}

	/**
	 * The cast fails with ClassCastException if the registered type builds some class other than
	 * CustomEntity.
	 */
	static BlocklingKeycardReaderEntity.CustomEntity keycardReader(World world) {
		return (BlocklingKeycardReaderEntity.CustomEntity) BlocklingKeycardReaderEntity.entity.func_200721_a(world);
	}

	static BlocklingRedstoneEntity.CustomEntity redstone(World world) {
		return (BlocklingRedstoneEntity.CustomEntity) BlocklingRedstoneEntity.entity.func_200721_a(world);
	}

	static BlockguardIronEntity.CustomEntity ironGuard(World world) {
		return (BlockguardIronEntity.CustomEntity) BlockguardIronEntity.entity.func_200721_a(world);
	}

	/**
	 * The name is only the path; the namespace is always blocklings_collection. The looked-up type
	 * is used without a null check, and the result is cast to LivingEntity.
	 */
	static LivingEntity spawnRegistered(String name, World world) {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("blocklings_collection", name));
		return (LivingEntity) type.func_200721_a(world);
	}

	/**
	 * Returns the same player it was given, typed as the caller's subclass, so a set-up player can
	 * be equipped inline in an expression.
	 */
	static <P extends PlayerEntity> P holding(P player, ItemStack stack) {
		player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		return player;
	}

	/**
	 * Each goal becomes its func_220771_h value, a space, and the simple class name of the goal it
	 * wraps. The list order follows the iteration order of the selector's collection.
	 */
	static List<String> goals(GoalSelector selector) {
		return selector.field_220892_d.stream().map(g -> g.func_220771_h() + " " + g.func_220772_j().getClass().getSimpleName()).collect(Collectors.toList());
	}

	static SoundEvent sound(String name) {
		// The namespace is fixed, so name is only the sound's path.
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection", name));
		// The sound name is the failure message, so a missing registration names itself.
		assertNotNull(sound, name);
		return sound;
	}

	/**
	 * The call must report false and health must be unchanged. Both asserts are labelled with the
	 * source's func_76355_l string, so a loop over sources shows which one failed.
	 */
	static void assertRefused(LivingEntity mob, DamageSource source) {
		float health = mob.func_110143_aJ();
		assertFalse(mob.func_70097_a(source, 5), source.func_76355_l());
		assertEquals(health, mob.func_110143_aJ(), source.func_76355_l());
	}

	/**
	 * The call must report true and health must drop by exactly the 5 dealt, for example from 30
	 * to 25.
	 */
	static void assertTaken(LivingEntity mob, DamageSource source) {
		float health = mob.func_110143_aJ();
		assertTrue(mob.func_70097_a(source, 5), source.func_76355_l());
		assertEquals(health - 5, mob.func_110143_aJ(), source.func_76355_l());
	}
}

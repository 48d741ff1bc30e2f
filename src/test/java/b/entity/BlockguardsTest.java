/*
 * Exercises the iron blockguard on fresh worlds: attributes, goals and a monster-targeting goal
 * when spawned from its registered type, which damage it refuses or takes, never despawning, its
 * sounds, and riding, where a seated player's rotation and inputs drive it until getting off.
 */
package b.entity;

import static b.entity.Mobs.assertRefused;
import static b.entity.Mobs.assertTaken;
import static b.entity.Mobs.goals;
import static b.entity.Mobs.ironGuard;
import static b.entity.Mobs.sound;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import stubhost.Host;

class BlockguardsTest {
	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	@Test
	void itSpawnsFromItsRegisteredTypeWithItsAttributesAndGoalsAndTargetsMonsters() {
		BlockguardIronEntity.CustomEntity guard = (BlockguardIronEntity.CustomEntity) Mobs.spawnRegistered("blockguard_iron", new ServerWorld());
		assertEquals(80, guard.func_110143_aJ());
		assertEquals(0.2, guard.func_233637_b_(Attributes.field_233821_d_), 1e-9);
		assertEquals(2, guard.func_233637_b_(Attributes.field_233826_i_));
		assertEquals(30, guard.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(1, guard.func_233637_b_(Attributes.field_233820_c_));
		assertEquals(1, guard.func_233637_b_(Attributes.field_233824_g_));
		// Entries pair a priority with a goal class name, in that order, so changing any priority
		// or the order breaks the check.
		assertEquals(List.of("1 RandomWalkingGoal", "2 LookRandomlyGoal", "3 SwimGoal", "4 LeapAtTargetGoal", "5 TemptGoal", "6 MeleeAttackGoal"), goals(guard.field_70714_bg));
		assertEquals(List.of("7 NearestAttackableTargetGoal"), goals(guard.field_70715_bh));
		// The single target goal must aim at the monster class itself, compared by identity, not
		// at a subclass.
		assertSame(MonsterEntity.class, ((NearestAttackableTargetGoal<?>) guard.field_70715_bh.field_220892_d.iterator().next().func_220772_j()).field_75307_b);
	}

	@Test
	void itRefusesArrowsPlayersTridentsAndAnvilsAndTakesOtherDamage() {
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new ServerPlayerEntity(world);
		LivingEntity attacker = Mobs.keycardReader(world);
		BlockguardIronEntity.CustomEntity guard = ironGuard(world);
		// The same mob attacks in the refused arrow case and in the taken direct hit, so refusal
		// hangs on the kind of source, not on the attacker.
		assertRefused(guard, DamageSource.func_76353_a(new ArrowEntity(world, attacker), attacker));
		assertRefused(guard, DamageSource.func_76365_a(player));
		assertRefused(guard, DamageSource.func_203096_a(null, attacker));
		assertRefused(guard, DamageSource.field_82728_o);
		assertTaken(guard, DamageSource.func_76358_a(attacker));
		assertTaken(guard, DamageSource.field_180137_b);
	}

	@Test
	void itNeverDespawnsAndSpeaksWithTheModsSounds() {
		BlockguardIronEntity.CustomEntity guard = ironGuard(new ServerWorld());
		// Even with an argument of 1000 the answer is false.
		assertFalse(guard.func_213397_c(1000));
		assertSame(sound("blockguard_step"), guard.func_184639_G());
		assertSame(sound("blockguard_sound"), guard.func_184601_bQ(DamageSource.field_76377_j));
		assertSame(sound("blockguard_death"), guard.func_184615_bR());
	}

	@Test
	void aRightClickSeatsThePlayerWhoThenSteersItUntilGettingOff() {
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new ServerPlayerEntity(world);
		BlockguardIronEntity.CustomEntity guard = ironGuard(world);
		// The first right click consumes the interaction and leaves the player as the only
		// passenger.
		assertEquals(ActionResultType.CONSUME, guard.func_184230_a(player, Hand.MAIN_HAND));
		assertEquals(List.of(player), guard.func_184188_bt());

		player.field_70177_z = 90;
		player.field_70125_A = 40;
		player.field_70702_br = 0.6f;
		player.field_191988_bg = 0.8f;
		// Each round runs one tick and then one travel step; the values below follow from the
		// rider's yaw, pitch and inputs set just before.
		guard.func_70071_h_();
		guard.func_213352_e(Vector3d.field_186680_a);
		// Yaw, body and head follow the rider's 90, while pitch is halved, 40 to 20.
		assertEquals(90, guard.field_70177_z);
		assertEquals(20, guard.field_70125_A);
		assertEquals(90, guard.field_70761_aq);
		assertEquals(90, guard.field_70759_as);
		// The moves equal the inputs times the 0.2 speed checked above: forward 0.8 gives x -0.16
		// and strafe 0.6 gives z 0.12.
		assertEquals(-0.16, guard.func_226277_ct_(), 1e-6);
		assertEquals(0.12, guard.func_226281_cx_(), 1e-6);
		// 0.32 equals 0.4 × 4 × 0.2, where 0.2 = √(0.16² + 0.12²) is the distance just moved; step
		// height rises to 1 while ridden.
		assertEquals(0.32f, guard.field_70721_aZ, 1e-6);
		assertEquals(0.32f, guard.field_184619_aG, 1e-6);
		assertEquals(1, guard.field_70138_W);

		player.field_70702_br = 0;
		player.field_191988_bg = 0;
		guard.func_70071_h_();
		guard.func_213352_e(Vector3d.field_186680_a);
		// With both inputs zero it stays put and the swing value decays: 0.32 becomes 0.32 × 0.6 =
		// 0.192, the previous value holds 0.32 and the running total grows to 0.512.
		assertEquals(-0.16, guard.func_226277_ct_(), 1e-6);
		assertEquals(0.32f, guard.field_184618_aE, 1e-6);
		assertEquals(0.32f * 0.6f, guard.field_70721_aZ, 1e-6);
		assertEquals(0.32f + 0.32f * 0.6f, guard.field_184619_aG, 1e-6);
		// While ridden this factor is the speed times 0.15, 0.2 × 0.15 = 0.03.
		assertEquals(0.2f * 0.15f, guard.field_70747_aH, 1e-6);

		player.func_184210_p();
		guard.func_213352_e(Vector3d.field_186680_a);
		// After the player gets off, one travel step restores step height 0.5 and the factor 0.02.
		assertEquals(0.5f, guard.field_70138_W);
		assertEquals(0.02f, guard.field_70747_aH);
	}
}

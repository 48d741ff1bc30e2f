/*
 * Tests the keycard reader and redstone blocklings on fresh worlds: spawned attributes and goals,
 * taming by apple with a one-in-three roll, healing by the owner, what a stranger and a spawn egg
 * do, client-side answers, redstone breeding without taming, children of the parent's own type,
 * the death drop, damage refused per kind, despawning and sounds. world.entityStates is read as
 * the record of states sent; a taming try adds one entry and the other paths must add none.
 */
package b.entity;

import static b.entity.Mobs.assertRefused;
import static b.entity.Mobs.assertTaken;
import static b.entity.Mobs.goals;
import static b.entity.Mobs.holding;
import static b.entity.Mobs.keycardReader;
import static b.entity.Mobs.redstone;
import static b.entity.Mobs.sound;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import stubhost.Host;

class BlocklingsTest {
	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	/**
	 * A stack of apples of the given size; the tests read its count afterwards to see how many
	 * were used.
	 */
	private static ItemStack apples(int count) {
		return new ItemStack(Items.field_151034_e, count);
	}

	@Test
	void bothKindsSpawnFromTheirRegisteredTypesWithTheirAttributesAndGoals() {
		ServerWorld world = new ServerWorld();
		for (String name : new String[]{"blockling_keycard_reader", "blockling_redstone"}) {
			LivingEntity blockling = Mobs.spawnRegistered(name, world);
			// Both kinds must share these four values; the name is passed as the failure message
			// so the kind at fault shows.
			assertEquals(30, blockling.func_110143_aJ(), name);
			assertEquals(0.4, blockling.func_233637_b_(Attributes.field_233821_d_), name);
			assertEquals(0, blockling.func_233637_b_(Attributes.field_233826_i_), name);
			assertEquals(5, blockling.func_233637_b_(Attributes.field_233823_f_), name);
			// Picks the first tempt goal among the goals; get() fails the test if there is none,
			// and its item test must accept one apple.
			TemptGoal tempt = (TemptGoal) ((MobEntity) blockling).field_70714_bg.field_220892_d.stream().filter(g -> g.func_220772_j() instanceof TemptGoal).findFirst().get().func_220772_j();
			assertTrue(tempt.field_151484_k.test(apples(1)), name);
		}
		// The keycard reader adds owner goals at 7 to 9; the redstone list jumps from 6 to 10, as
		// it has no owner goals.
		assertEquals(List.of("1 RandomWalkingGoal", "2 WaterAvoidingRandomWalkingGoal", "3 TemptGoal", "4 LookRandomlyGoal", "5 SwimGoal", "6 LeapAtTargetGoal", "7 OwnerHurtTargetGoal",
				"8 FollowOwnerGoal", "9 OwnerHurtByTargetGoal", "10 MeleeAttackGoal"), goals(keycardReader(world).field_70714_bg));
		assertEquals(List.of("1 RandomWalkingGoal", "2 WaterAvoidingRandomWalkingGoal", "3 TemptGoal", "4 LookRandomlyGoal", "5 SwimGoal", "6 LeapAtTargetGoal", "10 MeleeAttackGoal"),
				goals(redstone(world).field_70714_bg));
	}

	@Test
	void anAppleIsUsedUpAndTamesOneTimeInThreeForThePlayerWhoGaveIt() {
		ServerWorld world = new ServerWorld();
		ItemStack apples = apples(64);
		PlayerEntity player = holding(new ServerPlayerEntity(world), apples);
		int tamed = 0;
		// Each seed gives a fresh blockling whose random is reseeded; a separate Random with the
		// same seed predicts the roll, so taming is expected to hang on the first nextInt(3)
		// drawn, tamed when it is 0.
		for (long seed = 0; seed < 30; seed++) {
			BlocklingKeycardReaderEntity.CustomEntity blockling = keycardReader(world);
			blockling.func_70681_au().setSeed(seed);
			boolean tames = new Random(seed).nextInt(3) == 0;
			assertEquals(ActionResultType.CONSUME, blockling.func_184230_a(player, Hand.MAIN_HAND));
			assertEquals(tames, blockling.func_70909_n());
			assertEquals(tames, blockling.func_152114_e(player));
			// The last state recorded is 7 after a taming and 6 after a miss, one entry per try,
			// which is why 30 tries leave 30 entries.
			assertEquals(tames ? 7 : 6, world.entityStates.get(world.entityStates.size() - 1).intValue());
			assertTrue(blockling.func_104002_bU());
			tamed += tames ? 1 : 0;
		}
		assertEquals(30, world.entityStates.size());
		// Every try uses one apple, tamed or not: 64 - 30 = 34 remain.
		assertEquals(64 - 30, apples.func_190916_E());
		// Thirty seeds must give both outcomes, so a rule that always or never tames fails.
		assertTrue(tamed > 0 && tamed < 30);
	}

	@Test
	void itsOwnersAppleHealsItWhenHurtAndIsLeftToTheSuperclassAtFullHealth() {
		ServerWorld world = new ServerWorld();
		ItemStack apples = apples(3);
		PlayerEntity owner = holding(new ServerPlayerEntity(world), apples);
		BlocklingKeycardReaderEntity.CustomEntity blockling = keycardReader(world);
		blockling.func_193101_c(owner);
		// 30 health minus 10 damage leaves 20 before the owner feeds it.
		blockling.func_70097_a(DamageSource.field_76377_j, 10);

		assertEquals(ActionResultType.CONSUME, blockling.func_184230_a(owner, Hand.MAIN_HAND));
		// The owner's apple heals 4, from 20 to 24, uses one apple and does not start breeding.
		assertEquals(20 + 4, blockling.func_110143_aJ());
		assertEquals(2, apples.func_190916_E());
		assertFalse(blockling.func_70880_s());

		blockling.func_70606_j(30);
		// At full health of 30 the apple is passed on to the superclass, which answers SUCCESS and
		// starts breeding instead of healing; no state is recorded in either case.
		assertEquals(ActionResultType.SUCCESS, blockling.func_184230_a(owner, Hand.MAIN_HAND));
		assertEquals(30, blockling.func_110143_aJ());
		assertTrue(blockling.func_70880_s());
		assertTrue(world.entityStates.isEmpty());
	}

	@Test
	void anotherPlayerChangesNothingOnATamedBlocklingButItsSpawnEggStillSpawnsAChild() {
		ServerWorld world = new ServerWorld();
		PlayerEntity owner = new ServerPlayerEntity(world);
		ItemStack apples = apples(3);
		PlayerEntity stranger = holding(new ServerPlayerEntity(world), apples);
		BlocklingKeycardReaderEntity.CustomEntity blockling = keycardReader(world);
		// The owner is set before the stranger acts, so the stranger's apple must not heal, tame,
		// breed or be used.
		blockling.func_193101_c(owner);
		blockling.func_70097_a(DamageSource.field_76377_j, 10);

		assertEquals(ActionResultType.CONSUME, blockling.func_184230_a(stranger, Hand.MAIN_HAND));
		assertEquals(20, blockling.func_110143_aJ());
		assertEquals(3, apples.func_190916_E());
		assertTrue(blockling.func_152114_e(owner));
		assertFalse(blockling.func_70880_s());
		assertTrue(world.entityStates.isEmpty());

		ItemStack egg = new ItemStack(new SpawnEggItem(BlocklingKeycardReaderEntity.entity, 0, 0, new Item.Properties()), 2);
		holding(stranger, egg);
		// A spawn egg of the same type still works for the stranger: one baby of that type appears
		// and the egg stack drops from 2 to 1.
		assertEquals(ActionResultType.SUCCESS, blockling.func_184230_a(stranger, Hand.MAIN_HAND));
		assertEquals(1, world.entities.size());
		assertSame(BlocklingKeycardReaderEntity.entity, world.entities.get(0).func_200600_R());
		assertTrue(((AgeableEntity) world.entities.get(0)).func_70631_g_());
		assertEquals(1, egg.func_190916_E());
	}

	@Test
	void otherItemsGoToTheDefaultInteractionAndANullStackIsNotAccepted() {
		ServerWorld world = new ServerWorld();
		ItemStack gunpowder = new ItemStack(Items.field_151016_H, 5);
		PlayerEntity player = holding(new ServerPlayerEntity(world), gunpowder);
		BlocklingKeycardReaderEntity.CustomEntity blockling = keycardReader(world);

		// An item that is neither an apple nor a spawn egg gets PASS and leaves the stack, taming
		// and states untouched.
		assertEquals(ActionResultType.PASS, blockling.func_184230_a(player, Hand.MAIN_HAND));
		assertEquals(5, gunpowder.func_190916_E());
		assertFalse(blockling.func_70909_n());
		assertTrue(world.entityStates.isEmpty());
		// Asking whether a null stack is the breeding item must return false rather than throw.
		assertFalse(blockling.func_70877_b(null));
	}

	@Test
	void onTheClientItAnswersForItsOwnerOrAnAppleAndPassesOtherwise() {
		World client = new World(true);
		// The client copy is built from the spawn message of a server-side blockling.
		BlocklingKeycardReaderEntity.CustomEntity blockling = (BlocklingKeycardReaderEntity.CustomEntity) BlocklingKeycardReaderEntity.entity
				.customClientSpawn((FMLPlayMessages.SpawnEntity) keycardReader(new ServerWorld()).func_213297_N(), client);
		ItemStack apple = apples(1);
		PlayerEntity player = holding(new PlayerEntity(client), apple);
		PlayerEntity stranger = holding(new PlayerEntity(client), new ItemStack(Items.field_151016_H));

		// On the client an apple gives SUCCESS without being used or taming; a stranger holding
		// something else gets PASS.
		assertEquals(ActionResultType.SUCCESS, blockling.func_184230_a(player, Hand.MAIN_HAND));
		assertEquals(1, apple.func_190916_E());
		assertFalse(blockling.func_70909_n());
		assertEquals(ActionResultType.PASS, blockling.func_184230_a(stranger, Hand.MAIN_HAND));

		blockling.func_193101_c(player);
		holding(player, new ItemStack(Items.field_151016_H));
		// Once owned, its owner gets SUCCESS whatever is held, a stranger still gets PASS, and the
		// client never records a state.
		assertEquals(ActionResultType.SUCCESS, blockling.func_184230_a(player, Hand.MAIN_HAND));
		assertEquals(ActionResultType.PASS, blockling.func_184230_a(stranger, Hand.MAIN_HAND));
		assertTrue(client.entityStates.isEmpty());
	}

	@Test
	void theRedstoneBlocklingTakesAnAppleAsItsBreedingItemAndIsNeverTamed() {
		ServerWorld world = new ServerWorld();
		ItemStack apples = apples(2);
		PlayerEntity player = holding(new ServerPlayerEntity(world), apples);
		BlocklingRedstoneEntity.CustomEntity blockling = redstone(world);

		// The redstone kind treats the apple as breeding food: it enters breeding, one apple is
		// used and no taming state is recorded.
		assertEquals(ActionResultType.SUCCESS, blockling.func_184230_a(player, Hand.MAIN_HAND));
		assertTrue(blockling.func_70880_s());
		assertEquals(1, apples.func_190916_E());
		assertTrue(world.entityStates.isEmpty());

		ItemStack wheat = new ItemStack(Items.field_151015_O, 2);
		BlocklingRedstoneEntity.CustomEntity other = redstone(world);
		// Wheat is not its food, so it returns PASS and uses none.
		assertEquals(ActionResultType.PASS, other.func_184230_a(holding(player, wheat), Hand.MAIN_HAND));
		assertFalse(other.func_70880_s());
		assertEquals(2, wheat.func_190916_E());
	}

	@Test
	void breedingGivesAChildOfItsOwnTypeAndDeathDropsGunpowder() {
		ServerWorld world = new ServerWorld();
		BlocklingKeycardReaderEntity.CustomEntity keycardReader = keycardReader(world);
		BlocklingRedstoneEntity.CustomEntity redstone = redstone(world);
		// The child's type follows the blockling asked, not its partner, in both orders of the
		// mixed pair.
		assertTrue(keycardReader.func_241840_a(world, redstone) instanceof BlocklingKeycardReaderEntity.CustomEntity);
		assertTrue(redstone.func_241840_a(world, keycardReader) instanceof BlocklingRedstoneEntity.CustomEntity);

		for (LivingEntity blockling : new LivingEntity[]{keycardReader, redstone}) {
			// Clearing the list first means the single entity counted after the killing blow is
			// that blockling's drop.
			world.entities.clear();
			// 1000 damage kills either kind, as both have 30 health.
			blockling.func_70097_a(DamageSource.field_76377_j, 1000);
			assertFalse(blockling.func_70089_S());
			assertEquals(1, world.entities.size());
			ItemStack drop = ((ItemEntity) world.entities.get(0)).func_92059_d();
			assertSame(Items.field_151016_H, drop.func_77973_b());
			assertEquals(1, drop.func_190916_E());
		}
	}

	@Test
	void eachKindOfRefusedDamageIsRefusedAndOtherDamageIsTaken() {
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new ServerPlayerEntity(world);

		LivingEntity keycardReader = keycardReader(world);
		// The three kinds refuse different sources and each takes another, so every refusal is
		// checked next to damage that still lands.
		assertRefused(keycardReader, DamageSource.field_180137_b);
		assertTaken(keycardReader, DamageSource.field_76377_j);

		LivingEntity diamondHelmet = Mobs.spawnRegistered("blockling_diamond_helmet_old", world);
		assertRefused(diamondHelmet, DamageSource.func_76354_b(new PotionEntity(world, player), player));
		assertTaken(diamondHelmet, DamageSource.func_76353_a(new ArrowEntity(world, player), player));

		LivingEntity titaniumOre = Mobs.spawnRegistered("blockling_titanium_ore", world);
		assertRefused(titaniumOre, new DamageSource("explosion.player").func_94540_d());
		assertTaken(titaniumOre, DamageSource.func_76365_a(player));
	}

	@Test
	void neitherKindEverDespawnsAndBothSpeakWithTheModsSounds() {
		ServerWorld world = new ServerWorld();
		BlocklingKeycardReaderEntity.CustomEntity keycardReader = keycardReader(world);
		BlocklingRedstoneEntity.CustomEntity redstone = redstone(world);
		// An argument of 1000 still gets false from both kinds.
		assertFalse(keycardReader.func_213397_c(1000));
		assertFalse(redstone.func_213397_c(1000));
		// Both kinds use the same three sounds.
		assertSame(sound("blockling_step"), keycardReader.func_184639_G());
		assertSame(sound("blockling_damage"), keycardReader.func_184601_bQ(DamageSource.field_76377_j));
		assertSame(sound("blockling_death"), keycardReader.func_184615_bR());
		assertSame(sound("blockling_step"), redstone.func_184639_G());
		assertSame(sound("blockling_damage"), redstone.func_184601_bQ(DamageSource.field_76377_j));
		assertSame(sound("blockling_death"), redstone.func_184615_bR());
	}
}

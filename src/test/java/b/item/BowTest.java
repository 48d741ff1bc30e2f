/*
 * Exercises the atacamite bow from drawing to drawing on the client. It covers a server player
 * releasing it, where ammo is taken from, creative and empty-handed cases, and which shooters may
 * fire. It also covers the arrow entity's own behaviour, the mob path through
 * AtacamiteBowItem.shoot, and spawning and drawing the arrow on the client. Each test builds fresh
 * worlds whose entities and sounds lists record what a shot spawned and played, so empty lists
 * mean nothing was fired. The arrow-stat and launch-sound helpers are shared by the player and mob
 * paths.
 */
package b.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import b.entity.BlockguardBarrelEntity;
import b.item.AtacamiteBowItem.ArrowCustomEntity;
import b.itemgroup.ExtrasItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import stubhost.Host;

class BowTest {
	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	private static ItemStack arrows(int count) {
		// The vanilla arrow item serves as ammo throughout.
		return new ItemStack(Items.field_151032_g, count);
	}

	/** A server player looking up and to the side, holding a fresh bow in the main hand. */
	private static ServerPlayerEntity archer(ServerWorld world) {
		// The position and a rotation of 35 and -20 give a look vector off every axis, so all
		// three velocity components get checked.
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(3, 64, -7);
		player.func_70101_b(35f, -20f);
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(AtacamiteBowItem.block));
		return player;
	}

	/**
	 * Releases the bow in the player's own world with 71980 ticks left of the 72000 that use
	 * starts with, so 20 ticks drawn.
	 */
	private static void release(PlayerEntity player) {
		ItemStack bow = player.func_184586_b(Hand.MAIN_HAND);
		bow.func_77973_b().func_77615_a(bow, player.field_70170_p, player, 71980);
	}

	private static ArrowCustomEntity onlyArrow(World world) {
		// Exactly one entity, so a second spawned arrow or other entity fails.
		assertEquals(1, world.entities.size());
		return (ArrowCustomEntity) world.entities.get(0);
	}

	/**
	 * The player and the mob path must both set these same values and the shooter as owner, so one
	 * helper checks both.
	 */
	private static void assertAtacamiteArrow(ArrowCustomEntity arrow, LivingEntity shooter) {
		assertSame(AtacamiteBowItem.arrow, arrow.func_200600_R());
		assertSame(shooter, arrow.func_234616_v_());
		assertEquals(5.0, arrow.func_70242_d());
		assertEquals(3, arrow.func_213874_s());
		assertTrue(arrow.func_70241_g());
		assertEquals(2000, arrow.func_223314_ad());
		assertTrue(arrow.func_174814_R());
	}

	/**
	 * Exactly one sound at the shooter's exact coordinates with volume 1. Pitch is only
	 * range-checked because it varies, and the player and mob ranges differ.
	 */
	private static void assertLaunchSound(World world, Entity at, float minPitch, float maxPitch) {
		assertEquals(1, world.sounds.size());
		World.PlayedSound sound = world.sounds.get(0);
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), sound.sound);
		assertSame(SoundCategory.PLAYERS, sound.category);
		assertEquals(List.of(at.func_226277_ct_(), at.func_226278_cu_(), at.func_226281_cx_()), List.of(sound.x, sound.y, sound.z));
		assertEquals(1f, sound.volume);
		assertTrue(sound.pitch >= minPitch && sound.pitch <= maxPitch, "pitch " + sound.pitch);
	}

	/**
	 * Compares each component to within 1e-6.
	 */
	private static void assertVector(Vector3d expected, Vector3d actual) {
		assertEquals(expected.field_72450_a, actual.field_72450_a, 1e-6);
		assertEquals(expected.field_72448_b, actual.field_72448_b, 1e-6);
		assertEquals(expected.field_72449_c, actual.field_72449_c, 1e-6);
	}

	@Test
	void drawingAndReleasingTheBowShootsOneArrowAlongTheLookAndUsesAnArrowFromTheHand() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = archer(world);
		// Arrows in both the offhand and inventory slot 20 show which is used first.
		player.func_184201_a(EquipmentSlotType.OFFHAND, arrows(2));
		player.field_71071_by.field_70462_a.set(20, arrows(2));
		ItemStack bow = player.func_184586_b(Hand.MAIN_HAND);
		assertSame(ExtrasItemGroup.tab, bow.func_77973_b().func_77640_w());
		// The bow's max damage is 3500.
		assertEquals(3500, bow.func_77958_k());

		// Starting use returns SUCCESS with the same stack and begins a 72000-tick use with the
		// BOW action.
		ActionResult<ItemStack> result = bow.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		assertSame(ActionResultType.SUCCESS, result.func_188397_a());
		assertSame(bow, result.func_188398_b());
		assertSame(bow, player.func_184607_cu());
		assertEquals(72000, player.func_184605_cv());
		assertSame(UseAction.BOW, bow.func_77973_b().func_77661_b(bow));

		// Stopping use right after starting it still fires one arrow.
		player.func_184597_cx();
		ArrowCustomEntity arrow = onlyArrow(world);
		assertAtacamiteArrow(arrow, player);
		// The velocity must be exactly three times the look vector to 1e-6, so no random spread is
		// added on this path.
		assertVector(player.func_70040_Z().func_186678_a(3), arrow.func_213322_ci());
		assertSame(PickupStatus.ALLOWED, arrow.field_70251_a);
		assertLaunchSound(world, player, 1.41f, 1.75f);
		// One shot costs one durability point.
		assertEquals(1, bow.func_77952_i());
		// The offhand stack drops from 2 to 1 while slot 20 keeps 2, so an arrow in a hand is used
		// before the inventory.
		assertEquals(1, player.func_184586_b(Hand.OFF_HAND).func_190916_E());
		assertEquals(2, player.field_71071_by.field_70462_a.get(20).func_190916_E());
	}

	@Test
	void withNoArrowInAHandTheFirstArrowStackInTheInventoryIsUsedAndAnEmptiedStackRemoved() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = archer(world);
		// Two arrow stacks and none in a hand; slot 20 is the first one that gets used.
		player.field_71071_by.field_70462_a.set(20, arrows(1));
		player.field_71071_by.field_70462_a.set(30, arrows(4));
		release(player);
		onlyArrow(world);
		// The emptied slot must hold the shared empty-stack constant itself, not a zero-count
		// copy.
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(20));
		assertEquals(4, player.field_71071_by.field_70462_a.get(30).func_190916_E());
	}

	@Test
	void inCreativeTheBowShootsWithoutArrowsAndUsesNothing() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = archer(world);
		// Turns on creative; the first release then has no arrows at all.
		player.field_71075_bZ.field_75098_d = true;
		release(player);
		// Arrows added for the second release must stay at 2.
		player.field_71071_by.field_70462_a.set(20, arrows(2));
		release(player);
		assertEquals(2, world.entities.size());
		for (Entity arrow : world.entities)
			assertSame(PickupStatus.CREATIVE_ONLY, ((ArrowCustomEntity) arrow).field_70251_a);
		assertEquals(2, player.field_71071_by.field_70462_a.get(20).func_190916_E());
		// Creative shots cost no durability.
		assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
	}

	@Test
	void withoutArrowsOutsideCreativeNothingIsShot() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = archer(world);
		// No ammo and no creative: no arrow, no sound and no durability loss.
		release(player);
		assertTrue(world.entities.isEmpty());
		assertTrue(world.sounds.isEmpty());
		assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
	}

	@Test
	void onlyAServerPlayerOnTheServerShoots() {
		ServerWorld world = new ServerWorld();
		// Three shooters that must not fire: a server player releasing in a client world, a plain
		// PlayerEntity on the server, and a mob.
		World client = new World(true);
		ServerPlayerEntity onClient = archer(world);
		PlayerEntity notServerPlayer = new PlayerEntity(world);
		LivingEntity mob = (LivingEntity) BlockguardBarrelEntity.entity.func_200721_a(world);
		for (LivingEntity shooter : List.of(onClient, notServerPlayer, mob)) {
			ItemStack quiver = arrows(2);
			shooter.func_184201_a(EquipmentSlotType.OFFHAND, quiver);
			ItemStack bow = new ItemStack(AtacamiteBowItem.block);
			// The bow is a fresh stack not held by the shooter, and the world is passed in
			// directly. The server player is given the client world.
			bow.func_77973_b().func_77615_a(bow, shooter == onClient ? client : world, shooter, 71980);
			// Nothing was taken from the offhand and the bow took no damage.
			assertEquals(2, quiver.func_190916_E());
			assertEquals(0, bow.func_77952_i());
		}
		assertTrue(world.entities.isEmpty() && client.entities.isEmpty());
		assertTrue(world.sounds.isEmpty() && client.sounds.isEmpty());
	}

	@Test
	void theArrowTypeIsRegisteredAndItsArrowGivesBackAVanillaArrowAndTakesOneFromWhatItHits() {
		// The arrow type must be the one registered under this name.
		assertSame(AtacamiteBowItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("blocklings_collection", "entitybulletatacamite_bow")));
		ServerWorld world = new ServerWorld();
		ArrowCustomEntity arrow = new ArrowCustomEntity(AtacamiteBowItem.arrow, world);
		// Picking the arrow up gives back a single vanilla arrow, not an atacamite item.
		ItemStack pickedUp = arrow.func_184550_j();
		assertSame(Items.field_151032_g, pickedUp.func_77973_b());
		assertEquals(1, pickedUp.func_190916_E());
		PlayerEntity hit = new PlayerEntity(world);
		// The count set to 3 through func_85034_r must read 2 after func_184548_a.
		hit.func_85034_r(3);
		arrow.func_184548_a(hit);
		assertEquals(2, hit.func_85035_bI());
	}

	@Test
	void anArrowIsRemovedOnItsTickOnceItIsInTheGround() {
		ArrowCustomEntity arrow = new ArrowCustomEntity(AtacamiteBowItem.arrow, new ServerWorld());
		// One tick while not in the ground leaves the arrow alive.
		arrow.func_70071_h_();
		assertTrue(arrow.func_70089_S());
		arrow.setInGround(true);
		// After setInGround(true), the next tick removes the arrow.
		arrow.func_70071_h_();
		assertFalse(arrow.func_70089_S());
	}

	@Test
	void theMobFormShootsTowardTheTarget() {
		ServerWorld world = new ServerWorld();
		LivingEntity mob = (LivingEntity) BlockguardBarrelEntity.entity.func_200721_a(world);
		// The target is at offset (6, 0, -8), length 10, so the horizontal direction is (0.6, 0,
		// -0.8).
		mob.func_70107_b(10, 64, 10);
		PlayerEntity target = new PlayerEntity(world);
		target.func_70107_b(16, 64, 2);
		ArrowCustomEntity arrow = AtacamiteBowItem.shoot(mob, target);
		assertSame(arrow, onlyArrow(world));
		assertAtacamiteArrow(arrow, mob);
		Vector3d motion = arrow.func_213322_ci();
		Vector3d toTarget = new Vector3d(6, 0, -8).func_72432_b();
		// Only the horizontal parts of the two unit vectors are multiplied, so a vertical arc is
		// allowed. Their sum must exceed 0.9, which is close to straight at the target.
		assertTrue(motion.func_72432_b().field_72450_a * toTarget.field_72450_a + motion.func_72432_b().field_72449_c * toTarget.field_72449_c > 0.9, motion::toString);
		// Speed is only loosely checked: 3 give or take 1.2.
		assertEquals(3, motion.func_72433_c(), 1.2);
		// The mob's launch pitch range, 0.66 to 1, sits below the player's.
		assertLaunchSound(world, mob, 0.66f, 1f);
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void onTheClientTheArrowFromTheSpawnPacketIsDrawnAsAnArrowItem() {
		EntityRenderer renderer = Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(AtacamiteBowItem.arrow);
		assertTrue(renderer instanceof SpriteRenderer);
		ArrowCustomEntity onServer = new ArrowCustomEntity(AtacamiteBowItem.arrow, new ServerWorld());
		// The server arrow's func_213297_N result is cast to FMLPlayMessages.SpawnEntity and fed
		// to customClientSpawn with a client world. It must rebuild an entity of the same type.
		Entity onClient = AtacamiteBowItem.arrow.customClientSpawn((FMLPlayMessages.SpawnEntity) onServer.func_213297_N(), new World(true));
		assertSame(AtacamiteBowItem.arrow, onClient.func_200600_R());
		List<ItemStack> drawn = Minecraft.func_71410_x().func_175599_af().rendered;
		// The rendered list is read from the shared Minecraft instance and may already hold
		// entries, so only what this render adds is checked.
		int before = drawn.size();
		// One render must add exactly one stack, the vanilla arrow item.
		renderer.func_225623_a_(onClient, 0f, 0f, null, null, 0);
		assertEquals(before + 1, drawn.size());
		assertSame(Items.field_151032_g, drawn.get(before).func_77973_b());
	}
}

/*
 * Checks the mod's entity registrations once Host.load() has filled the registries. Every type in
 * the blocklings_collection namespace must have a renderer, and exactly the non-MISC ones must
 * have attribute entries. A freshly built blockling must carry its stats and breed its own type,
 * and a ranged one must shoot its own arrow. Tests that spawn build their own ServerWorld, so
 * world.entities holds only what that test fired.
 */
package b.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import stubhost.Host;

class NewMobsTest {
	/**
	 * Runs once before any test in the class, so registries and the renderer map are filled before
	 * they are read.
	 */
	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	@Test
	void everyMobAndArrowTypeIsRegisteredWithItsAttributesAndRenderer() {
		// Keeps only types whose registry name is in the blocklings_collection namespace; vanilla
		// types are ignored.
		List<EntityType<?>> types = ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.getRegistryName().func_110624_b().equals("blocklings_collection")).collect(Collectors.toList());
		// Within the mod, MISC classification is what marks the arrow types.
		List<EntityType<?>> arrows = types.stream().filter(t -> t.func_220339_d() == EntityClassification.MISC).collect(Collectors.toList());
		// 324 types, of which 10 are arrows, leaves the 314 mob types that RenderersTest counts.
		assertEquals(324, types.size());
		assertEquals(10, arrows.size());
		for (EntityType<?> type : types) {
			assertTrue(Minecraft.func_71410_x().func_175598_ae().field_78729_o.containsKey(type), type.toString());
			// Having attributes must be the exact opposite of being an arrow: every mob has an
			// entry and no arrow has one.
			assertEquals(!arrows.contains(type), GlobalEntityTypeAttributes.func_233837_b_(type), type.toString());
		}
	}

	@Test
	void aNewBlocklingSpawnsWithItsAttributesAndBreedsItsOwnType() {
		ServerWorld world = new ServerWorld();
		// Building the mob through its type does not add it to the world; the shooting test relies
		// on this by expecting one entity.
		BlocklingAmberOreEntity.CustomEntity blockling = (BlocklingAmberOreEntity.CustomEntity) BlocklingAmberOreEntity.entity.func_200721_a(world);
		assertEquals(30, blockling.func_110143_aJ());
		assertEquals(0.4, blockling.func_233637_b_(Attributes.field_233821_d_));
		assertEquals(5, blockling.func_233637_b_(Attributes.field_233823_f_));
		// Breeds the blockling with itself; the child must be built by the same registered type
		// and class.
		Entity child = blockling.func_241840_a(world, blockling);
		assertSame(BlocklingAmberOreEntity.entity, child.func_200600_R());
		assertTrue(child instanceof BlocklingAmberOreEntity.CustomEntity);
	}

	@Test
	void aRangedBlocklingShootsItsOwnArrowAtItsTarget() {
		ServerWorld world = new ServerWorld();
		BlocklingBlazeEntity.CustomEntity blaze = (BlocklingBlazeEntity.CustomEntity) BlocklingBlazeEntity.entity.func_200721_a(world);
		BlocklingAmberOreEntity.CustomEntity target = (BlocklingAmberOreEntity.CustomEntity) BlocklingAmberOreEntity.entity.func_200721_a(world);
		// The target is moved 10 along x, and the shooter is left where it was built.
		target.func_70107_b(10, 0, 0);
		blaze.func_82196_d(target, 1.0f);
		// Only the arrow is in the world, since neither mob was added by being built.
		assertEquals(1, world.entities.size());
		BlocklingBlazeEntity.ArrowCustomEntity arrow = (BlocklingBlazeEntity.ArrowCustomEntity) world.entities.get(0);
		assertSame(BlocklingBlazeEntity.arrow, arrow.func_200600_R());
		assertSame(blaze, arrow.func_234616_v_());
		// A positive x motion means the arrow heads toward the target's side.
		assertTrue(arrow.func_213322_ci().field_72450_a > 0);
		// The arrow type is drawn with a SpriteRenderer, not a mob renderer.
		assertTrue(Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(BlocklingBlazeEntity.arrow) instanceof SpriteRenderer);
	}
}

/*
 * Draws mod mobs through their registered renderers into a recording buffer and checks what
 * reaches it. Each mob type must use its own texture in blocklings_collection and a shadow value
 * equal to its type's width. Every cube of its model must be drawn, and limbs must swing with the
 * limb fields set and rest when they are zero. A glow layer must redraw the whole model at a fixed
 * light. Drawn keeps, per render type and texture, the overlay and light of every vertex in the
 * order buffers are first requested. All mobs are built in the one CLIENT world.
 */
package b.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import b.entity.renderer.BlockguardIronRenderer;
import b.entity.renderer.BlocklingBrownWoolRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import stubhost.Host;

class RenderersTest {
	/**
	 * Shared by every test; the tests only build mobs in it and draw them.
	 */
	private static final World CLIENT = new World(true);

	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	/**
	 * Records what a renderer draws instead of sending it anywhere.
	 */
	private static class Drawn implements IRenderTypeBuffer {
		/**
		 * Keyed by render type name, a space, and the texture. LinkedHashMap keeps the order in
		 * which buffers were first requested, which the glow test compares.
		 */
		final Map<String, List<int[]>> overlayAndLight = new LinkedHashMap<>();

		@Override
		public IVertexBuilder getBuffer(RenderType type) {
			// Repeated requests for the same type and texture append to one list, so vertices
			// drawn in several passes are counted together.
			List<int[]> vertices = overlayAndLight.computeIfAbsent(type.getName() + " " + type.getTexture(), k -> new ArrayList<>());
			// Each vertex call stores only its overlay and light as a pair; position, colour, uv
			// and normal are dropped.
			return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> vertices.add(new int[]{overlay, light});
		}
	}

	@SuppressWarnings("unchecked")
	private static LivingRenderer<MobEntity, ?> renderer(MobEntity mob) {
		// The renderer is looked up for the mob's type. The unchecked cast assumes every mod mob
		// has a LivingRenderer.
		return (LivingRenderer<MobEntity, ?>) Minecraft.func_71410_x().func_175598_ae().func_78713_a(mob);
	}

	private static Drawn render(MobEntity mob, int light) {
		Drawn drawn = new Drawn();
		// Draws with yaw 0, partial tick 1, a fresh MatrixStack and the given packed light, so the
		// light passed in can be recognised in the recorded vertices.
		renderer(mob).func_225623_a_(mob, 0, 1, new MatrixStack(), drawn, light);
		return drawn;
	}

	/**
	 * Counts the cubes of a model by reflection. It walks the class and all its superclasses so
	 * inherited parts count too. It takes only fields whose declared type is exactly
	 * ModelRenderer, and collects them in a Set so a part held by two fields is counted once.
	 */
	private static int boxes(Object model) throws IllegalAccessException {
		Set<ModelRenderer> parts = new HashSet<>();
		for (Class<?> type = model.getClass(); type != null; type = type.getSuperclass())
			for (Field field : type.getDeclaredFields())
				if (field.getType() == ModelRenderer.class) {
					// Part fields may be private, so access must be opened before reading them.
					field.setAccessible(true);
					parts.add((ModelRenderer) field.get(model));
				}
		return parts.stream().mapToInt(part -> part.cubes.size()).sum();
	}

	@Test
	void everyMobTypeIsDrawnWholeWithItsOwnTextureAndItsWidthAsShadow() throws Exception {
		Set<ResourceLocation> textures = new HashSet<>();
		int mobs = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			// Skips vanilla types and the MISC arrow types, which have no LivingRenderer.
			if (!type.getRegistryName().func_110624_b().equals("blocklings_collection") || type.func_220339_d() == EntityClassification.MISC)
				continue;
			MobEntity mob = (MobEntity) type.func_200721_a(CLIENT);
			LivingRenderer<MobEntity, ?> renderer = renderer(mob);
			ResourceLocation texture = renderer.func_110775_a(mob);
			assertEquals("blocklings_collection", texture.func_110624_b(), type.toString());
			// Set.add returns false on a texture already seen, so two types sharing a texture fail
			// here.
			assertTrue(textures.add(texture), type + " draws with the texture of another type: " + texture);
			// The renderer's field_76989_e must equal the type's func_220345_k value.
			assertEquals(type.func_220345_k(), renderer.field_76989_e, type.toString());
			// 42 is an arbitrary light value, so the base pass is looked up under its cutout type
			// and texture.
			List<int[]> vertices = render(mob, 42).overlayAndLight.get("entity_cutout_no_cull " + texture);
			// Expects 8 vertex calls per cube; a model with 10 cubes must produce 80 vertices, so
			// a part left undrawn lowers the count.
			assertEquals(8 * boxes(renderer.func_217764_d()), vertices.size(), type.toString());
			mobs++;
		}
		// Must match the 324 types minus 10 arrows that NewMobsTest counts.
		assertEquals(314, mobs);
	}

	@Test
	void eachFamilysModelSwingsItsLimbsWithTheLimbSwingAndRestsWithoutIt() {
		MobEntity guard = Mobs.ironGuard(CLIENT);
		BlockguardIronRenderer.ModelBlockguard_iron<?> guardModel = (BlockguardIronRenderer.ModelBlockguard_iron<?>) renderer(guard).func_217764_d();
		MobEntity blockling = Mobs.keycardReader(CLIENT);
		// The keycard reader's model must be the model class declared in
		// BlocklingBrownWoolRenderer, so the cast checks that both blocklings share one model
		// class.
		BlocklingBrownWoolRenderer.ModelBlockling<?> blocklingModel = (BlocklingBrownWoolRenderer.ModelBlockling<?>) renderer(blockling).func_217764_d();
		for (MobEntity mob : new MobEntity[]{guard, blockling}) {
			// Drawing sets the model's limb angles from these two fields, so they are set before
			// the render.
			mob.field_184619_aG = 1;
			mob.field_70721_aZ = 0.5f;
			render(mob, 0);
		}
		// Expected x rotations, checked to 1e-5.
		float arm = 0.27015f;
		float leg = 0.39309f;
		// Guard order is right arm, left arm, right leg, left leg.
		assertArrayEquals(new float[]{arm, -arm, -leg, leg}, new float[]{guardModel.part2.field_78795_f, guardModel.part2_1.field_78795_f, guardModel.part3.field_78795_f, guardModel.part3_1.field_78795_f},
				1e-5f);
		// The blockling swings every limb with the opposite sign from the guard.
		assertArrayEquals(new float[]{-arm, arm, leg, -leg},
				new float[]{blocklingModel.part2.field_78795_f, blocklingModel.part2_1.field_78795_f, blocklingModel.part3.field_78795_f, blocklingModel.part3_1.field_78795_f}, 1e-5f);

		for (MobEntity mob : new MobEntity[]{guard, blockling}) {
			// With this field at zero, every limb must be exactly 0 (tolerance 0), so any angle
			// left from the previous render fails.
			mob.field_70721_aZ = 0;
			render(mob, 0);
		}
		assertArrayEquals(new float[4], new float[]{guardModel.part2.field_78795_f, guardModel.part2_1.field_78795_f, guardModel.part3.field_78795_f, guardModel.part3_1.field_78795_f}, 0);
		assertArrayEquals(new float[4],
				new float[]{blocklingModel.part2.field_78795_f, blocklingModel.part2_1.field_78795_f, blocklingModel.part3.field_78795_f, blocklingModel.part3_1.field_78795_f}, 0);
	}

	@Test
	void aGlowingLayerDrawsTheModelAgainAtFullBrightnessWithItsTexture() {
		// The glowstone guard is the mob with a glow layer.
		MobEntity guard = (MobEntity) BlockguardGlowstoneEntity.entity.func_200721_a(CLIENT);
		ResourceLocation texture = renderer(guard).func_110775_a(guard);
		Drawn drawn = render(guard, 42);
		// Exactly two buffers, in this order: the cutout pass first, then the eyes pass, both with
		// the mob's own texture.
		assertEquals(List.of("entity_cutout_no_cull " + texture, "eyes " + texture), List.copyOf(drawn.overlayAndLight.keySet()));
		List<int[]> model = drawn.overlayAndLight.get("entity_cutout_no_cull " + texture);
		List<int[]> glow = drawn.overlayAndLight.get("eyes " + texture);
		// Equal vertex counts mean the glow pass redraws the whole model, not part of it.
		assertEquals(model.size(), glow.size());
		assertTrue(model.stream().allMatch(v -> v[1] == 42));
		// The glow pass ignores the 42 passed in. It always uses the no-overlay constant and the
		// fixed light 15728640.
		assertTrue(glow.stream().allMatch(v -> v[0] == OverlayTexture.field_229196_a_ && v[1] == 15728640));
	}
}

/*
 * Looks up the wearer under the key entity in the dependency map and applies a sixty-tick effect
 * at amplifier 0 without the two flags.
 */
package b.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Runs on every tick that the atacamite leggings is worn. It gives the wearer speed for a few seconds,
 * without particles, so the effect lasts as long as the piece is worn.
 */
public class AtacamiteArmorAlTenerPuestosLosPantalonesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		// Null or non-living entities are skipped; a value of another type breaks the cast before
		// this check.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 60, 0, (false), (false)));
	}
}

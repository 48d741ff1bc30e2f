/*
 * Takes the wearer from the dependency map and applies a sixty-tick effect at amplifier 0, with
 * both boolean flags false.
 */
package b.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Runs on every tick that the atacamite boots is worn. It gives the wearer jump boost for a few seconds,
 * without particles, so the effect lasts as long as the piece is worn.
 */
public class AtacamiteArmorAlTenerPuestasLasBotasProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		// A null value fails the instanceof test and is skipped; a value of another type throws
		// ClassCastException on the cast above.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 60, 0, (false), (false)));
	}
}

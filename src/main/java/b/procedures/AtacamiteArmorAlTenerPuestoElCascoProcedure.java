/*
 * Takes the wearer from the dependency map and applies the effect for 220 ticks at amplifier 0,
 * with both boolean flags off.
 */
package b.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Runs on every tick that the atacamite helmet is worn. It gives the wearer night vision for eleven seconds,
 * without particles, so the effect lasts as long as the piece is worn and stays above the 200 ticks under
 * which the screen flickers.
 */
public class AtacamiteArmorAlTenerPuestoElCascoProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		// Nothing happens for a missing entry or a non-living entity; a non-Entity value in the
		// map throws at the cast.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 220, 0, (false), (false)));
	}
}

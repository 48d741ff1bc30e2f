/*
 * Reads the wearer from the dependency map under the key entity and gives it a sixty-tick effect
 * at amplifier 0 with both flags off.
 */
package b.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Runs on every tick that the atacamite chestplate is worn. It gives the wearer resistance for a few seconds,
 * without particles, so the effect lasts as long as the piece is worn.
 */
public class AtacamiteArmorAlTenerPuestaLaPecheraProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		// A missing key or a non-living entity does nothing; a value that is not an Entity throws
		// at the cast.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 0, (false), (false)));
	}
}

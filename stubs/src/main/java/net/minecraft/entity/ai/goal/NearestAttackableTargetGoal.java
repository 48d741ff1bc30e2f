// Stand-in for Minecraft 1.16.5's nearest attackable target goal: it holds the class it targets.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	public final MobEntity field_75299_d;
	public final Class<T> field_75307_b;
	public final boolean field_75297_f;
	public final boolean field_75303_a;

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.field_75299_d = goalOwner;
		this.field_75307_b = targetClass;
		this.field_75297_f = checkSight;
		this.field_75303_a = nearbyOnly;
	}
}

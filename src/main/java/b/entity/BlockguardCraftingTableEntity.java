/*
 * Registers a second golem-like creature type, "blockguard_crafting_table", as a mod element with
 * the same IronGolemEntity-based behaviour as the cobblestone element. Only its name, element
 * number 1604 and the values 70 and 24 in its attribute map differ. The constructor registers a
 * renderer handler and an attribute handler on the mod event bus, initElements adds the static
 * type to the shared list, and the attribute event keys the built map to that type. CustomEntity
 * supplies goals, named sounds, an extra drop, an interaction hook and a movement override steered
 * by the first entity in func_184188_bt().
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlockguardCraftingTableRenderer;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@BlocklingsCollectionModElements.ModElement.Tag
public class BlockguardCraftingTableEntity extends BlocklingsCollectionModElements.ModElement {
	/**
	 * One static instance serves the factories, the attribute event and initElements; the
	 * spawn-packet constructor also reads it, and it is already set at class load.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.8f, 2.2f))
					.func_206830_a("blockguard_crafting_table").setRegistryName("blockguard_crafting_table");

	public BlockguardCraftingTableEntity(BlocklingsCollectionModElements instance) {
		super(instance, 1604);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockguardCraftingTableRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// A supplier is stored, so the list reads the static field only when it calls it.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Same attribute keys as the cobblestone type, but field_233818_a_ is 70 and
			// field_233823_f_ is 24; field_233821_d_ stays at 0.2 and is read again while
			// steering.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 70);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 24);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends IronGolemEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the spawn packet and reuses the type constructor with the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the parent's; numbers 1 to 6 go to field_70714_bg and 7 to
			// field_70715_bh, and lower numbers win when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new TemptGoal(this, 1,
					Ingredient.func_199804_a(
							new IItemProvider[] { new ItemStack(Items.field_151034_e, 1).func_77973_b() }),
					false));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 3, true));
			// Targets any MonsterEntity, not only those that attacked this entity.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every value of distanceToClosestPlayer.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Added after the parent's drops on every death, independent of looting.
			func_199701_a_(new ItemStack(Items.field_151016_H, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in Forge's registry on each call, not kept in a field.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("blocklings_collection:blockguard_step")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_sound")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("blocklings_collection:blockguard_death")));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When func_76364_f() of the source is a PlayerEntity, the method returns false before
			// the parent sees the call.
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// Computed before the parent call; the parent's return value is dropped, so the result
			// depends only on the world's func_201670_d().
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			// Runs after the parent for either hand, passing this entity to the player's
			// func_184220_m.
			sourceentity.func_184220_m(this);
			func_226277_ct_();
			func_226278_cu_();
			func_226281_cx_();
			return retval;
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			// When func_184207_aI() is true, the driver is the first entity from func_184188_bt()
			// and the dir argument is replaced.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Half the driver's field_70125_A: 30 becomes 15; field_70747_aH is
				// func_70689_ay() times 0.15.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				if (entity instanceof LivingEntity) {
					// Builds input from the driver's field_70702_br on x and field_191988_bg on z,
					// y 0; a driver that is not a LivingEntity gets no parent call and no
					// movement, but the values below still change.
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;
					Vector3d dir2 = new Vector3d(strafe, 0, forward);
					super.func_213352_e(dir2);
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// Scaled by 4 and capped at 1, so a raw 1.6 counts as 1; field_70721_aZ then
				// closes 40% of the gap, from 0.4 to 0.64 with f1 at 1, and field_184619_aG sums
				// it.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F) {
					f1 = 1.0F;
				}
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Restores 0.5 and 0.02 over the steered values before normal movement with dir.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}
	}
}

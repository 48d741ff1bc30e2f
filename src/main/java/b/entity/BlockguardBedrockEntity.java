/*
 * Defines a golem-based creature for the mod's element system and registers everything it needs.
 * The constructor adds two handlers to the mod event bus: the renderer's model handler and
 * EntityAttributesRegisterHandler, which binds an attribute map to the static entity type when the
 * attribute-creation event fires. initElements hands that same static type to the shared element
 * list, so registration, attributes and both CustomEntity constructors all use one EntityType
 * object. CustomEntity extends IronGolemEntity, adds goals, refuses a fixed set of damage sources,
 * drops one extra item and, in its movement override, steers from the first entity returned by
 * func_184188_bt.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlockguardBedrockRenderer;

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
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
import net.minecraftforge.registries.ForgeRegistries;

@BlocklingsCollectionModElements.ModElement.Tag
public class BlockguardBedrockEntity extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Built once when the class loads, as a CREATURE sized 1.8 by 2.2. setCustomClientFactory
	 * routes client-side creation through the packet constructor. The string "blockguard_bedrock"
	 * is passed both to the builder's last call and to setRegistryName, so the two must be changed
	 * together.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.8f, 2.2f))
			.func_206830_a("blockguard_bedrock").setRegistryName("blockguard_bedrock");

	public BlockguardBedrockEntity(BlocklingsCollectionModElements instance) {
		super(instance, 1665);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockguardBedrockRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier returns the static field, so the registered type is the same object the
		// attribute handler keys its map on.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity base builder and overrides six attributes. Each call
			// returns the builder, which is reassigned before the next call. field_233821_d_ (0.2
			// here) is read back in the movement override when the creature is steered.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.2);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 1024);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 2);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 500);
			builder = builder.func_233815_a_(Attributes.field_233820_c_, 1);
			builder = builder.func_233815_a_(Attributes.field_233824_g_, 1);
			// Keys the built map on the static entity field, so it only reaches the type that
			// initElements registers.
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends IronGolemEntity {
		/**
		 * The packet is ignored; the client copy is built from the static type exactly like a
		 * server-side one.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call comes first, so inherited goals stay and these are added alongside
			// them. Priorities 1 to 6 go to field_70714_bg, and the monster-targeting goal goes to
			// field_70715_bh at 7.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			// The tempt ingredient is made from the item of a one-item stack, so only that single
			// item type attracts the creature.
			this.field_70714_bg.func_75776_a(5, new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[]{new ItemStack(Items.field_151034_e, 1).func_77973_b()}), false));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 3, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// The super drops happen first; this one extra stack is added on every call, whatever
			// the looting level or recentlyHitIn.
			this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up in the Forge sound registry on every call, not cached; each of the three
			// sound methods uses its own blocklings_collection key.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_step"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_sound"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checks run in order, and any match returns false without calling super. The matches
			// are: a direct source that is an arrow, player or potion; six static DamageSource
			// constants compared by identity; the func_94541_c flag; and the names "trident" and
			// "witherSkull". Example: a source named "trident" passes the first eight checks and
			// is refused by the string comparison. Only sources that match none of these reach
			// super with the amount unchanged.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The result is computed from the world's func_201670_d before super runs. Whatever
			// super returns is discarded, so this value is the method's result.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			// Runs on every interaction, whatever the hand or held item.
			sourceentity.func_184220_m(this);
			return retval;
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			// entity is null when the list is empty. The branch below reads its fields directly,
			// so it relies on func_184207_aI being true only when the list has an entry.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Takes half of the first entity's field_70125_A and copies its field_70177_z into
				// the three rotation fields below.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				// Only a LivingEntity supplies input. Its two fields become the vector (strafe, 0,
				// forward), and speed is set from the 0.2 attribute first. For any other entity no
				// movement call is made, but the updates after this block still run.
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;
					float vertical = 0;
					Vector3d vec = new Vector3d(strafe, vertical, forward);
					super.func_213352_e(vec);
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// Horizontal distance moved since the last tick, times 4 and capped at 1. Example:
				// a move of 0.1 in x gives f1 = 0.4; with field_70721_aZ at 0 it becomes 0.16, and
				// field_184619_aG grows by 0.16. A move of 0.3 gives 1.2, which is capped to 1, so
				// field_70721_aZ goes from 0 to 0.4.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F) {
					f1 = 1.0F;
				}
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Without the branch condition, fixed values 0.5 and 0.02 are set and dir is
				// passed to super unchanged.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}
	}
}

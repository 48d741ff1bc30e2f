/*
 * Registers a golem-based creature with the mod's element system: a static EntityType, a renderer
 * handler, an attribute map and the CustomEntity class. The constructor adds both handlers to the
 * mod event bus. The attribute handler then binds its map to the same static type that
 * initElements supplies. CustomEntity adds goals to the inherited set and turns away damage from
 * players, potions and one static source. When func_184207_aI holds, its movement override takes
 * rotation and input from the first entity in func_184188_bt.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlockguardBookshelfRenderer;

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
public class BlockguardBookshelfEntity extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Created at class load as a CREATURE sized 1.8 by 2.2, with the packet constructor as its
	 * client factory. "blockguard_bookshelf" is given to both the builder's last call and
	 * setRegistryName.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.8f, 2.2f)).func_206830_a("blockguard_bookshelf")
			.setRegistryName("blockguard_bookshelf");

	public BlockguardBookshelfEntity(BlocklingsCollectionModElements instance) {
		super(instance, 1641);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockguardBookshelfRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Supplies the static field itself, so every part of this element shares one type object.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Begins with the MobEntity base builder and overrides six attributes, reassigning the
			// returned builder each time. The speed value 0.2 set by field_233821_d_ is reused
			// when the creature is steered.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.2);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 85);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 2);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 28);
			builder = builder.func_233815_a_(Attributes.field_233820_c_, 1);
			builder = builder.func_233815_a_(Attributes.field_233824_g_, 1);
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends IronGolemEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet data and constructs from the static type.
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
			// Keeps the inherited goals by calling super first, then adds six goals to
			// field_70714_bg at priorities 1 to 6 and one target goal for MonsterEntity to
			// field_70715_bh at 7.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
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
			// Adds one fixed stack after the super drops, regardless of looting or recentlyHitIn.
			this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The registry lookup is repeated on every call.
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
			// Only three cases are refused: a player or potion as direct source, or the
			// field_188407_q constant compared by identity. Example: an arrow fired by a player
			// has the arrow as its direct source, so it is not refused by these checks and passes
			// to super.
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Computed before super runs; super's own result is thrown away.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			// Called with this entity for every interaction, whichever hand is used.
			sourceentity.func_184220_m(this);
			return retval;
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			// Null when the list is empty. The branch below dereferences it without a check, so it
			// relies on func_184207_aI implying a non-empty list.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				// The input vector (strafe, 0, forward) is built only from a LivingEntity, after
				// speed is set from the attribute. A non-living entry skips movement, but the
				// stride updates below still run.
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
				// Horizontal displacement times 4, capped at 1, eases field_70721_aZ by 40% of the
				// gap each tick. Example: from 0 with f1 = 0.5, it becomes 0.2, and
				// field_184619_aG grows by 0.2.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F) {
					f1 = 1.0F;
				}
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Otherwise the fixed values 0.5 and 0.02 are set, and dir goes to super as
				// received.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}
	}
}

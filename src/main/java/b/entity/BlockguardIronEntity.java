/*
 * Registers one entity type for this mod element and defines the mob it spawns, a subclass of
 * IronGolemEntity. The static entity field is built once when the class loads. The constructor
 * puts a renderer handler and an attribute handler on the mod event bus, and initElements adds a
 * supplier of entity to elements.entities for the shared element code. The attribute handler must
 * key its map on that same entity instance. CustomEntity adds goals, filters damage sources, drops
 * an extra stack, looks up its sounds by name, mounts an interacting player and steers from its
 * first passenger while func_184207_aI is true.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlockguardIronRenderer;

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
public class BlockguardIronEntity extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Built with CREATURE classification, velocity updates on, a tracking range of 10000 and an
	 * update interval of 3. setCustomClientFactory points at the packet constructor, so a client
	 * can build the mob from a spawn packet. This one instance is handed out by initElements and
	 * used as the key in the attribute event, so replacing it in only one of those places would
	 * leave the registered type without its attribute map.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)).setShouldReceiveVelocityUpdates(true).setTrackingRange(10000)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.8f, 2.2f).func_206830_a("blockguard_iron").setRegistryName("blockguard_iron");
	public BlockguardIronEntity(BlocklingsCollectionModElements instance) {
		super(instance, 1619);
		// Both handlers go on the mod event bus rather than the general Forge bus, because
		// EntityAttributeCreationEvent is delivered on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockguardIronRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// A supplier is stored rather than the value itself; the shared element code reads the
		// list and registers whatever it returns.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	/**
	 * Answers Forge's attribute creation event for this type; without the put below the entity
	 * would have no attribute map to spawn with.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity base builder and overrides six attributes in turn with
			// 0.2, 80, 2, 30, 1 and 1; each call returns the builder, which is reassigned so the
			// chain is kept.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double)0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double)80);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double)2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double)30);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, (double)1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, (double)1);
			// func_233813_a_ finishes the builder, and the finished map is stored against the
			// static entity type.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends IronGolemEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are not read; a client-built instance always uses the static
			// entity type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These run after the IronGolemEntity constructor, so they replace anything it set for
			// field_70728_aV and the func_94061_f flag.
			this.field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client go through the custom client factory on the
			// type instead of the vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are kept and these are added after them; in a goal selector a
			// lower priority number wins when goals compete. Goals 1 to 6 go to field_70714_bg and
			// the target goal to field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
            // Wraps one item in an Ingredient so TemptGoal can match a player's held stack against
            // it.
            this.field_70714_bg.func_75776_a(5, new TemptGoal(this, 1.0,
                    Ingredient.func_199804_a(new IItemProvider[]{new ItemStack(Items.field_151034_e, 1).func_77973_b()}), false));
			// Moves at 3 times base speed toward its target, and the true flag keeps pursuing a
			// target it has lost sight of.
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 3, true));
			// Picks the nearest MonsterEntity as a target.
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
          this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in Forge's registry by name on every call rather than cached.
			return (net.minecraft.util.SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_step"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_sound"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f()instanceof ArrowEntity)
				return false;
			if (source.func_76364_f()instanceof PlayerEntity)
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// retval is computed from the world's func_201670_d before super runs and is returned
			// whatever super returned.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			{
				Entity _ent = sourceentity;
				// Runs after super on every interaction, with any item in either hand, passing
				// this mob to the player's func_184220_m.
				_ent.func_184220_m(this);
			}
			return retval;
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			// Takes the first passenger, or null when there are none.
			Entity passenger = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// While ridden, the mob takes its facing from the passenger's field_70177_z and
				// half of the passenger's field_70125_A, then copies that facing into the other
				// rotation fields.
				this.field_70177_z = passenger.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = passenger.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// Scales func_70689_ay by 0.15 while ridden, against the fixed 0.02 set in the
				// other branch.
				this.field_70747_aH = this.func_70689_ay() * 0.15f;
				this.field_70761_aq = passenger.field_70177_z;
				this.field_70759_as = passenger.field_70177_z;
				this.field_70138_W = 1;
				if (passenger instanceof LivingEntity) {
					// Movement speed is refreshed each call from the first attribute set in the
					// handler (0.2), so changing that value changes ridden speed.
					this.func_70659_e((float) func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) passenger).field_191988_bg;
					float strafe = ((LivingEntity) passenger).field_70702_br;
					// The passenger's strafe fills x and forward fills z, with no vertical input,
					// replacing dir entirely.
					super.func_213352_e(new Vector3d(strafe, 0, forward));
				}
				// These steps run even when the passenger is not a LivingEntity; field_184618_aE
				// keeps the old field_70721_aZ before it is updated.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// The horizontal differences are combined with func_76133_a, multiplied by 4 and
				// capped at 1. If func_76133_a gives 0.1, f1 is 0.4, and a previous field_70721_aZ
				// of 0 moves 40% of the way to 0.16, which is then added to field_184619_aG.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4;
				if (f1 > 1)
					f1 = 1;
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4f;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// With no rider, field_70138_W and field_70747_aH go back to fixed values and the
				// AI's dir is passed to the parent unchanged.
				this.field_70138_W = 0.5f;
				this.field_70747_aH = 0.02f;
				super.func_213352_e(dir);
			}
		}
	}
}

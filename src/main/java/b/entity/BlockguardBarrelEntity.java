/*
 * Defines a rideable iron-golem-based creature for the mod: a static EntityType is built at class
 * load, the constructor hooks the renderer's model handler and an attribute handler onto the mod
 * event bus, and initElements hands the type to the element system. The attribute handler must
 * have run before the entity spawns, because the travel method reads one of those attribute values
 * back. CustomEntity adds its own goals on top of the parent's, refuses damage whose source entity
 * is a player, and steers from its first passenger's rotation and movement input while
 * func_184207_aI() is true.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlockguardBarrelRenderer;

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
import net.minecraftforge.registries.ForgeRegistries;

@BlocklingsCollectionModElements.ModElement.Tag
public class BlockguardBarrelEntity extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Built once in the static initializer and reused by initElements, the attribute handler and
	 * the packet constructor; the custom client factory points at the SpawnEntity constructor so
	 * clients can build the entity from a Forge spawn message.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.8f, 2.2f))
					.func_206830_a("blockguard_barrel").setRegistryName("blockguard_barrel");

	public BlockguardBarrelEntity(BlocklingsCollectionModElements instance) {
		super(instance, 1647);
		// Both handlers are registered in the constructor, so they receive mod-bus events only if
		// this element is instantiated before those events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockguardBarrelRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map and adds six attribute values; the 0.2 given to
			// Attributes.field_233821_d_ is the value func_213352_e later reads back while ridden.
			AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
			ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 60);
			ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 2);
			ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 20);
			ammap = ammap.func_233815_a_(Attributes.field_233820_c_, 1);
			ammap = ammap.func_233815_a_(Attributes.field_233824_g_, 1);
			event.put(entity, ammap.func_233813_a_());
		}
	}

	public static class CustomEntity extends IronGolemEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type constructor using the static entity type, so client-built
			// instances share the server's type.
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
			// Uses Forge's spawn packet so the client side goes through the custom client factory
			// rather than the vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling the parent first keeps its goals; the goals below are added alongside them,
			// with the target goal put in the second selector field.
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			field_70714_bg.func_75776_a(3, new SwimGoal(this));
			field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5,
					new TemptGoal(this, 1.0D, Ingredient.func_199804_a(new IItemProvider[]
					{new ItemStack(Items.field_151034_e, 1).func_77973_b()}), false));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, (double) 3, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<MonsterEntity>(this, MonsterEntity.class, true, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the parent's drop logic, so this single stack is added on top of whatever
			// the parent dropped.
			this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_step"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_sound"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When func_76364_f() of the source is a player, false is returned before the parent's
			// damage handling runs.
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);

		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The result depends only on func_201670_d() of field_70170_p; the parent's result is
			// computed but not returned, though its side effects still happen before the player
			// call below.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			sourceentity.func_184220_m(this);


			return retval;
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			// Only the first passenger is used; with no passengers the value is null.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Rotation follows the passenger, with field_70125_A halved, e.g. 40 becomes 20.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				if (entity instanceof LivingEntity) {
					// Reads back the 0.2 set by the attribute handler, then moves by the
					// passenger's strafe and forward values with the vertical part fixed at 0.
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;
					super.func_213352_e(new Vector3d((double) strafe, 0, (double) forward));
				}
				this.field_184618_aE = this.field_70721_aZ;
				// f6 is the planar distance moved since the previous position, times 4, capped at
				// 1; a move of 0.1 gives 0.4, and from a field_70721_aZ of 0 the easing adds 0.16.
				double d0 = this.func_226277_ct_() - this.field_70169_q;
				double d1 = this.func_226281_cx_() - this.field_70166_s;
				float f6 = (float) (MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0F);
				if (f6 > 1.0F) {
					f6 = 1.0F;
				}
				this.field_70721_aZ += (f6 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// These reset the two values the ridden branch overwrote (1.0F and the scaled
				// speed); without this they would stay in effect after the passenger condition
				// ends.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}
	}
}

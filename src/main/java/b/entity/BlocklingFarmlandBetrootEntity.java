/*
 * Registers a tameable creature type with the key "blockling_farmland_betroot" and defines how it
 * behaves. The static entity type is built once, when the class loads. Registration, the attribute
 * handler, both constructors and the breeding method all share that one type. The constructor puts
 * a renderer handler and the attribute handler on the mod event bus. The nested CustomEntity adds
 * goals, sounds and a fixed extra drop, refuses one damage source, and handles player clicks for
 * feeding, healing and a one-in-three taming roll.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlocklingFarmlandBetrootRenderer;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BlocklingsCollectionModElements.ModElement.Tag
public class BlocklingFarmlandBetrootEntity extends BlocklingsCollectionModElements.ModElement {
	/**
	 * The builder runs once when the class loads, and every other member reads the resulting
	 * field. The custom client factory lets the client build the entity through the packet
	 * constructor. The tracking range of 10000 and update interval of 3 go to Forge's builder as
	 * given.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.9f)
			.func_206830_a("blockling_farmland_betroot").setRegistryName("blockling_farmland_betroot"));
	public BlocklingFarmlandBetrootEntity(BlocklingsCollectionModElements instance) {
		super(instance, 1755);
		// Both handlers go on the mod event bus when this element is constructed. The attribute
		// handler below is the one that supplies this type's attribute map.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlocklingFarmlandBetrootRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier defers reading the static field until the element list is used.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attribute builder and sets four values. Each call's result
			// is reassigned and used for the next one.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double)0.4);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double)30);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double)0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double)5);
			// Binds the finished map to the shared entity type. The plain farmland element uses
			// the same four values.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * Used by the custom client factory. The packet is not read, and the type comes from the
		 * static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(BlocklingFarmlandBetrootEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_110163_bv();
		}

		/**
		 * Returns Forge's spawning packet, which is what lets the client run the custom client
		 * factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are added first. The ten goals below take priorities 1 through
			// 10, and the goal selector prefers the lower number when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			// Tempts with the same item that func_70877_b accepts, so tempting and feeding stay
			// consistent only if both are changed together.
			this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.0, Ingredient.func_199804_a(new ItemStack(Items.field_151034_e, (int)(1)).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(7, new net.minecraft.entity.ai.goal.OwnerHurtTargetGoal(this));
			// Follows the owner at speed 1.0 once more than 10 blocks away and stops within 2.
			this.field_70714_bg.func_75776_a(8, new net.minecraft.entity.ai.goal.FollowOwnerGoal(this, 1.0, 10.0F, 2.0F, false));
			this.field_70714_bg.func_75776_a(9, new net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal(this));
			// Chases at a 1.2 speed multiplier, and true keeps the path even after the target is
			// out of sight.
			this.field_70714_bg.func_75776_a(10, new MeleeAttackGoal(this, 1.2, true));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// The single Items.field_151016_H stack is dropped after the parent's drops and
			// ignores the looting level.
			this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));
		}

		public SoundEvent func_184639_G() {
			// Builds the key and queries the Forge registry on every call. The same three keys are
			// used in the plain farmland element.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_step"));
		}
	
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_damage"));
		}
	
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false for DamageSource.field_76369_e before the parent can apply it. Every
			// other source goes to the parent.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Tests branches in a fixed order: spawn egg, client side, tamed, accepted item, then
		 * fallback. Only the first match runs.
		 */
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// This default stays as the result when a tamed entity is clicked by someone other
			// than its owner, because that branch sets nothing.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Spawn eggs always go to the parent. On the client, the result only predicts the
			// server's decision: an owner, or a player holding the accepted item, gets the success
			// value, and anyone else gets PASS.
			if (itemstack.func_77973_b() instanceof SpawnEggItem)
				retval = super.func_230254_b_(sourceentity, hand);
			else if (this.field_70170_p.func_201670_d())
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack)) ? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d()) : ActionResultType.PASS;
			else if (this.func_70909_n()) {
				if (this.func_152114_e(sourceentity)) {
					// The first test adds func_219971_r on the item. If it passes, healing uses
					// the item's func_219967_s().func_221466_a() value; otherwise the next branch
					// heals a flat 4. At full health both are skipped and the parent decides.
					if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
						this.func_175505_a(sourceentity, itemstack);
						this.func_70691_i((float) item.func_219967_s().func_221466_a());
						retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
					} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
						this.func_175505_a(sourceentity, itemstack);
						this.func_70691_i((float) 4);
						retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
					} else {
						retval = super.func_230254_b_(sourceentity, hand);
					}
				}
			} else if (this.func_70877_b(itemstack)) {
				// The item is used before the roll, so a failed attempt still costs it.
				this.func_175505_a(sourceentity, itemstack);
				// nextInt(3) == 0 gives one chance in three, and the tame goes ahead only if
				// ForgeEventFactory.onAnimalTame returns false. World event 7 follows a tame;
				// event 6 follows anything else.
				if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.func_193101_c(sourceentity);
					this.field_70170_p.func_72960_a(this, (byte) 7);
				} else {
					this.field_70170_p.func_72960_a(this, (byte) 6);
				}
				// Runs whether or not the roll tamed the entity.
				this.func_110163_bv();
				retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			} else {
				// Other items go to the parent, and func_110163_bv is applied only when the parent
				// reports SUCCESS or CONSUME.
				retval = super.func_230254_b_(sourceentity, hand);
				if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
					this.func_110163_bv();
			}
			// These three calls run after every branch, including the spawn-egg and client
			// branches.
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			return retval;
		}

		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The offspring is made from the shared type, not from either parent. Spawn setup then
			// runs at its own position with SpawnReason.BREEDING and no group data or NBT.
			CustomEntity retval = (CustomEntity) BlocklingFarmlandBetrootEntity.entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		/**
		 * Accepts exactly one item, compared by identity with the item of a fresh
		 * Items.field_151034_e stack, and a null stack gives false. Tempting, feeding and taming
		 * all rely on this check.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if ((stack == null))
				return false;
			if ((new ItemStack(Items.field_151034_e, 1).func_77973_b() == stack.func_77973_b()))
				return true;
			return false;
		}
	}
}

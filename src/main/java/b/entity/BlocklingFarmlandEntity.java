/*
 * Registers a tameable creature type with the key "blockling_farmland" and defines its behaviour.
 * A static entity type built at class load is shared by registration, the attribute handler, the
 * constructors and breeding. The constructor puts a renderer handler and an attribute handler on
 * the mod event bus. The nested CustomEntity sets goals, sounds and an extra drop, and runs
 * feeding, owner healing and a one-in-three taming roll when a player clicks it.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlocklingFarmlandRenderer;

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
public class BlocklingFarmlandEntity extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Built once when the class loads, and all other members read this field. The custom client
	 * factory sends client-side creation through the packet constructor. The range of 10000 and
	 * interval of 3 are passed to Forge's builder unchanged.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.9f)
			.func_206830_a("blockling_farmland").setRegistryName("blockling_farmland"));
	public BlocklingFarmlandEntity(BlocklingsCollectionModElements instance) {
		super(instance, 264);
		// Registering from the constructor puts both handlers on the mod event bus as soon as this
		// element exists.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlocklingFarmlandRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The lambda reads the static field only when the element list is consumed.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The four chained values build on the base mob attribute builder, and each result is
			// reassigned for the next call.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double)0.4);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double)30);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double)0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double)5);
			// The map is bound to the shared type and holds the same values as the betroot
			// element.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet contents and takes the type from the static field.
			this(BlocklingFarmlandEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_110163_bv();
		}

		/**
		 * Forge's spawning packet is what makes the client use the custom client factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Parent goals come first, then ten goals at priorities 1 to 10. The goal selector
			// favours lower numbers when goals conflict.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			// Uses the same item as func_70877_b, so tempting and feeding match.
			this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.0, Ingredient.func_199804_a(new ItemStack(Items.field_151034_e, (int)(1)).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(7, new net.minecraft.entity.ai.goal.OwnerHurtTargetGoal(this));
			// Follows the owner at speed 1.0 beyond 10 blocks and stops within 2.
			this.field_70714_bg.func_75776_a(8, new net.minecraft.entity.ai.goal.FollowOwnerGoal(this, 1.0, 10.0F, 2.0F, false));
			this.field_70714_bg.func_75776_a(9, new net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal(this));
			// The speed multiplier is 1.2, and true keeps chasing a target that is out of sight.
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
			// One Items.field_151016_H stack is dropped on top of the parent's drops, whatever the
			// looting level.
			this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));
		}

		public SoundEvent func_184639_G() {
			// Each call builds the key and looks it up in the Forge sound registry.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_step"));
		}
	
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_damage"));
		}
	
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_death"));
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// If a non-owner clicks a tamed entity, nothing reassigns this value, so it is
			// returned as is.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Spawn eggs always reach the parent. The client branch guesses the server's answer:
			// an owner or the accepted item gives success, and anything else gives PASS.
			if (itemstack.func_77973_b() instanceof SpawnEggItem)
				retval = super.func_230254_b_(sourceentity, hand);
			else if (this.field_70170_p.func_201670_d())
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack)) ? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d()) : ActionResultType.PASS;
			else if (this.func_70909_n()) {
				if (this.func_152114_e(sourceentity)) {
					// Owner feeding needs the accepted item and health below max. Healing uses the
					// item's func_219967_s().func_221466_a() value when func_219971_r holds, and a
					// flat 4 otherwise. At full health the parent handles the click.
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
				// The item is used before the roll, so failures still use it up.
				this.func_175505_a(sourceentity, itemstack);
				// One chance in three, and only when ForgeEventFactory.onAnimalTame returns false.
				// The world event is 7 on a tame and 6 otherwise.
				if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.func_193101_c(sourceentity);
					this.field_70170_p.func_72960_a(this, (byte) 7);
				} else {
					this.field_70170_p.func_72960_a(this, (byte) 6);
				}
				this.func_110163_bv();
				retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			} else {
				// The fallback keeps the parent's result and applies func_110163_bv only on
				// SUCCESS or CONSUME.
				retval = super.func_230254_b_(sourceentity, hand);
				if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
					this.func_110163_bv();
			}
			// These calls run after every branch.
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			return retval;
		}

		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The new entity comes from the shared type, and spawn setup then runs with
			// SpawnReason.BREEDING and null data and NBT.
			CustomEntity retval = (CustomEntity) BlocklingFarmlandEntity.entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		/**
		 * Matches one item by identity against a fresh Items.field_151034_e stack. A null stack
		 * returns false.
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

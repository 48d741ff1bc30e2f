/*
 * Registers a tameable creature entity type named "blockling_gold_helmet_old" and supplies the
 * class its instances are built from. The constructor places two handlers on the mod event bus,
 * one for renderer models and one that gives the static type its base attributes, while
 * initElements passes that same type to the shared element list. CustomEntity is built by that
 * type on both sides, with its packet constructor serving as the client factory behind the Forge
 * spawning packet. Goals, feeding and taming all depend on Items.field_151034_e through
 * func_70877_b and the tempt ingredient.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlocklingGoldHelmetOldRenderer;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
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
import net.minecraft.util.IItemProvider;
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
public class BlocklingGoldHelmetOldEntity extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Created when the class loads and used everywhere below: the attribute map is stored under
	 * it, and the packet constructor and breeding method create instances from it. The same string
	 * serves as the func_206830_a id and the registry name, and the floats 0.5F and 0.9F go to
	 * func_220321_a. The packet constructor is the custom client factory, and the type constructor
	 * is the main factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.5F, 0.9F)).func_206830_a("blockling_gold_helmet_old")
					.setRegistryName("blockling_gold_helmet_old");

	/**
	 * Handlers go onto the mod bus during construction so they are already listening when their
	 * events fire; 2331 is handed to ModElement as given.
	 */
	public BlocklingGoldHelmetOldEntity(BlocklingsCollectionModElements instance) {
		super(instance, 2331);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlocklingGoldHelmetOldRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlocklingGoldHelmetOldEntity.EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The lambda reads the static field only when the list is consumed and returns that single
		// shared type.
		elements.entities.add(() -> entity);
	}

	/**
	 * No common-setup work, since attributes are supplied through EntityAttributeCreationEvent.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Because its subscriber method is an instance method, it hears events only through the object
	 * the constructor registers.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base builder and sets four attributes to 0.4, 30, 0 and 5 in
			// that order, reassigning each returned builder. func_233813_a_() then produces the
			// map that event.put stores for the static type.
			AttributeModifierMap.MutableAttribute entityAttribute = MobEntity.func_233666_p_();
			entityAttribute = entityAttribute.func_233815_a_(Attributes.field_233821_d_, 0.4);
			entityAttribute = entityAttribute.func_233815_a_(Attributes.field_233818_a_, (double) 30);
			entityAttribute = entityAttribute.func_233815_a_(Attributes.field_233826_i_, (double) 0);
			entityAttribute = entityAttribute.func_233815_a_(Attributes.field_233823_f_, (double) 5);
			event.put(entity, entityAttribute.func_233813_a_());
		}
	}

	/**
	 * Instance class of the registered type, holding every behaviour override; all the item-based
	 * behaviour goes through func_70877_b or the matching tempt ingredient.
	 */
	public static class CustomEntity extends TameableEntity {
		/**
		 * Ignores the packet's contents and builds from the static type, exactly as the main
		 * factory does; this is the client factory.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Beyond superclass setup, sets field_70728_aV to 0, calls func_94061_f(false) and
		 * func_110163_bv(). The latter is called again after feeding and after a SUCCESS or
		 * CONSUME from the inherited interaction.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		/**
		 * Supplies Forge's spawning packet so the receiving side creates the entity through the
		 * packet constructor.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * The inherited goals come first, then ten added goals, each with its own integer from 1
		 * to 10. The TemptGoal ingredient and func_70877_b both use Items.field_151034_e, so
		 * changing the item in one place alone would split the lure from the feeding item.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[]{new ItemStack(Items.field_151034_e, 1).func_77973_b()}),
					false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, 0.5F));
			this.field_70714_bg.func_75776_a(7, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(8, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false));
			this.field_70714_bg.func_75776_a(9, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(10, new MeleeAttackGoal(this, 1.2, true));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Always false, whatever distance is passed.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Runs the inherited handling with the same arguments, then always passes one stack of
		 * Items.field_151016_H to func_199701_a_, regardless of looting or recentlyHitIn.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));
		}

		/**
		 * All three sound getters query Forge's sound registry by blocklings_collection id on each
		 * call.
		 */
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_step"));
		}

		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_damage"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_death"));
		}

		/**
		 * Only DamageSource.field_180137_b, matched by reference, is refused with false before
		 * reaching the superclass. Every other source and amount takes the inherited path.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Order of checks: spawn egg goes to the superclass; world func_201670_d() true chooses a
		 * result with no side effects; func_70909_n() true lets only the func_152114_e player feed
		 * or interact; func_70909_n() false with the matching item attempts taming; otherwise the
		 * superclass decides.
		 */
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Left as the answer when the func_70909_n branch is entered by a player failing
			// func_152114_e, since no line below then reassigns it.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			if ((itemstack.func_77973_b() instanceof SpawnEggItem)) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// As && binds before ||, holding the matching item is enough for the non-PASS
				// result on its own.
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || func_70877_b(itemstack))
						? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d()) : ActionResultType.PASS;
			} else if (this.func_70909_n()) {
				if (this.func_152114_e(sourceentity)) {
					// Both feeding branches require the matching item and func_110143_aJ() below
					// func_110138_aP(); 29 and 30 qualify, equal values fall through to the
					// superclass. Items with func_219971_r() false give a fixed 4 to func_70691_i,
					// others the func_219967_s().func_221466_a() value.
					if (!item.func_219971_r() && func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
						this.func_175505_a(sourceentity, itemstack);
						this.func_70691_i((float) 4);
						retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
					} else if (item.func_219971_r() && func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
						this.func_175505_a(sourceentity, itemstack);
						this.func_70691_i((float) item.func_219967_s().func_221466_a());
						retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
					} else {
						retval = super.func_230254_b_(sourceentity, hand);
					}
				}
			} else if (func_70877_b(itemstack)) {
				// func_175505_a receives the stack before the roll, so the item is spent even on a
				// failed tame.
				this.func_175505_a(sourceentity, itemstack);
				// nextInt(3) returns 0, 1 or 2, a one-in-three pass. Short-circuit && means
				// onAnimalTame is only asked on a pass, and a true answer there sends control to
				// the byte 6 branch instead of byte 7.
				if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.func_193101_c(sourceentity);
					this.field_70170_p.func_72960_a((Entity) this, (byte) 7);
				} else {
					this.field_70170_p.func_72960_a((Entity) this, (byte) 6);
				}
				this.func_110163_bv();
				retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			} else {
				// func_110163_bv() follows only when the inherited result is SUCCESS or CONSUME.
				retval = super.func_230254_b_(sourceentity, hand);
				if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
					this.func_110163_bv();
			}
			// Executed on every path, PASS and spawn egg included, immediately before returning.
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = (Entity) this;
			return retval;
		}

		/**
		 * Builds a new instance from the static type and calls func_213386_a with
		 * SpawnReason.BREEDING and null data and NBT. The position for func_175649_E is taken from
		 * that new instance's func_233580_cy_().
		 */
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			BlocklingGoldHelmetOldEntity.CustomEntity retval = (BlocklingGoldHelmetOldEntity.CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		/**
		 * Returns false for null. Otherwise it compares the stack's item by reference with
		 * Items.field_151034_e, so the stack count has no effect.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if ((new ItemStack(Items.field_151034_e, 1)).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}
}

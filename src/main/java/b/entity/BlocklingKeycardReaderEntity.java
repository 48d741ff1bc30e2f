/*
 * Registers a tameable creature type and gives it its behaviour. One static entity type links the
 * parts: initElements supplies it to elements.entities, the attribute handler keys the attribute
 * map by it, and both CustomEntity constructors and the offspring factory build from it. The
 * constructor puts the model and attribute handlers on the mod event bus. CustomEntity adds goals,
 * sounds, an extra item stack in func_213333_a, an item check and right-click logic built on
 * ForgeEventFactory.onAnimalTame, and refuses DamageSource.field_180137_b in func_70097_a.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlocklingKeycardReaderRenderer;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@BlocklingsCollectionModElements.ModElement.Tag
public class BlocklingKeycardReaderEntity extends BlocklingsCollectionModElements.ModElement {
    /**
     * Tracking range 10000 and update interval 3 go to Forge's builder as given. Since
     * CustomEntity::new is the factory, instances of this type can be cast back to CustomEntity.
     */
    public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
            .setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.9f).func_206830_a("blockling_keycard_reader")
            .setRegistryName("blockling_keycard_reader"));

    public BlocklingKeycardReaderEntity(BlocklingsCollectionModElements instance) {
        super(instance, 2211);
        // Only mod-bus events posted after this constructor runs reach these handlers.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BlocklingKeycardReaderRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        // A supplier is stored rather than the type, yet it always returns the same static object.
        elements.entities.add(() -> entity);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // The values 0.4, 30, 0 and 5 replace those of the MobEntity.func_233666_p_() base
            // builder. The map is built once per event and stored under the static entity type.
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
            event.put(entity, ammma.func_233813_a_());
        }
    }

    public static class CustomEntity extends TameableEntity {
        /**
         * The spawn packet is ignored; construction falls back to the two-argument constructor
         * with the static type.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            // The setup calls after the super constructor run for every instance, including those
            // created from a spawn packet.
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Superclass goals stay in place. Ten more are added at priorities 1 to 10, with the
            // two random-walking goals first.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8));
            this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.8));
            // Uses the same Items.field_151034_e item that func_70877_b accepts.
            this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(Items.field_151034_e, 1).func_77973_b()), false));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 0.5));
            this.field_70714_bg.func_75776_a(7, new OwnerHurtTargetGoal(this));
            this.field_70714_bg.func_75776_a(8, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false));
            this.field_70714_bg.func_75776_a(9, new OwnerHurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(10, new MeleeAttackGoal(this, 1.2, true));
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }
        
        /**
         * Always false, regardless of distance.
         */
        public boolean func_213397_c(double distanceToClosestPlayer) {
      		return false;
      	}

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            // Adds one Items.field_151016_H stack through func_199701_a_ on top of the superclass
            // call, independent of looting and recentlyHitIn.
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));
        }

        public SoundEvent func_184639_G() {
            return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_step")));
        }

        /**
         * The DamageSource argument is not consulted; every source yields the same registry
         * lookup.
         */
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_damage")));
        }

        public SoundEvent func_184615_bR() {
            return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockling_death")));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Identity comparison against the DamageSource.field_180137_b constant. That source is
            // refused with false before the superclass sees it; every other source passes through
            // with its amount unchanged.
            if(source == DamageSource.field_180137_b)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
              ItemStack itemstack = sourceentity.func_184586_b(hand);
              // If func_70909_n() is true but func_152114_e(sourceentity) is false in the last
              // branch, nothing reassigns this, so it is the answer returned.
              ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
              Item item = itemstack.func_77973_b();
              
              // Order matters. The spawn-egg test runs first, so an egg never reaches
              // func_70877_b. A true func_201670_d() then gives a state-free answer, where the
              // condition parses as (func_70909_n && func_152114_e) || func_70877_b. Only the last
              // branch changes anything.
              if(itemstack.func_77973_b() instanceof SpawnEggItem) 
                retval = super.func_230254_b_(sourceentity, hand);
              else if(field_70170_p.func_201670_d()) 
                retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack) ? ActionResultType.func_233537_a_(field_70170_p.func_201670_d()) : ActionResultType.PASS;
              else {
                if(this.func_70909_n()) {
                  if(this.func_152114_e(sourceentity)) {
                    // With func_219971_r() true, func_70691_i gets the item's
                    // func_219967_s().func_221466_a() value; otherwise it gets 4. Either needs
                    // func_110143_aJ below func_110138_aP. For example, an accepted item when
                    // func_110143_aJ equals func_110138_aP reaches the superclass instead.
                    if(item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
                      this.func_175505_a(sourceentity, itemstack);
                      this.func_70691_i((float)item.func_219967_s().func_221466_a());
                      retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
                    } else if(this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
                      this.func_175505_a(sourceentity, itemstack);
                      this.func_70691_i((float)4);
                      retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
                    } else
                        retval = super.func_230254_b_(sourceentity, hand);
                  }
                } else if(this.func_70877_b(itemstack)) {
                    // func_175505_a runs before the roll, so it applies to failed attempts too.
                    this.func_175505_a(sourceentity, itemstack);
                    // Succeeds on one roll in three, since nextInt(3) returns 0, 1 or 2, and only
                    // if ForgeEventFactory.onAnimalTame returns false. Success sends byte 7; any
                    // failure sends byte 6.
                    if(this.field_70146_Z.nextInt(3) == 0 && !net.minecraftforge.event.ForgeEventFactory.onAnimalTame(this, sourceentity)) {
                      this.func_193101_c(sourceentity);
                      this.field_70170_p.func_72960_a(this, (byte)7);
                    } else
                      this.field_70170_p.func_72960_a(this, (byte)6);
                    // Runs after both outcomes of the roll.
                    this.func_110163_bv();
                    retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
                } else {
                    retval = super.func_230254_b_(sourceentity, hand);
                    // func_110163_bv follows only a SUCCESS or CONSUME result from the superclass.
                    if(retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME) this.func_110163_bv();
                  }
              } this.func_226277_ct_();
                // With the call just before it, these run after the whole if/else chain, on every
                // path including the spawn-egg one.
                this.func_226278_cu_();
                this.func_226281_cx_();
              return retval;
        }

        public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
            // Builds a fresh instance through the static type and prepares it with func_213386_a
            // under SpawnReason.BREEDING, passing null for both data and NBT.
            CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
            retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null,
                    (CompoundNBT) null);
            return retval;
        }

        /**
         * A null stack is rejected before any item comparison. Otherwise the item is compared by
         * identity with Items.field_151034_e's item, so stack size and NBT play no part.
         */
        public boolean func_70877_b(ItemStack stack) {
            if(stack == null) {
                return false;
            }
            if(new ItemStack(Items.field_151034_e, 1).func_77973_b() == stack.func_77973_b())
                return true;
            return false;
        }
    }
}

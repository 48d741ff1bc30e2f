/*
 * Defines and registers a creature type, registry name blockguard_netherrack, whose entity class
 * extends IronGolemEntity. The mod element constructor puts a renderer handler and an attribute
 * handler on the mod event bus. initElements hands the static type to the element list, and the
 * attribute handler later binds an attribute map to that same static type. CustomEntity adds its
 * own AI goals, turns away damage from player sources and from DamageSource.field_180137_b, adds
 * one extra dropped stack, and returns sounds looked up by name. In its movement override, while
 * func_184207_aI() is true it copies rotation and the forward and strafe values from the first
 * entity in func_184188_bt(); otherwise it uses the superclass movement.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlockguardNetherrackRenderer;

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
public class BlockguardNetherrackEntity extends BlocklingsCollectionModElements.ModElement {

    /**
     * Built once when the class loads, and shared by the element list, the attribute handler and
     * both constructors. setCustomClientFactory sends client-side creation through the packet
     * constructor. Unlike the oak log type, this chain also calls func_220320_c().
     */
    public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
            .setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
            .func_220320_c().func_220321_a(1.8f, 2.2f).func_206830_a("blockguard_netherrack").setRegistryName("blockguard_netherrack"));

    /**
     * 1634 is passed unchanged to the superclass. Both handlers are registered here, so attributes
     * for this type exist only once an instance of this element has been constructed.
     */
    public BlockguardNetherrackEntity(BlocklingsCollectionModElements instance) {
        super(instance, 1634);
        FMLJavaModLoadingContext.get().getModEventBus().register(new BlockguardNetherrackRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        // The supplier returns the static type, so the registered type is the same object the
        // attribute handler passes to event.put.
        this.elements.entities.add(() -> entity);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    private static class EntityAttributesRegisterHandler {

        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {

            // Starts from the MobEntity base map and sets six attributes in order: 0.2, 80, 2, 24,
            // 1 and 1. Each call returns the builder, which is reassigned before the next call.
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2D);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 80D);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2D);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 24D);
            ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1D);
            ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1D);

            // Pairs the finished map with the static type. A type left out of this event would
            // spawn with no attribute map of its own.
            event.put(entity, ammma.func_233813_a_());
        }
    }

    public static class CustomEntity extends IronGolemEntity {

        /**
         * The spawn packet is ignored; the static type is used, so client instances get the same
         * type as server ones.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * The superclass is constructed first, then one field is set to 0 and two more methods run
         * on the new instance.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        /**
         * NetworkHooks builds a Forge spawn packet, which is how the client reaches the custom
         * factory set on the type.
         */
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {

            // The superclass goals are registered first, so the goals added below run alongside
            // them rather than replacing them.
            super.func_184651_r();

            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.5f));
            // Goal selectors favour lower numbers, so tempting at priority 5 ranks below wandering
            // and looking at 1 and 2. The lure is a single item, Items.field_151034_e, and the
            // speed is 1.
            this.field_70714_bg.func_75776_a(5, new TemptGoal(this, 1, Ingredient.func_199804_a(

                    new IItemProvider[]{new ItemStack(Items.field_151034_e, 1).func_77973_b()}), false));
            // Speed factor 3, and the boolean argument is true.
            this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 3, true));
            // Goes on the second selector, at priority 7, and picks MonsterEntity targets.
            this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));

        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * Returns false whatever distance is passed in.
         */
        public boolean func_213397_c(double distanceToClosestPlayer) {

            return false;

        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {

            // The superclass drops run first, then exactly one stack of Items.field_151016_H is
            // added on every call.
            super.func_213333_a(source, looting, recentlyHitIn);

            this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));

        }

        public SoundEvent func_184639_G() {

            // The sound is looked up by name on every call; the hurt and death methods below do
            // the same.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_step"));

        }

        public SoundEvent func_184601_bQ(DamageSource ds) {

            // The damage source argument is ignored, so every source gives this one sound.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_sound"));

        }

        public SoundEvent func_184615_bR() {

            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_death"));

        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {

            // Damage is refused whenever func_76364_f() is a PlayerEntity, and also when the
            // source is the field_180137_b instance itself, compared by reference. Any other
            // source goes to the superclass.
            if (source.func_76364_f() instanceof PlayerEntity)
                return false;
            else if (source == DamageSource.field_180137_b)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {

            sourceentity.func_184586_b(hand);
            // The result is taken from world.func_201670_d() before the superclass call. The
            // superclass result is discarded, so this value is returned however the superclass
            // handled the interaction.
            ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
            super.func_230254_b_(sourceentity, hand);
            sourceentity.func_184220_m(this);

            return retval;
        }

        @Override
        public void func_213352_e(Vector3d dir) {

            // The first entity in func_184188_bt() supplies rotation and input. An empty list
            // yields null.
            Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
            if (this.func_184207_aI()) {
                this.field_70177_z = entity.field_70177_z;
                this.field_70126_B = this.field_70177_z;
                // Pitch is half the first entity's pitch, so 40 becomes 20.
                this.field_70125_A = entity.field_70125_A * 0.5F;
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
                // Scales func_70689_ay() by 0.15; a value of 0.2 gives 0.03.
                this.field_70747_aH = func_70689_ay() * 0.15F;
                this.field_70761_aq = entity.field_70177_z;
                this.field_70759_as = entity.field_70177_z;
                this.field_70138_W = 1.0F;
                if (entity instanceof LivingEntity) {
                    func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
                    float forward = ((LivingEntity) entity).field_191988_bg;
                    float strafe = ((LivingEntity) entity).field_70702_br;
                    // The first entity's strafe value fills x and its forward value fills z of the
                    // vector passed up, replacing dir.
                    super.func_213352_e(new Vector3d(strafe, 0, forward));
                }
                this.field_184618_aE = this.field_70721_aZ;
                double d1 = func_226277_ct_() - this.field_70169_q;
                double d0 = func_226281_cx_() - this.field_70166_s;
                // Horizontal distance since the last tick times 4, capped at 1. Moves of 0.1 and
                // 0.2 give sqrt(0.05) × 4 ≈ 0.894. field_70721_aZ then moves 40 percent of the way
                // there, so from 0 it becomes about 0.358.
                float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
                if (f1 > 1.0F)
                    f1 = 1.0F;
                this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
                this.field_184619_aG += this.field_70721_aZ;
                return;
            }
            // Restores 0.5 and 0.02, the values that the branch above replaced, before normal
            // movement with dir.
            this.field_70138_W = 0.5F;
            this.field_70747_aH = 0.02F;
            super.func_213352_e(dir);

        }

    }

}

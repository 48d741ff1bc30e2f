/*
 * Defines and registers a creature type, registry name blockguard_oak_log, with the same structure
 * as the netherrack file. A constructor registers handlers, initElements hands the static type to
 * the element list, and an attribute handler binds the map. CustomEntity subclasses
 * IronGolemEntity with the same goals, drop, sounds, interaction and movement code. The
 * differences are in the data: element id 1580, attribute values 50 and 14 in place of 80 and 24,
 * and no func_220320_c() in the builder. Its damage override also refuses only sources whose
 * func_76364_f() is a PlayerEntity.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlockguardOakLogRenderer;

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
public class BlockguardOakLogEntity extends BlocklingsCollectionModElements.ModElement {

    /**
     * Built once at class load and shared by every user of the type. The client factory routes
     * client creation through the packet constructor.
     */
    public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
            .setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
            .func_220321_a(1.8f, 2.2f).func_206830_a("blockguard_oak_log").setRegistryName("blockguard_oak_log"));

    /**
     * Registering both handlers here ties this type's attribute setup to this element being
     * constructed.
     */
    public BlockguardOakLogEntity(BlocklingsCollectionModElements instance) {
        super(instance, 1580);
        FMLJavaModLoadingContext.get().getModEventBus().register(new BlockguardOakLogRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        // Returns the static instance, keeping it identical to the type used in event.put.
        this.elements.entities.add(() -> entity);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    private static class EntityAttributesRegisterHandler {

        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {

            // Starts from the MobEntity base and sets six values in order: 0.2, 50, 2, 14, 1 and
            // 1. Each call's return value is reassigned.
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2D);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 50D);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2D);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 14D);
            ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1D);
            ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1D);

            // Without this entry the type would have no attribute map of its own when spawned.
            event.put(entity, ammma.func_233813_a_());
        }
    }

    public static class CustomEntity extends IronGolemEntity {

        /**
         * Ignores the packet and delegates with the static type.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * The superclass is built first, then the same three settings as the netherrack entity are
         * applied.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        /**
         * The Forge spawn packet lets the client reach the custom factory.
         */
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {

            // The superclass goals stay registered, and the goals below are added to them.
            super.func_184651_r();

            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.5f));
            // Priority 5 on the first selector, luring with one item, Items.field_151034_e, at
            // speed 1.
            this.field_70714_bg.func_75776_a(5, new TemptGoal(this, 1, Ingredient.func_199804_a(

                    new IItemProvider[]{new ItemStack(Items.field_151034_e, 1).func_77973_b()}), false));
            this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 3, true));
            // The only entry on the second selector; it picks MonsterEntity targets at priority 7.
            this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));

        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * Returns false for any distance.
         */
        public boolean func_213397_c(double distanceToClosestPlayer) {

            return false;

        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {

            // One stack of Items.field_151016_H is added after the superclass drops, on every
            // call.
            super.func_213333_a(source, looting, recentlyHitIn);

            this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));

        }

        public SoundEvent func_184639_G() {

            // Resolved by name on each call, as are the hurt and death sounds below.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_step"));

        }

        public SoundEvent func_184601_bQ(DamageSource ds) {

            // The source argument is ignored.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_sound"));

        }

        public SoundEvent func_184615_bR() {

            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_death"));

        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {

            // Refuses damage only when func_76364_f() is a PlayerEntity. Unlike the netherrack
            // entity, field_180137_b passes through to the superclass here.
            if (source.func_76364_f() instanceof PlayerEntity)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {

            sourceentity.func_184586_b(hand);
            // Computed before the superclass call; the superclass result is thrown away, so this
            // value is always returned.
            ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
            super.func_230254_b_(sourceentity, hand);
            sourceentity.func_184220_m(this);

            return retval;
        }

        @Override
        public void func_213352_e(Vector3d dir) {

            // Null when func_184188_bt() is empty; otherwise its first element drives the branch
            // below.
            Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
            if (this.func_184207_aI()) {
                this.field_70177_z = entity.field_70177_z;
                this.field_70126_B = this.field_70177_z;
                // Half the first entity's pitch, for example 30 becomes 15.
                this.field_70125_A = entity.field_70125_A * 0.5F;
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
                // 0.15 times func_70689_ay(), for example 0.2 gives 0.03.
                this.field_70747_aH = func_70689_ay() * 0.15F;
                this.field_70761_aq = entity.field_70177_z;
                this.field_70759_as = entity.field_70177_z;
                this.field_70138_W = 1.0F;
                if (entity instanceof LivingEntity) {
                    func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
                    float forward = ((LivingEntity) entity).field_191988_bg;
                    float strafe = ((LivingEntity) entity).field_70702_br;
                    // x comes from strafe and z from forward, in place of dir.
                    super.func_213352_e(new Vector3d(strafe, 0, forward));
                }
                this.field_184618_aE = this.field_70721_aZ;
                double d1 = func_226277_ct_() - this.field_70169_q;
                double d0 = func_226281_cx_() - this.field_70166_s;
                // Horizontal step times 4, capped at 1. A step of 0.3 and 0.4 gives 0.5 × 4 = 2,
                // which is clamped to 1. field_70721_aZ then closes 40 percent of the gap, so 0
                // becomes 0.4.
                float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
                if (f1 > 1.0F)
                    f1 = 1.0F;
                this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
                this.field_184619_aG += this.field_70721_aZ;
                return;
            }
            // Puts back 0.5 and 0.02 before the superclass handles dir normally.
            this.field_70138_W = 0.5F;
            this.field_70747_aH = 0.02F;
            super.func_213352_e(dir);

        }

    }

}

/*
 * Builds one static entity type, adds it to the mod's element list for registration, and supplies
 * its attribute map when Forge fires the attribute creation event on the mod event bus. The nested
 * entity extends the iron golem and adds goals on top of the inherited ones. It refuses damage
 * from players, from arrows and from the "trident" damage type. Interacting with it runs the
 * inherited interaction and then calls func_184220_m on the player with this entity. While
 * func_184207_aI() holds, the movement override takes rotation and input from the first passenger
 * instead of the given direction.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlockguardChestRenderer;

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
public class BlockguardChestEntity extends BlocklingsCollectionModElements.ModElement {

    /**
     * Built once when the class loads, so registration, the attribute handler and the packet
     * constructor share this instance. The custom client factory lets a Forge spawn packet rebuild
     * it on the client.
     */
    public static EntityType entity = (EntityType)EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3)
            .setCustomClientFactory(CustomEntity::new).func_220321_a(1.8f, 2.2f)
            .func_206830_a("blockguard_chest").setRegistryName("blockguard_chest");

    /**
     * 1610 is passed to the mod element base unchanged. The attribute handler must be on the mod
     * event bus, where Forge fires EntityAttributeCreationEvent.
     */
    public BlockguardChestEntity(BlocklingsCollectionModElements instance) {
        super(instance, 1610);
        FMLJavaModLoadingContext.get().getModEventBus().register(new BlockguardChestRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        // Registers a supplier that returns the static field, so registration sees the instance
        // built above.
        elements.entities.add(() -> entity);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * Begins from MobEntity's default builder and overrides six attributes, reassigning the
     * builder after each call. It then stores the built map for this type. Only the values 70 and
     * 24 differ from the bricks variant.
     */
    private static class EntityAttributesRegisterHandler {

        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 70);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 24);
            ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
            ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
            event.put(entity, ammma.func_233813_a_());
        }
    }

    public static class CustomEntity extends IronGolemEntity {

        /**
         * The client-side path: the packet is not read, and the static type is used.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * The same three settings are applied on every construction, on both the server and the
         * client path.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            this.field_70728_aV = 0;
            this.func_94061_f(false);
            this.func_110163_bv();
        }

        /**
         * Forge's spawning packet routes client creation through the custom factory and the packet
         * constructor above.
         */
        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * Calling super first keeps the inherited goals. Priorities 1 to 6 go to field_70714_bg,
         * where lower numbers win when goals compete. The MonsterEntity target goal at 7 goes to
         * the separate selector field_70715_bh.
         */
        @Override
        protected void func_184651_r() {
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

        /**
         * Returns false for every distance to the closest player.
         */
        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        /**
         * Keeps the inherited drops and adds one stack of Items.field_151016_H.
         */
        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));
        }

        /**
         * Sound ids under the blocklings_collection namespace are looked up in the Forge registry
         * on every call.
         */
        @Override
        public net.minecraft.util.SoundEvent func_184639_G() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_step"));
        }

        @Override
        public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_sound"));
        }

        @Override
        public net.minecraft.util.SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_death"));
        }

        /**
         * Damage is refused by returning false without calling super in three cases: the
         * func_76364_f entity is an arrow, it is a player, or func_76355_l() equals "trident".
         * That string comparison is exact and case-sensitive. All other sources reach the golem's
         * own handler.
         */
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source.func_76364_f() instanceof ArrowEntity)
                return false;
            if (source.func_76364_f() instanceof PlayerEntity)
                return false;
            if (source.func_76355_l().equals("trident"))
                return false;
            return super.func_70097_a(source, amount);
        }

        /**
         * The return value comes only from field_70170_p.func_201670_d(), computed before anything
         * else. The super result is discarded. func_184220_m then runs on the player with this
         * entity for either hand and any held item.
         */
        @Override
        public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
            ItemStack itemstack = sourceentity.func_184586_b(hand);
            ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
            super.func_230254_b_(sourceentity, hand);
            sourceentity.func_184220_m(this);
            return retval;
        }

        // While ridden, the first passenger steers movement and rotation
        @Override
        public void func_213352_e(Vector3d dir) {
            // The first passenger, or null when there are none. It is dereferenced only inside the
            // func_184207_aI() branch.
            Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
            if (this.func_184207_aI()) {
                // Yaw is copied from the passenger and the passenger's pitch is halved. For
                // example, a passenger pitch of 30 gives 15.
                this.field_70177_z = entity.field_70177_z;
                this.field_70126_B = this.field_70177_z;
                this.field_70125_A = entity.field_70125_A * 0.5F;
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
                // While ridden, field_70747_aH is 0.15 times func_70689_ay(), so 0.2 gives 0.03.
                // When not ridden it is a fixed 0.02.
                this.field_70747_aH = this.func_70689_ay() * 0.15F;
                this.field_70761_aq = entity.field_70177_z;
                this.field_70759_as = entity.field_70177_z;
                // field_70138_W is 1 while ridden and 0.5 otherwise, and both branches set it on
                // every call.
                this.field_70138_W = (float) 1;
                // Only a living passenger drives motion. func_70659_e receives the value of
                // attribute field_233821_d_. The passenger's field_70702_br and field_191988_bg
                // become the x and z of the vector passed to the inherited method. With a
                // non-living passenger the inherited method is not called this tick.
                if (entity instanceof LivingEntity) {
                    this.func_70659_e((float) func_233637_b_(Attributes.field_233821_d_));
                    float f = ((LivingEntity) entity).field_191988_bg;
                    float f1 = ((LivingEntity) entity).field_70702_br;
                    super.func_213352_e(new Vector3d((double) f1, (double) 0, (double) f));
                }
                this.field_184618_aE = this.field_70721_aZ;
                // d1 and d0 are the differences between func_226277_ct_ and field_70169_q, and
                // between func_226281_cx_ and field_70166_s. The func_76133_a result of their
                // squared sum is scaled by 4 and capped at 1.0, so a scaled value of 1.2 becomes
                // 1.0.
                double d1 = this.func_226277_ct_() - this.field_70169_q;
                double d0 = this.func_226281_cx_() - this.field_70166_s;
                float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
                if (f2 > 1.0F) {
                    f2 = 1.0F;
                }
                // field_70721_aZ moves 40% of the way toward f2: from 0.5 with f2 = 1.0 it becomes
                // 0.7. The new value is added to field_184619_aG, while field_184618_aE keeps the
                // value from before this update.
                this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
                this.field_184619_aG += this.field_70721_aZ;
            } else {
            	// Not ridden: these two values are reset on each call, and the inherited method
            	// receives the original direction unchanged.
            	this.field_70138_W = (float) 0.5;
                this.field_70747_aH = 0.02F;
                super.func_213352_e(dir);
            }
        }

    }
}

/*
 * Builds one static entity type, adds it to the mod's element list for registration, and supplies
 * its attribute map when Forge fires the attribute creation event on the mod event bus. The nested
 * entity class extends the iron golem and stacks extra goals on the inherited ones, including one
 * that targets MonsterEntity. It also adds a drop, replaces three sounds and ignores some damage
 * sources. Client copies are created through Forge's spawn packet: the spawning-packet override
 * and the packet constructor together form that path.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlockguardBricksRenderer;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BlocklingsCollectionModElements.ModElement.Tag
public class BlockguardBricksEntity extends BlocklingsCollectionModElements.ModElement {

    /**
     * Built once when the class loads, so registration, the attribute handler and the packet
     * constructor all use this same instance. The custom client factory lets a Forge spawn packet
     * build the entity on the client through the packet constructor.
     */
    public static EntityType entity = (EntityType)EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3)
            .setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.8f, 2.2f)
            .func_206830_a("blockguard_bricks").setRegistryName("blockguard_bricks");

    /**
     * 1613 is passed to the mod element base unchanged. The attribute handler has to be on the mod
     * event bus, because Forge fires EntityAttributeCreationEvent there.
     */
    public BlockguardBricksEntity(BlocklingsCollectionModElements instance) {
        super(instance, 1613);
        FMLJavaModLoadingContext.get().getModEventBus().register(new BlockguardBricksRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        // A supplier is added rather than the type itself. It returns the static field, so
        // whatever registers this list receives the instance built above.
        elements.entities.add(() -> entity);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * Starts from MobEntity's default builder and overrides six attributes. Each func_233815_a_
     * result is reassigned so the chain continues. func_233813_a_ then produces the map stored for
     * this type.
     */
    private static class EntityAttributesRegisterHandler {

        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 75);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 26);
            ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
            ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
            event.put(entity, ammma.func_233813_a_());
        }
    }

    public static class CustomEntity extends IronGolemEntity {

        /**
         * Used by the custom client factory when a spawn packet arrives. The packet's contents are
         * not read, and the static type is used instead.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * Sets field_70728_aV to 0 and calls func_94061_f(false) and func_110163_bv() on every
         * construction, whichever constructor is used.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            this.field_70728_aV = 0;
            this.func_94061_f(false);
            this.func_110163_bv();
        }

        /**
         * Returns Forge's spawning packet, which is what routes client-side creation through the
         * custom factory and the packet constructor.
         */
        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * Calling super first keeps the iron golem's own goals. The added goals take priorities 1
         * to 6 in field_70714_bg, where a lower number wins when goals compete. The MonsterEntity
         * target goal sits at 7 in the separate selector field_70715_bh.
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
         * Returns false for every distance, however near or far the closest player is.
         */
        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        /**
         * Keeps the inherited drops and adds one extra stack of Items.field_151016_H each time
         * this runs.
         */
        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(Items.field_151016_H, 1));
        }

        /**
         * The three sound getters look up ids under the blocklings_collection namespace in the
         * Forge sound registry on every call.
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
         * Returning false without calling super means the damage is not applied. This happens when
         * the func_76364_f entity of the source is a player, or when the source is exactly
         * DamageSource.field_76367_g. Every other source goes through the golem's normal handling.
         */
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source.func_76364_f() instanceof PlayerEntity)
                return false;
            if (source == DamageSource.field_76367_g)
                return false;
            return super.func_70097_a(source, amount);
        }
    }
}

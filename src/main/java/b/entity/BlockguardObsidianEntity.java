/*
 * Defines and registers an iron-golem-based creature type named blockguard_obsidian. The outer mod
 * element builds the EntityType once in a static field and hands a supplier of it to the shared
 * elements list. Its constructor subscribes a renderer handler and an attribute handler to the mod
 * event bus. The nested CustomEntity adds wandering, tempting and melee goals plus targeting of
 * MonsterEntity instances, refuses several kinds of damage and drops an extra item on death. While
 * func_184207_aI is true it takes its rotation and movement input from the first entry of
 * func_184188_bt instead of its own.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlockguardObsidianRenderer;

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
public class BlockguardObsidianEntity extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Built once when the class loads and shared by the constructors, initElements and the
	 * attribute handler. CustomEntity::new serves as the server factory and, through
	 * setCustomClientFactory, as the client one, which matches the packet constructor. Unlike the
	 * sand variant, this builder also calls func_220320_c before func_220321_a(1.8f, 2.2f).
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(10000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.8f, 2.2f)).func_206830_a("blockguard_obsidian")
			.setRegistryName("blockguard_obsidian");
	public BlockguardObsidianEntity(BlocklingsCollectionModElements instance) {
		super(instance, 1637);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockguardObsidianRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// A supplier is added rather than the type, so whoever drains elements.entities reads the
		// static field only when it calls get().
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	/**
	 * Starts from MobEntity.func_233666_p_() and chains six func_233815_a_ calls, each setting one
	 * attribute's base value. Any attribute not named here keeps what that starting builder holds.
	 * func_233813_a_ builds the result, and event.put binds it to entity.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 100);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
			// Only the second and fourth values differ from the sand variant: 100 and 38 here,
			// against 60 and 18 there.
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 38);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends IronGolemEntity {
		/**
		 * Client-side constructor reached through setCustomClientFactory. It ignores the packet
		 * and delegates using the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(Items.field_151034_e, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 3, true));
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
			// Looked up by id in the Forge sound registry on every call. The hurt and death sounds
			// below follow the same pattern with their own ids.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_step"));
		}
		
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_sound"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("blocklings_collection:blockguard_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// retval depends only on func_201670_d of the world, not on the held item or on what
			// super returns. super still runs, and then func_184220_m(this) is called on the
			// player.
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			{
				super.func_230254_b_(sourceentity,hand);
				sourceentity.func_184220_m(this);
				return retval;
			}
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			Entity _ent = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				this.field_70177_z = _ent.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = _ent.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15f;
				this.field_70761_aq = _ent.field_70177_z;
				this.field_70759_as = _ent.field_70177_z;
				this.field_70138_W = 1.0f;
				if (_ent instanceof LivingEntity) {
					// func_70659_e gets the current value of field_233821_d_, whose base is 0.2
					// from the handler above. super runs only for a LivingEntity, because the two
					// input fields are read from LivingEntity.
					this.func_70659_e((float) func_233637_b_(Attributes.field_233821_d_));
					float f = ((LivingEntity) _ent).field_191988_bg;
					float f1 = ((LivingEntity) _ent).field_70702_br;
					Vector3d dir2 = new Vector3d(f1, 0 , f);
					super.func_213352_e(dir2);
				}
				// field_184618_aE keeps the old field_70721_aZ. f2 is func_76133_a of the summed
				// squared offsets of func_226277_ct_ and func_226281_cx_ from field_70169_q and
				// field_70166_s, times 4 and capped at 1. field_70721_aZ then moves 40% toward f2.
				// Example: if func_76133_a gives 0.3, f2 = 1.2 is capped to 1, and a
				// field_70721_aZ of 0.5 becomes 0.5 + 0.5 * 0.4 = 0.7, which is then added to
				// field_184619_aG.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f2 > 1.0F) {
					f2 = 1.0F;
				}
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
				return;
			}
			// Outside that branch, field_70138_W and field_70747_aH return to 0.5 and 0.02,
			// undoing the 1.0 and speed-scaled values the other branch writes, before super
			// handles dir normally.
			this.field_70138_W = 0.5F;
			this.field_70747_aH = 0.02F;
			super.func_213352_e(dir);
		}
	}
}

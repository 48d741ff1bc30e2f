/*
 * Defines one mod element for an iron-golem-based creature type registered as
 * blockguard_dispenser. Construction subscribes a renderer handler and an attribute handler to the
 * mod event bus. initElements passes a supplier of the static EntityType into the shared entity
 * list. Later, the attribute creation event makes the handler store an attribute map for that same
 * type.
 */
package b.entity;

import b.BlocklingsCollectionModElements;
import b.entity.renderer.BlockguardDispenserRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@BlocklingsCollectionModElements.ModElement.Tag
public class BlockguardDispenserEntity extends BlocklingsCollectionModElements.ModElement {
	/**
	 * Created once at class load; CustomEntity::new serves as both the server factory and the
	 * client factory. The chain calls func_220320_c and passes 1.8f, 2.2f to func_220321_a,
	 * matching the blockguard_diamond type.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)).setShouldReceiveVelocityUpdates(true).setTrackingRange(10000)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.8f, 2.2f).func_206830_a("blockguard_dispenser").setRegistryName("blockguard_dispenser");

	public BlockguardDispenserEntity(BlocklingsCollectionModElements instance) {
		// Sortid 3001 places this element directly after the 3000 element and before the blockling
		// elements.
		super(instance, 3001);
		// Subscribed during construction, which happens inside the elements constructor before the
		// mod class subscribes itself.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockguardDispenserRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Deferred as a supplier; get is only called inside the entity registry event.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Six values are chained onto the builder from func_233666_p_, each call reassigned;
			// they are the same six numbers as blockguard_diamond.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double)0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double)80);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double)2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double)30);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, (double)1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, (double)1);
			// Stored against the static type, so the attributes apply to the object the registry
			// event receives.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends IronGolemEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory; the packet is not read, only the static type is passed
			// on.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs for every new instance, whichever factory created it.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The spawn packet comes from Forge so the client side uses the custom client factory
			// rather than a vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}

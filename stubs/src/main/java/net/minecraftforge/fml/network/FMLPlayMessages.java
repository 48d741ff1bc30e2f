// Stand-in for Forge's play messages (Forge 36): the spawn message that sends an entity to the client,
// where its type's custom client factory builds the client's copy.
package net.minecraftforge.fml.network;

import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	/**
	 * Carries no data here, unlike Forge's, which holds the entity's type, id, position and
	 * motion.
	 */
	public static class SpawnEntity implements IPacket<Object> {
	}
}

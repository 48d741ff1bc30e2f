// Stand-in for Minecraft 1.16.5's world: a side, the entities added to it, the sounds played in it and the
// entity states it sends.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World implements IBlockReader {
	/** A sound played at a place, as a listener nearby would hear it. */
	public static class PlayedSound {
		public final double x;
		public final double y;
		public final double z;
		public final SoundEvent sound;
		public final SoundCategory category;
		public final float volume;
		public final float pitch;

		PlayedSound(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.sound = sound;
			this.category = category;
			this.volume = volume;
			this.pitch = pitch;
		}
	}

	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> entities = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<Byte> entityStates = new ArrayList<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		return entities.add(entity);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// The player argument is ignored here; Minecraft's server sends the sound to nearby
		// players except that one.
		sounds.add(new PlayedSound(x, y, z, sound, category, volume, pitch));
	}

	/** Sends the entity's status byte to the clients, which hand it to the entity there. */
	public void func_72960_a(Entity entity, byte state) {
		entityStates.add(state);
		// Here this same entity gets the byte at once, on either side, not only on the clients.
		entity.func_70103_a(state);
	}
}

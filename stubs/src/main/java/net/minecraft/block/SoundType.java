// Stand-in for Minecraft 1.16.5's block sound set, named by the material it sounds like.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185852_e = new SoundType("metal");
	public static final SoundType field_235594_P_ = new SoundType("netherite");
	private final String name;

	public SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

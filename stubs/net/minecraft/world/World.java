// Stand-in for the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
	public final List<SoundEvent> played = new ArrayList<>();
	private final boolean client;

	public World(boolean client) {
		this.client = client;
	}

	public boolean func_201670_d() {
		return client;
	}

	/**
	 * Only records the sound for report to read; the game plays it.
	 */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		played.add(Objects.requireNonNull(sound));
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch,
			boolean distanceDelay) {
		played.add(Objects.requireNonNull(sound));
	}
}

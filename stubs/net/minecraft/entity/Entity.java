// Stand-in for the game.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity {
	public World field_70170_p;
	/**
	 * No setter exists in this stub, so x, y and z always read 0.
	 */
	private double x, y, z;

	public Entity(World world) {
		field_70170_p = world;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Object side) {
		return LazyOptional.empty();
	}
}

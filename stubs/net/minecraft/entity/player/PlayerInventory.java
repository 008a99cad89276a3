// Stand-in for the game.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	/**
	 * Holds main slots only; the game's inventory also has armor and offhand slots.
	 */
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;

	public PlayerInventory() {
		Arrays.fill(field_70462_a, ItemStack.field_190927_a);
	}

	public int func_234564_a_(Predicate<ItemStack> predicate, int max, ItemStack[] craftingGrid) {
		int taken = 0;
		for (ItemStack[] slots : new ItemStack[][] { field_70462_a, craftingGrid })
			for (ItemStack stack : slots)
				if (predicate.test(stack)) {
					int count = Math.min(max - taken, stack.func_190916_E());
					stack.func_190918_g(count);
					taken += count;
				}
		return taken;
	}
}

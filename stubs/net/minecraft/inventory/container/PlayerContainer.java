// Stand-in for the game.
package net.minecraft.inventory.container;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class PlayerContainer {
	private final ItemStack[] craftingGrid = new ItemStack[4];

	public PlayerContainer() {
		Arrays.fill(craftingGrid, ItemStack.field_190927_a);
	}

	public ItemStack[] func_234641_j_() {
		return craftingGrid;
	}
}

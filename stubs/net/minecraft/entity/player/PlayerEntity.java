// Stand-in for the game.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	private final CooldownTracker cooldowns = new CooldownTracker();

	public PlayerEntity(World world) {
		super(world);
	}

	public ItemStack func_184614_ca() {
		return field_71071_by.field_70462_a[field_71071_by.field_70461_c];
	}

	public CooldownTracker func_184811_cZ() {
		return cooldowns;
	}

	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Object side) {
		if (capability != CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return super.getCapability(capability, side);
		// Exposes only the 36 main slots and ignores side; the game's player handler also covers
		// armor and offhand.
		return LazyOptional.of((T) new IItemHandler() {
			public int getSlots() {
				return field_71071_by.field_70462_a.length;
			}

			public ItemStack getStackInSlot(int slot) {
				return field_71071_by.field_70462_a[slot];
			}
		});
	}
}

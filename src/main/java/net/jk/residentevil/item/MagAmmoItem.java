/*
 * Defines residentevil:mag_ammo, the ammo ReloadTest uses for lightning_hawk.
 */
package net.jk.residentevil.item;

import net.minecraft.item.Item;

public class MagAmmoItem {

	public static final Item block = new Item(new Item.Properties()).setRegistryName("residentevil:mag_ammo");
}

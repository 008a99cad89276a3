/*
 * Defines residentevil:shotgun_ammo, the ammo ReloadTest uses for w870.
 */
package net.jk.residentevil.item;

import net.minecraft.item.Item;

public class ShotgunAmmoItem {

	public static final Item block = new Item(new Item.Properties()).setRegistryName("residentevil:shotgun_ammo");
}

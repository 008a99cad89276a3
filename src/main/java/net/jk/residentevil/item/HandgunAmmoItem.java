/*
 * Defines residentevil:handgun_ammo, the ammo ReloadTest uses for samurai_edge.
 */
package net.jk.residentevil.item;

import net.minecraft.item.Item;

public class HandgunAmmoItem {

	public static final Item block = new Item(new Item.Properties()).setRegistryName("residentevil:handgun_ammo");
}

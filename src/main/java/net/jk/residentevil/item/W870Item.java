/*
 * Defines residentevil:w870 with func_200918_c(4); ReloadTest reloads it from shotgun_ammo.
 */
package net.jk.residentevil.item;

import net.minecraft.item.Item;

public class W870Item {

	public static final Item block = new Item(new Item.Properties().func_200918_c(4)).setRegistryName("residentevil:w870");
}

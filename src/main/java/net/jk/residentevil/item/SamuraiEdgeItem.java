/*
 * Defines residentevil:samurai_edge with func_200918_c(15); ReloadTest reloads it from
 * handgun_ammo.
 */
package net.jk.residentevil.item;

import net.minecraft.item.Item;

public class SamuraiEdgeItem {

	public static final Item block = new Item(new Item.Properties().func_200918_c(15)).setRegistryName("residentevil:samurai_edge");
}

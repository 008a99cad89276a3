/*
 * Defines residentevil:lightning_hawk with func_200918_c(7); ReloadTest reloads it from mag_ammo.
 */
package net.jk.residentevil.item;

import net.minecraft.item.Item;

public class LightningHawkItem {

	public static final Item block = new Item(new Item.Properties().func_200918_c(7)).setRegistryName("residentevil:lightning_hawk");
}

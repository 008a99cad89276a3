/*
 * Defines residentevil:mq11 with func_200918_c(50); ReloadTest reloads it from
 * submachine_gun_ammo.
 */
package net.jk.residentevil.item;

import net.minecraft.item.Item;

public class MQ11Item {

	public static final Item block = new Item(new Item.Properties().func_200918_c(50)).setRegistryName("residentevil:mq11");
}

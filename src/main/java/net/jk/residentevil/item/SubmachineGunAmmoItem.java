/*
 * Defines residentevil:submachine_gun_ammo, the ammo ReloadTest uses for mq11.
 */
package net.jk.residentevil.item;

import net.minecraft.item.Item;

public class SubmachineGunAmmoItem {

	public static final Item block = new Item(new Item.Properties()).setRegistryName("residentevil:submachine_gun_ammo");
}

/*
 * Defines residentevil:rifle_ammo, the ammo ReloadTest uses for cqbr_assault_rifle.
 */
package net.jk.residentevil.item;

import net.minecraft.item.Item;

public class RifleAmmoItem {

	public static final Item block = new Item(new Item.Properties()).setRegistryName("residentevil:rifle_ammo");
}

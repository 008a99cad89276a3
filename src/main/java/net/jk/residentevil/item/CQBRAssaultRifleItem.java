/*
 * Defines residentevil:cqbr_assault_rifle with func_200918_c(32); ReloadTest reloads it from
 * rifle_ammo.
 */
package net.jk.residentevil.item;

import net.minecraft.item.Item;

public class CQBRAssaultRifleItem {

	public static final Item block = new Item(new Item.Properties().func_200918_c(32)).setRegistryName("residentevil:cqbr_assault_rifle");
}

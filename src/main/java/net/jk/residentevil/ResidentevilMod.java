/*
 * Boots the residentevil mod: the constructor builds the element list, whose members register
 * their network messages on the static PACKET_HANDLER, then subscribes this object to the mod
 * event bus. Later, the bus delivers item registration, sound registration and client setup to the
 * @SubscribeEvent methods. Items come from static fields of the item classes, sounds from five
 * reload names, and client setup is passed to each element's clientLoad in list order.
 */
package net.jk.residentevil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.jk.residentevil.item.CQBRAssaultRifleItem;
import net.jk.residentevil.item.HandgunAmmoItem;
import net.jk.residentevil.item.LightningHawkItem;
import net.jk.residentevil.item.MQ11Item;
import net.jk.residentevil.item.MagAmmoItem;
import net.jk.residentevil.item.RifleAmmoItem;
import net.jk.residentevil.item.SamuraiEdgeItem;
import net.jk.residentevil.item.ShotgunAmmoItem;
import net.jk.residentevil.item.SubmachineGunAmmoItem;
import net.jk.residentevil.item.W870Item;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("residentevil")
public class ResidentevilMod {

	public static final Logger LOGGER = LogManager.getLogger(ResidentevilMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each side accepts the other only if its version string equals PROTOCOL_VERSION, which is "1"
	 * here.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("residentevil:residentevil"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public ResidentevilModElements elements;

	public ResidentevilMod() {
		// Must be set before any event arrives, since clientLoad iterates it without a null check.
		elements = new ResidentevilModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(SamuraiEdgeItem.block, W870Item.block, MQ11Item.block, LightningHawkItem.block, CQBRAssaultRifleItem.block,
				HandgunAmmoItem.block, ShotgunAmmoItem.block, SubmachineGunAmmoItem.block, MagAmmoItem.block, RifleAmmoItem.block);
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each name gives one sound whose location and registry name match: b_reload becomes
		// residentevil:b_reload, the sound ReloadTest expects after a samurai_edge reload.
		for (String sound : new String[] { "b_reload", "w_reload", "m_reload", "h_reload", "c_reload" })
			event.getRegistry().registerAll(new SoundEvent(new ResourceLocation("residentevil:" + sound)).setRegistryName("residentevil:" + sound));
	}
}

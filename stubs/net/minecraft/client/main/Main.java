// Stand-in for the game.
package net.minecraft.client.main;

import org.lwjgl.glfw.GLFW;

import net.jk.residentevil.ResidentevilMod;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * The game's Main starts the client; this main instead loads the mod, builds a player from
	 * args, presses R once and prints the report.
	 */
	public static void main(String[] args) {
		load();
		PlayerEntity player = player(args);
		press();
		System.out.print(report(player));
	}

	public static void load() {
		new ResidentevilMod();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		bus.post(new FMLClientSetupEvent());
	}

	public static PlayerEntity player(String... args) {
		PlayerEntity player = new PlayerEntity(new World(false));
		for (int i = 0; i < args.length; i += 2) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("residentevil:" + args[i]));
			int n = Integer.parseInt(args[i + 1]);
			ItemStack stack = new ItemStack(item, i == 0 ? 1 : n);
			if (i == 0)
				stack.func_196085_b(n);
			player.field_71071_by.field_70462_a[i / 2] = stack;
		}
		SimpleChannel.serverPlayer = player;
		return player;
	}

	public static void press() {
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS));
	}

	public static String report(PlayerEntity player) {
		StringBuilder out = new StringBuilder();
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			if (stack.func_77973_b() != null)
				out.append(stack.func_77973_b().getRegistryName() + " x" + stack.func_190916_E() + " damage " + stack.func_77952_i() + "\n");
		out.append("cooldown " + player.func_184811_cZ().cooldowns.getOrDefault(player.func_184614_ca().func_77973_b(), 0) + "\n");
		for (SoundEvent sound : player.field_70170_p.played)
			out.append("sound " + sound.getRegistryName() + "\n");
		return out.toString();
	}
}

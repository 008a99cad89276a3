/*
 * Tests the reload through the Main harness. player builds an inventory from name and count pairs,
 * where the first pair is the held gun and its damage and the rest are stacks. press posts an R
 * key press, and report renders non-empty slots, the held item's cooldown and the sounds played as
 * text. Each test compares that text, so a reload is judged only by these visible effects.
 */
package net.jk.residentevil;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.jk.residentevil.procedures.ReloadOnKeyPressedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.client.registry.ClientRegistry;

class ReloadTest {

	/**
	 * Loads once per class, because the harness buses and registries are static and a second load
	 * would register every handler again.
	 */
	@BeforeAll
	static void load() {
		Main.load();
	}

	static String press(String... args) {
		// player() also sets SimpleChannel.serverPlayer, so the server-side handler acts on this
		// inventory.
		PlayerEntity player = Main.player(args);
		Main.press();
		return Main.report(player);
	}

	static void assertUnchanged(String... args) {
		assertEquals(Main.report(Main.player(args)), press(args));
	}

	@Test
	void reloadKeyIsListedInTheControls() {
		assertEquals(GLFW.GLFW_KEY_R, ClientRegistry.keyBindings.get(0).getKey().func_197937_c());
	}

	@Test
	void eachGunReloadsFromItsOwnAmmo() {
		// Two handgun_ammo stacks of 4 and 3 bring damage 10 down to 3 and are used up, so report
		// omits them, while shotgun_ammo 5 is untouched.
		assertEquals("residentevil:samurai_edge x1 damage 3\nresidentevil:shotgun_ammo x5 damage 0\ncooldown 60\nsound residentevil:b_reload\n",
				press("samurai_edge", "10", "handgun_ammo", "4", "shotgun_ammo", "5", "handgun_ammo", "3"));
		// more ammo than spent rounds: only the spent rounds are taken
		assertEquals("residentevil:w870 x1 damage 0\nresidentevil:shotgun_ammo x7 damage 0\nresidentevil:handgun_ammo x2 damage 0\ncooldown 20\n"
				+ "sound residentevil:w_reload\n", press("w870", "3", "shotgun_ammo", "10", "handgun_ammo", "2"));
		// mq11 takes only submachine_gun_ammo: 20 - 5 = 15, and handgun_ammo 9 is kept.
		assertEquals("residentevil:mq11 x1 damage 15\nresidentevil:handgun_ammo x9 damage 0\ncooldown 175\nsound residentevil:m_reload\n",
				press("mq11", "20", "submachine_gun_ammo", "5", "handgun_ammo", "9"));
		assertEquals("residentevil:lightning_hawk x1 damage 5\nresidentevil:rifle_ammo x3 damage 0\ncooldown 10\nsound residentevil:h_reload\n",
				press("lightning_hawk", "7", "mag_ammo", "2", "rifle_ammo", "3"));
		assertEquals("residentevil:cqbr_assault_rifle x1 damage 10\nresidentevil:mag_ammo x1 damage 0\ncooldown 110\nsound residentevil:c_reload\n",
				press("cqbr_assault_rifle", "30", "rifle_ammo", "20", "mag_ammo", "1"));
	}

	@Test
	void nothingIsReloadedWithoutAmmoSpentRoundsOrGun() {
		// Wrong ammo, zero damage and a non-gun in hand must each leave the report exactly as
		// built.
		assertUnchanged("samurai_edge", "10", "shotgun_ammo", "5");
		assertUnchanged("samurai_edge", "0", "handgun_ammo", "5");
		assertUnchanged("handgun_ammo", "3", "handgun_ammo", "5");
	}

	@Test
	void keyIsIgnoredWhileAScreenIsOpen() {
		// Any non-null object counts; finally clears it because Minecraft's instance is shared
		// with later tests.
		Minecraft.func_71410_x().field_71462_r = new Object();
		try {
			assertUnchanged("samurai_edge", "10", "handgun_ammo", "5");
		} finally {
			Minecraft.func_71410_x().field_71462_r = null;
		}
	}

	@Test
	void missingDependencyChangesNothing() {
		PlayerEntity player = Main.player("samurai_edge", "10", "handgun_ammo", "5");
		String before = Main.report(player);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		dependencies.put("x", 0);
		dependencies.put("y", 0);
		dependencies.put("z", 0);
		ReloadOnKeyPressedProcedure.executeProcedure(dependencies);
		assertEquals(before, Main.report(player));
	}
}

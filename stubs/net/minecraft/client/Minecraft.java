// Stand-in for the game.
package net.minecraft.client;

public class Minecraft {
	/**
	 * Exists from class load here, unlike the game's instance, which is set only when the client
	 * starts.
	 */
	private static final Minecraft instance = new Minecraft();
	public Object field_71462_r;

	public static Minecraft func_71410_x() {
		return instance;
	}
}

// Stand-in for the game.
package net.minecraft.util;

public class ResourceLocation {
	private final String name;

	public ResourceLocation(String name) {
		// Stores the string unsplit and unchecked.
		this.name = name;
	}

	public boolean equals(Object other) {
		return other instanceof ResourceLocation && name.equals(((ResourceLocation) other).name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name;
	}
}

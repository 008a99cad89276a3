/*
 * Keeps the mod's elements in a list filled once by the constructor, with the reload procedure
 * first and the key binding second, and ResidentevilMod calls each one's clientLoad in that order.
 */
package net.jk.residentevil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import net.jk.residentevil.keybind.ReloadKeyBinding;
import net.jk.residentevil.procedures.ReloadOnKeyPressedProcedure;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ResidentevilModElements {

	private final List<ModElement> elements = new ArrayList<>();

	public ResidentevilModElements() {
		elements.add(new ReloadOnKeyPressedProcedure(this));
		elements.add(new ReloadKeyBinding(this));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	/**
	 * Base element: it holds the owning collection and a clientLoad hook that does nothing until a
	 * subclass overrides it.
	 */
	public static class ModElement {

		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ResidentevilModElements elements;

		public ModElement(ResidentevilModElements elements, int sortid) {
			this.elements = elements;
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}
	}
}

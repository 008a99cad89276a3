/*
 * Turns a reload key press on the client into work on the server. The constructor registers
 * KeyBindingPressedMessage as message 0 on PACKET_HANDLER. clientLoad then creates an R binding
 * and subscribes onKeyInput, which sends that empty message when R is pressed while field_71462_r
 * is null. The server-side handler builds a dependency map from the sending player and hands it to
 * ReloadOnKeyPressedProcedure.executeProcedure.
 */
package net.jk.residentevil.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.lwjgl.glfw.GLFW;

import net.jk.residentevil.ResidentevilMod;
import net.jk.residentevil.ResidentevilModElements;
import net.jk.residentevil.procedures.ReloadOnKeyPressedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

@ResidentevilModElements.ModElement.Tag
public class ReloadKeyBinding extends ResidentevilModElements.ModElement {

	private KeyBinding keyBinding;

	public ReloadKeyBinding(ResidentevilModElements instance) {
		super(instance, 80);
		// The message carries no data: the encoder writes nothing and the decoder makes a new
		// instance, so the sender is all the handler has to go on.
		ResidentevilMod.PACKET_HANDLER.registerMessage(0, KeyBindingPressedMessage.class, (message, buffer) -> {
		}, buffer -> new KeyBindingPressedMessage(), KeyBindingPressedMessage::handler);
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		keyBinding = new KeyBinding("key.residentevil.reload", GLFW.GLFW_KEY_R, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keyBinding);
		// Subscribed only after keyBinding is set, so onKeyInput never reads it as null.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (Minecraft.func_71410_x().field_71462_r == null) {
			if (event.getKey() == keyBinding.getKey().func_197937_c()) {
				// Only GLFW_PRESS counts; key repeats and releases send nothing.
				if (event.getAction() == GLFW.GLFW_PRESS) {
					ResidentevilMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
				}
			}
		}
	}

	public static class KeyBindingPressedMessage {

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				// The keys must match what executeProcedure reads; ReloadTest leaves out world and
				// expects nothing to change.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", entity.field_70170_p);
				ReloadOnKeyPressedProcedure.executeProcedure(dependencies);
			});
			context.setPacketHandled(true);
		}
	}
}

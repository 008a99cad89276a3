// Stand-in for the game.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final PlayerEntity sender;

		public Context(PlayerEntity sender) {
			this.sender = sender;
		}

		/**
		 * Runs at once here, rather than being deferred to the main thread.
		 */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public PlayerEntity getSender() {
			return sender;
		}

		public void setPacketHandled(boolean handled) {
		}
	}
}

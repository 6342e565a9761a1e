// Small working replacement for Fabric API's client lifecycle event.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientLifecycleEvents {
	/** Fired once the client has started; keeps its listeners for the JVM's life. */
	public static final Event CLIENT_STARTED = new Event();

	public interface ClientStarted {
		void onClientStarted(class_310 client);
	}

	public static final class Event {
		private final List<ClientStarted> listeners = new ArrayList<>();

		public void register(ClientStarted listener) {
			listeners.add(listener);
		}

		public ClientStarted invoker() {
			return client -> listeners.forEach(listener -> listener.onClientStarted(client));
		}
	}
}

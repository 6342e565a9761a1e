// Stand-in for Minecraft's client.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;

public class class_310 {
	/** The game options. */
	public final class_315 field_1690 = new class_315();

	/** Runs the client: here it only starts, firing CLIENT_STARTED. */
	public void method_1514() {
		ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(this);
	}
}

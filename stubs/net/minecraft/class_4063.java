// Stand-in for Minecraft's cloud modes.
package net.minecraft;

public enum class_4063 {
	OFF, FAST, FANCY;

	public static final class_4063 field_18163 = FAST;
}

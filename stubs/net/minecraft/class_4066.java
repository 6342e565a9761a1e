// Stand-in for Minecraft's particle levels.
package net.minecraft;

public enum class_4066 {
	ALL, DECREASED, MINIMAL;

	public static final class_4066 field_18199 = MINIMAL;
}

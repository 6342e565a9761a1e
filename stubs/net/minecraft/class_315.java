// Stand-in for Minecraft's game options.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class class_315 {
	private final class_7172<class_4066> particles = new class_7172<>(class_4066.ALL);
	private final class_7172<Boolean> entityShadows = new class_7172<>(true);
	private final class_7172<Boolean> ambientOcclusion = new class_7172<>(true);
	private final class_7172<class_4063> clouds = new class_7172<>(class_4063.FANCY);
	private final class_7172<Boolean> leaves = new class_7172<>(true);
	private final class_7172<Integer> biomeBlendRadius = new class_7172<>(2);

	public class_7172<class_4066> method_42475() {
		return particles;
	}

	public class_7172<Boolean> method_42435() {
		return entityShadows;
	}

	public class_7172<Boolean> method_41792() {
		return ambientOcclusion;
	}

	public class_7172<class_4063> method_42528() {
		return clouds;
	}

	public class_7172<Boolean> method_75334() {
		return leaves;
	}

	public class_7172<Integer> method_41805() {
		return biomeBlendRadius;
	}

	/** Saves the options to options.txt in the game folder. */
	public void method_1640() {
		try {
			// Writes only these six options, unlike Minecraft, which saves every option.
			Files.write(Path.of("options.txt"), List.of(
					"particles:" + particles.method_41753(),
					"entityShadows:" + entityShadows.method_41753(),
					"ao:" + ambientOcclusion.method_41753(),
					"renderClouds:" + clouds.method_41753(),
					"leaves:" + leaves.method_41753(),
					"biomeBlendRadius:" + biomeBlendRadius.method_41753()));
		} catch (IOException e) {
			// Minecraft logs a failed save rather than throwing.
			throw new UncheckedIOException(e);
		}
	}
}

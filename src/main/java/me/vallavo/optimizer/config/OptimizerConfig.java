package me.vallavo.optimizer.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import me.vallavo.optimizer.VallavoOptimizer;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings Vallavo Optimizer applies to Minecraft's own options when the client starts, stored in
 * {@code config/vallavo-optimizer.json}.
 * Defaults lean toward the lightweight side; any knob can be changed in the file.
 */
public class OptimizerConfig {
	/**
	 * Pretty printing keeps the written file indented for hand editing.
	 */
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final String FILE_NAME = "vallavo-optimizer.json";

	/** Master switch: when false, the mod leaves all video settings as the user set them. */
	public boolean enabled = true;

	/** Particle level by enum name; unknown values fall back to MINIMAL. */
	public String particles = "MINIMAL";

	/** Turn off entity shadows. */
	public boolean disableEntityShadows = true;

	/** Turn off vanilla ambient occlusion. */
	public boolean disableAmbientOcclusion = true;

	/** Cloud mode by enum name; unknown values fall back to FAST. */
	public String cloudStatus = "FAST";

	/** Value written to the leaves option. */
	public boolean fastLeaves = true;

	/** Biome blend radius, clamped to 0..7 when applied. */
	public int biomeBlendRadius = 0;

	/** Reads the config from disk, creating it with defaults if it is missing or unreadable. */
	public static OptimizerConfig loadOrCreate() {
		Path path = configPath();
		// A readable file is returned without being saved again, so keys it lacks are never added
		// to it.
		if (Files.exists(path)) {
			try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
				// Gson builds the object through the no-arg constructor, so keys missing from the
				// file keep the defaults declared below.
				OptimizerConfig loaded = GSON.fromJson(reader, OptimizerConfig.class);
				// An empty file makes fromJson return null, so it falls through and is overwritten
				// with defaults.
				if (loaded != null) {
					return loaded;
				}
			} catch (IOException | JsonSyntaxException e) {
				VallavoOptimizer.LOGGER.warn("Could not read {}, recreating it with defaults.", FILE_NAME, e);
			}
		}

		// Reached when the file is missing, empty or unreadable; any unreadable contents are
		// replaced.
		OptimizerConfig defaults = new OptimizerConfig();
		defaults.save();
		return defaults;
	}

	/** Writes this config back to disk. */
	public void save() {
		Path path = configPath();
		try {
			// Creates the config directory on first run; an existing directory is left as is.
			Files.createDirectories(path.getParent());
			try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
				GSON.toJson(this, writer);
			}
		} catch (IOException e) {
			// A failed save is only logged; the in-memory config is still returned and used.
			VallavoOptimizer.LOGGER.error("Failed to save {}", FILE_NAME, e);
		}
	}

	private static Path configPath() {
		return FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
	}
}

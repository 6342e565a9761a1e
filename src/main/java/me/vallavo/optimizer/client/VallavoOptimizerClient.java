/*
 * Reads the config once when the client mod initializes, then waits for the client-started event
 * to write its values into the game's options and save them. Particle and cloud values are matched
 * by enum name, with a logged fallback when the name is unknown. The biome blend radius is clamped
 * to 0..7 before it is set. If the enabled flag is false, nothing is changed or saved.
 */
package me.vallavo.optimizer.client;

import me.vallavo.optimizer.VallavoOptimizer;
import me.vallavo.optimizer.config.OptimizerConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_4063;
import net.minecraft.class_4066;

/**
 * Applies the lightweight video settings from the config once the client has started,
 * then saves the game options.
 */
@Environment(EnvType.CLIENT)
public class VallavoOptimizerClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		OptimizerConfig config = OptimizerConfig.loadOrCreate();
		// The listener captures this config instance, so edits made to the file after this point
		// are not read. The options are applied only once the client exists and its options field
		// can be read.
		ClientLifecycleEvents.CLIENT_STARTED.register(client -> applySettings(client, config));
	}

	private void applySettings(class_310 client, OptimizerConfig config) {
		if (!config.enabled) {
			VallavoOptimizer.LOGGER.info("Vallavo Optimizer is disabled in the config, leaving video settings untouched.");
			return;
		}

		class_315 options = client.field_1690;
		options.method_42475().method_41748(parseParticleStatus(config.particles));
		options.method_42435().method_41748(!config.disableEntityShadows);
		options.method_41792().method_41748(!config.disableAmbientOcclusion);
		options.method_42528().method_41748(parseCloudStatus(config.cloudStatus));
		options.method_75334().method_41748(config.fastLeaves);
		options.method_41805().method_41748(clampBiomeBlend(config.biomeBlendRadius));
		// Saving happens after every setter, so the written options already hold all six values.
		options.method_1640();
		VallavoOptimizer.LOGGER.info("Vallavo Optimizer applied lightweight video settings.");
	}

	private static class_4066 parseParticleStatus(String value) {
		try {
			// Trimming and upper-casing first make a value such as " minimal " match the MINIMAL
			// constant.
			return class_4066.valueOf(value.trim().toUpperCase());
		} catch (IllegalArgumentException e) {
			VallavoOptimizer.LOGGER.warn("Unknown particles value '{}' in config, falling back to MINIMAL.", value);
			return class_4066.field_18199;
		}
	}

	private static class_4063 parseCloudStatus(String value) {
		try {
			// The same normalisation applies here, so "fast" resolves to FAST.
			return class_4063.valueOf(value.trim().toUpperCase());
		} catch (IllegalArgumentException e) {
			VallavoOptimizer.LOGGER.warn("Unknown cloudStatus value '{}' in config, falling back to FAST.", value);
			return class_4063.field_18163;
		}
	}

	private static int clampBiomeBlend(int radius) {
		// Values outside 0..7 are clamped rather than rejected.
		if (radius < 0) return 0;
		// For example, 12 becomes 7, -3 becomes 0, and 5 is kept as it is.
		if (radius > 7) return 7;
		return radius;
	}
}

/*
 * Common mod entry point: logs one line at startup and exposes the shared mod id, the logger, and
 * a helper that pairs the mod id with a path.
 */
package me.vallavo.optimizer;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VallavoOptimizer implements ModInitializer {
	public static final String MOD_ID = "vallavo-optimizer";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Vallavo Optimizer loaded.");
	}

	/**
	 * Passes MOD_ID first and the path second to class_2960.method_60655.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}

/*
 * Runs the whole client startup through Start.main in the working directory and checks the
 * options.txt it saves, which start returns as lines, or null when none was written. Each call
 * first deletes options.txt and the config, then writes the given config text if there is one.
 * CLIENT_STARTED listeners from earlier starts stay registered, so later starts fire them again.
 * The disabled case is therefore ordered first, before any listener exists that could save
 * options.
 */
package me.vallavo.optimizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.vallavo.optimizer.config.OptimizerConfig;

import net.fabricmc.loader.Start;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** CLIENT_STARTED keeps its listeners, so the disabled case runs first. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class VallavoOptimizerTest {
	private static final Path CONFIG = Path.of("config", "vallavo-optimizer.json");
	private static final Path OPTIONS = Path.of("options.txt");
	private static final List<String> DEFAULTS = List.of("particles:MINIMAL", "entityShadows:false", "ao:false",
			"renderClouds:FAST", "leaves:true", "biomeBlendRadius:0");

	/** Starts the game with this config (none when null); returns options.txt, or null when not saved. */
	private static List<String> start(String config) throws Exception {
		// Deleting first means a null result can only come from this start, not from a file left
		// by an earlier test.
		Files.deleteIfExists(OPTIONS);
		Files.deleteIfExists(CONFIG);
		if (config != null) {
			Files.createDirectories(CONFIG.getParent());
			Files.writeString(CONFIG, config);
		}
		Start.main(new String[0]);
		return Files.exists(OPTIONS) ? Files.readAllLines(OPTIONS) : null;
	}

	@Test
	@Order(1)
	void disabledConfigSavesNoOptions() throws Exception {
		assertNull(start("{\"enabled\": false}"));
	}

	@Test
	void missingOrMalformedConfigIsCreatedWithDefaultsAndApplied() throws Exception {
		for (String config : new String[] {null, "{not json"}) {
			assertEquals(DEFAULTS, start(config));
			// Compares parsed JSON trees, so spacing and key order in the written file don't
			// matter.
			assertEquals(new Gson().toJsonTree(new OptimizerConfig()), JsonParser.parseString(Files.readString(CONFIG)));
		}
	}

	@Test
	void userConfigIsApplied() throws Exception {
		// Expects a radius of 12 to be saved as 7, lower-case names to map onto the enums, and
		// ao:false to be kept though the config leaves it out.
		assertEquals(List.of("particles:DECREASED", "entityShadows:true", "ao:false", "renderClouds:OFF", "leaves:false",
				"biomeBlendRadius:7"), start("{\"particles\": \"decreased\", \"cloudStatus\": \"off\", "
				+ "\"disableEntityShadows\": false, \"fastLeaves\": false, \"biomeBlendRadius\": 12}"));
	}

	@Test
	void unknownNamesAndNegativeRadiusFallBack() throws Exception {
		assertEquals(DEFAULTS, start("{\"particles\": \"lots\", \"cloudStatus\": \"thick\", \"biomeBlendRadius\": -3}"));
	}

	@Test
	void idUsesTheModNamespace() {
		assertEquals("vallavo-optimizer:x", VallavoOptimizer.id("x").toString());
	}
}

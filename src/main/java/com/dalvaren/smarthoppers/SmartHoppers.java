/*
 * Fabric mod entry point; on initialization it only writes a startup message through the logger
 * named by the mod id.
 */
package com.dalvaren.smarthoppers;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartHoppers implements ModInitializer {
	public static final String MOD_ID = "smart_hoppers";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Smart Hoppers initialized!");
	}
}

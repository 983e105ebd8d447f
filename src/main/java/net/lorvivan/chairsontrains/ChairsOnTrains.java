/*
 * At mod load, the entry point only hands all setup to IntegrationHandler.init.
 */
package net.lorvivan.chairsontrains;

import net.fabricmc.api.ModInitializer;
import net.lorvivan.chairsontrains.integration.IntegrationHandler;

public class ChairsOnTrains implements ModInitializer {
    @Override
    public void onInitialize() {
        IntegrationHandler.init();
    }
}

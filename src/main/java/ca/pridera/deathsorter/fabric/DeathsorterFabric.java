/*
 * Fabric entry point that only forwards startup to the shared Deathsorter.init.
 */
package ca.pridera.deathsorter.fabric;

import ca.pridera.deathsorter.Deathsorter;
import net.fabricmc.api.ModInitializer;

public final class DeathsorterFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Deathsorter.init();
    }
}

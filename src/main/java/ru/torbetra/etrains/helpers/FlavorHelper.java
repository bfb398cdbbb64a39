package ru.torbetra.etrains.helpers;

import ru.torbetra.etrain_foundation.provider.AppFlavor;

/**
 * The store flavor this build was made for.
 */
public interface FlavorHelper {
    AppFlavor getCurrentFlavor();
}

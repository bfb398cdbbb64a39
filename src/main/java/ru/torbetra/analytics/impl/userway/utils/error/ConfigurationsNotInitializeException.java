/*
 * Unchecked exception with a fixed message, thrown when configuration is used before being
 * initialized.
 */
package ru.torbetra.analytics.impl.userway.utils.error;

final public class ConfigurationsNotInitializeException extends RuntimeException {
    public ConfigurationsNotInitializeException() {
        super("Configurations must be initialize");
    }
}

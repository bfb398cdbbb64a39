/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package ru.torbetra.etrains.data.logging;

public interface LoggingApiService {
}

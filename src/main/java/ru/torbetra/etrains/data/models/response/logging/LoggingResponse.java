package ru.torbetra.etrains.data.models.response.logging;

/**
 * Empty response object.
 */
public class LoggingResponse {
}

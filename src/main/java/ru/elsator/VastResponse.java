package ru.elsator;

/**
 * Declares no members; VastError is one implementation.
 */
public interface VastResponse {
}

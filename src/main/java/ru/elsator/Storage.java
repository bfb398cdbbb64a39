package ru.elsator;

/**
 * Declares no members; DefaultAppComponent backs it with a single AdLoader2.
 */
public interface Storage {
}

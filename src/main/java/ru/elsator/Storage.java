package ru.elsator;

/**
 * Declares no members; DefaultAppComponent backs it with a single InternalAdsRepository.
 */
public interface Storage {
}

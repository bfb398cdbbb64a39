package ru.elsator;

/**
 * Declares no members; StringIdentity is one implementation.
 */
public interface Identity2 {
}

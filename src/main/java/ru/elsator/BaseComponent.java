package ru.elsator;

/**
 * Declares no members; NetworkComponent and AppComponent extend it to share one type.
 */
public interface BaseComponent {
}

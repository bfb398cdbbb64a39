package ru.elsator;

/**
 * Declares no members; NetworkComponent and AppComponent2 extend it to share one type.
 */
public interface BaseComponent {
}

/*
 * Contract for anything that exposes a map of extra values keyed by string.
 */
package xyz.dramenia.ui;

import java.util.Map;

public interface Extras {
    public Map<String, Object> extras();
}

package xyz.dramenia.ui;

import java.util.HashMap;

/**
 * Wraps a mutable, unsynchronized string-to-string HashMap that callers read and write directly.
 */
public final class AttributeMap {

    public final HashMap<String, String> values = new HashMap<>();
    
}

package ru.telvolin.analytics.sdk2;

import kotlin.jvm.JvmInline;

/**
 * Wrapper for a process name.
 */
@JvmInline
public final class ProcessName {
    /**
     * Formats like a value-class toString: describe("main") gives ProcessName(value=main).
     */
    public static String describe(String value) {
        return "ProcessName(value=" + value + ")";
    }
}

/*
 * Reads a list of events for a Configuration2 and deletes a file by name, returning a nullable
 * Boolean result.
 */
package ru.telvolin.analytics.sdk2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public interface EventQuery {
    ArrayList queryList(@NotNull Configuration2 configuration);
    @Nullable
    Boolean deleteFile(@NotNull String fileName);
}

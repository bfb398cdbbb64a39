package ru.telvolin.analytics.sdk2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Blocked requests keyed by URL. Each call takes a continuation and returns a nullable result.
 */
public interface EventRepository {
    @Nullable
    Object getBlockedRequest(@NotNull String url, @NotNull RepositoryContinuation continuation);

    @Nullable
    Object saveBlockedRequest(@NotNull BlockedRequest blockedRequest, @NotNull RepositoryContinuation continuation);

    @Nullable
    Object removeBlockedRequest(@NotNull String url, @NotNull RepositoryContinuation continuation);
}

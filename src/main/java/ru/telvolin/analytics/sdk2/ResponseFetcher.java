package ru.telvolin.analytics.sdk2;

public interface ResponseFetcher {
    /**
     * A Kotlin suspend fun fetch(input: String): Any?, as Java sees it.
     */
    Object fetch(String input, kotlin.coroutines.Continuation<? super Object> continuation);
}

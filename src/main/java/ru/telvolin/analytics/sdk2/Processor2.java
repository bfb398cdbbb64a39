package ru.telvolin.analytics.sdk2;

public interface Processor2 {
    Object process(kotlin.coroutines.Continuation<? super Installation> installDataContinuation);
}

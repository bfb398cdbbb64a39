package ru.telvolin.analytics.sdk2;

public interface Processor {
    Object process(final InternalEvent p0, final kotlin.coroutines.Continuation<? super InternalEvent> p1);
}

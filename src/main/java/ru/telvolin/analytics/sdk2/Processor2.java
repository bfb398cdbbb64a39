package ru.telvolin.analytics.sdk2;

public interface Processor2 {
    Object process(InstallDataContinuation installDataContinuation);
}

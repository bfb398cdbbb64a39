package ru.torbetra.commontools.api;

public final class R {
    private R() {
    }
}

package ru.torbetra.ab.api;

public final class R {
    private R() {
    }
}

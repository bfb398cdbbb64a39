package ru.torbetra.network.api;

public final class R {
    private R() {
    }
}

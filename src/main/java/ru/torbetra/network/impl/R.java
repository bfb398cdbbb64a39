package ru.torbetra.network.impl;

public final class R {
    private R() {
        super();
    }
}

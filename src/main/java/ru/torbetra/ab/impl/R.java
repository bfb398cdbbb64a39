package ru.torbetra.ab.impl;

public final class R {
    private R() {
    }
}

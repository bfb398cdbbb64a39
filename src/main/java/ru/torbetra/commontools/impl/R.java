package ru.torbetra.commontools.impl;

public final class R {
    private R() {
    }
}

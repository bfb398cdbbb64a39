package ru.torbetra.etrain_wizard_core;

public final class R {
    private R() {
    }
}

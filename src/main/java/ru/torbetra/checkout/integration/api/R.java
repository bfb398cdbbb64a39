package ru.torbetra.checkout.integration.api;

public final class R {
    private R() {
    }
}

package dev.openfeature.sdk;

public final class R {
    private R() {}
}

package org.jaldarex.openfeature;

public final class R {
    private R() {}
}

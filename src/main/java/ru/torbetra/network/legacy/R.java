package ru.torbetra.network.legacy;

public final class R {

    private R() {

    }

}

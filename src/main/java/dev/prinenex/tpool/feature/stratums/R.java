package dev.prinenex.tpool.feature.stratums;

public final class R {

    private R() {
    }
}

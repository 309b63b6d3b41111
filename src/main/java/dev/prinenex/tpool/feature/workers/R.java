package dev.prinenex.tpool.feature.workers;

public final class R {

    private R() {
    }
}

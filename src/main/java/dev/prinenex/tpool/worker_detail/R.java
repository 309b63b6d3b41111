package dev.prinenex.tpool.worker_detail;

public final class R {
    private R() {
    }
}

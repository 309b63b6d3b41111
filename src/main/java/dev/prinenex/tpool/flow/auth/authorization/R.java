package dev.prinenex.tpool.flow.auth.authorization;

public final class R {
    private R() {
    }
}

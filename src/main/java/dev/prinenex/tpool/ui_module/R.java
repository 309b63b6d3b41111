package dev.prinenex.tpool.ui_module;

public final class R {
    private R() {
    }
}

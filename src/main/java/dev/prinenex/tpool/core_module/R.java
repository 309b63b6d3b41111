package dev.prinenex.tpool.core_module;

public final class R {
  private R() {
  }
}

package dev.prinenex.tpool.data_module;

public final class R {
  private R() {
  }
}

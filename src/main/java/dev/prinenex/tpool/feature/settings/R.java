package dev.prinenex.tpool.feature.settings;

public final class R {
  private R() {
  }
}

package dev.prinenex.tpool.feature.dashboard;

public final class R {
  private R() { }
}

package dev.prinenex.tpool.feature.income;

public final class R {
  private R() { }
}

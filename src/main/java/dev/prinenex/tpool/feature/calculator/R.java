package dev.prinenex.tpool.feature.calculator;

public final class R {
  private R() { }
}

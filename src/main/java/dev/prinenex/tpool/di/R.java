package dev.prinenex.tpool.di;

public final class R {
  private R() {
  }
}

package dev.prinenex.tpool.onboarding_module;

/**
 * Resource ids for onboarding module.
 */
public final class R {
  private R() {
  }
}

package dev.prinenex.tpool.repository;

/**
 * Resource IDs for repository module.
 */
public final class R {
  private R() {
  }
}

/*
 * Declares a single method that injects dependencies into an existing MainActivity instance.
 */
package dev.prinenex.tpool.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

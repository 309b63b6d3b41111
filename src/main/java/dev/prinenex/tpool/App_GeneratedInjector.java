/*
 * Declares the one method a component uses to inject an App instance.
 */
package dev.prinenex.tpool;

public interface App_GeneratedInjector {
  void injectApp(App app);
}

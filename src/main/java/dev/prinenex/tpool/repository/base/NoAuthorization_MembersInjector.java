/*
 * Sets the applicationContext field on a NoAuthorization object from a context provider. The
 * static injectApplicationContext is also called by the authorization and coins storage injectors,
 * so each of them fills this field the same way.
 */
package dev.prinenex.tpool.repository.base;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NoAuthorization_MembersInjector implements MembersInjector<NoAuthorization> {
  private final Provider<Context> applicationContextProvider;

  private NoAuthorization_MembersInjector(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public void injectMembers(NoAuthorization instance) {
    injectApplicationContext(instance, applicationContextProvider.get());
  }

  public static MembersInjector<NoAuthorization> create(
      Provider<Context> applicationContextProvider) {
    return new NoAuthorization_MembersInjector(applicationContextProvider);
  }

  /**
   * Writes the field directly, so applicationContext must stay reachable from this package; a null
   * context is stored as is.
   */
  public static void injectApplicationContext(NoAuthorization instance, Context applicationContext) {
    instance.applicationContext = applicationContext;
  }
}

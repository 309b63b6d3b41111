/*
 * Builds an OkHttpClient for injection from a Context, a DataStore and a SecurityUtils object.
 * get() resolves the three providers left to right and passes the results to
 * RetrofitModule.provideOkHttpClient through the static helper. The helper turns a null client
 * into a NullPointerException. Each input comes from its own provider, so every get() asks all
 * three providers again before the module builds the client.
 */
package dev.prinenex.tpool.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.ui.utils.SecurityUtils;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for injecting a {@link OkHttpClient} instance.
 */
public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

  private final RetrofitModule module;
  /**
   * Supplies the Context passed as the first argument.
   */
  private final Provider<Context> contextProvider;
  /**
   * Supplies the DataStore passed as the second argument.
   */
  private final Provider<DataStore> dataStoreProvider;
  /**
   * Supplies the SecurityUtils passed as the third argument.
   */
  private final Provider<SecurityUtils> securityUtilsProvider;

  private RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module,
      Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider,
      Provider<SecurityUtils> securityUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.securityUtilsProvider = securityUtilsProvider;
  }

  @Override
  public OkHttpClient get() {
      return provideOkHttpClient(module, contextProvider.get(), dataStoreProvider.get(), securityUtilsProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module,
      Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider,
      Provider<SecurityUtils> securityUtilsProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module, contextProvider, dataStoreProvider, securityUtilsProvider);
  }

  /**
   * Static form for callers already holding all three inputs; argument order mirrors the module
   * method.
   */
  public static OkHttpClient provideOkHttpClient(RetrofitModule instance, Context context,
      DataStore dataStore, SecurityUtils securityUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, dataStore, securityUtils));
  }
}

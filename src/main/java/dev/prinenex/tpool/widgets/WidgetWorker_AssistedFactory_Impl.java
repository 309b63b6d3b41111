package dev.prinenex.tpool.widgets;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implementation of the {@link WidgetWorker_AssistedFactory} interface,
 * which acts as a factory for creating {@link WidgetWorker} instances.
 * <p>
 * This class serves as a concrete implementation of the AssistedFactory
 * and is responsible for providing instances of {@link WidgetWorker}
 * with the necessary {@link Context} and {@link WorkerParameters}.
 */
public final class WidgetWorker_AssistedFactory_Impl implements WidgetWorker_AssistedFactory {
  /**
   * Resolves the worker's stored dependencies; held for the lifetime of this assisted factory.
   */
  private final WidgetWorker_Factory delegateFactory;

  WidgetWorker_AssistedFactory_Impl(WidgetWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetWorker create(Context context, WorkerParameters parameters) {
    // Context and parameters arrive per run; the delegate resolves the other dependencies again on
    // every call.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<WidgetWorker_AssistedFactory> create(
      WidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same shape as create, typed for dagger.internal.Provider; both wrap one instance, so every
   * lookup shares it.
   */
  public static dagger.internal.Provider<WidgetWorker_AssistedFactory> createFactoryProvider(
      WidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetWorker_AssistedFactory_Impl(delegateFactory));
  }
}

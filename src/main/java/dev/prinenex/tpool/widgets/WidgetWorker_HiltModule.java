package dev.prinenex.tpool.widgets;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A Hilt module that provides the worker factory for the {@link WidgetWorker}.
 * <p>
 * This module binds the assisted factory for the {@link WidgetWorker} into the
 * worker factory map, keyed by the worker's class name.
 * </p>
 */
@dagger.Module
public interface WidgetWorker_HiltModule {
  /**
   * The key must equal WidgetWorker's fully qualified class name, since the worker factory looks
   * up by that name; renaming or moving the class breaks lookup.
   */
  @Binds
  @IntoMap
  @StringKey("dev.prinenex.tpool.widgets.WidgetWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(WidgetWorker_AssistedFactory factory);
}

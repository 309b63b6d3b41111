package dev.prinenex.tpool.widgets;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * A factory for creating {@link WidgetWorker} instances.
 * <p>
 * This interface uses Dagger's {@link AssistedFactory} to create instances
 * of {@link WidgetWorker} with the assistance of a {@link androidx.work.WorkerParameters} object.
 * </p>
 */
@AssistedFactory
public interface WidgetWorker_AssistedFactory extends
        WorkerAssistedFactory<WidgetWorker> {
}

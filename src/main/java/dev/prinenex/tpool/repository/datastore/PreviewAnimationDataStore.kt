/*
 * Stores two preference flags that decide whether the worker and worker-group preview animations
 * still play. Each is read as a Flow that yields true until its completion method writes false,
 * and the clear method sets both back to true.
 */
package dev.prinenex.tpool.repository.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreviewAnimationDataStore @Inject constructor(
  private val context: Context
) {

  companion object {
    /**
     * Declared in the companion so every instance of this class reaches the same DataStore for
     * this file name.
     */
    private val Context.previewAnimationDataStore: DataStore<Preferences> by preferencesDataStore("preview_animation_data_store")

    val showWorkerAnimation = booleanPreferencesKey("showWorkerAnimation")
    val showWorkerGroupAnimation = booleanPreferencesKey("showWorkerGroupAnimation")
  }

  // Animations are shown until they are marked complete.
  val getShowWorkerAnimationFlow: Flow<Boolean> = context.previewAnimationDataStore.data
    .map { preferences ->
      preferences[showWorkerAnimation] ?: true
    }

  /**
   * The edit runs as a suspending transaction, and the worker animation flow then emits false.
   */
  suspend fun showWorkerAnimationComplete() {
    context.previewAnimationDataStore.edit {
      it[showWorkerAnimation] = false
    }
  }

  val getShowWorkerGroupAnimationFlow: Flow<Boolean> = context.previewAnimationDataStore.data
    .map { preferences ->
      preferences[showWorkerGroupAnimation] ?: true
    }

  suspend fun showWorkerGroupAnimationComplete() {
    context.previewAnimationDataStore.edit {
      it[showWorkerGroupAnimation] = false
    }
  }

  /**
   * Writing true matches the missing-key default, so both animations play again as on a fresh
   * store.
   */
  suspend fun clearPreviewAnimationDataStore() {
    context.previewAnimationDataStore.edit {
      it[showWorkerAnimation] = true
      it[showWorkerGroupAnimation] = true
    }
  }

}

/*
 * Supplies application-wide singletons to Hilt's SingletonComponent: Android resources, the
 * application context, the data stores, refresh token storage and a SecurityUtils helper. Each
 * provider runs at most once per application process, and every injection point shares its result.
 */
package dev.prinenex.tpool.di

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.datastore.PreviewAnimationDataStore
import dev.prinenex.tpool.repository.datastore.WidgetDataStore
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.ui.utils.SecurityUtils
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    @Provides
    @Singleton
    fun provideResources(@ApplicationContext context: Context): Resources {
        return context.resources
    }

    /**
     * Republishes the application context without a qualifier, so classes can inject a plain
     * Context and still receive the application one.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(@ApplicationContext context: Context): Context = context

    /**
     * DataStore's two collaborators come from providePreviewAnimationDataStore below and from
     * LocalRepositoryModule, so it receives the same singleton instances that other classes
     * inject.
     */
    @Provides
    @Singleton
    fun provideDataStore(
        @ApplicationContext context: Context,
        previewAnimationDataStore: PreviewAnimationDataStore,
        settingsLocalRepository: SettingsLocalRepository
    ): DataStore {
        return DataStore(
            context, previewAnimationDataStore, settingsLocalRepository,
        )
    }

    @Provides
    @Singleton
    fun provideWidgetDataStore(@ApplicationContext context: Context): WidgetDataStore {
        return WidgetDataStore(context)
    }

    @Provides
    @Singleton
    fun providePreviewAnimationDataStore(@ApplicationContext context: Context): PreviewAnimationDataStore {
        return PreviewAnimationDataStore(context)
    }

    @Provides
    @Singleton
    fun provideRefreshTokenStorage(): RefreshToken {
        return RefreshToken()
    }

    @Provides
    @Singleton
    fun provideSecurityUtils(@ApplicationContext context: Context): SecurityUtils {
        return SecurityUtils(context)
    }
}

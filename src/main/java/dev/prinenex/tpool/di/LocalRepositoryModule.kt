/*
 * Registers four local repositories as singletons for the whole application, each built with its
 * no-argument constructor.
 */
package dev.prinenex.tpool.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.coins.CoinsLocalRepository
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LocalRepositoryModule {
    /**
     * Hilt calls these methods on first request of each type and caches the result in the
     * singleton component.
     */
    @Provides
    @Singleton
    fun commonLocalRepository(): CommonLocalRepository {
        return CommonLocalRepository()
    }

    @Provides
    @Singleton
    fun authorizationLocalRepository(): AuthorizationLocalRepository {
        return AuthorizationLocalRepository()
    }

    /**
     * AppModule hands this instance to DataStore, so DataStore and every class injecting
     * SettingsLocalRepository share one object.
     */
    @Provides
    @Singleton
    fun settingsLocalRepository(): SettingsLocalRepository {
        return SettingsLocalRepository()
    }

    @Provides
    @Singleton
    fun coinsLocalRepository(): CoinsLocalRepository {
        return CoinsLocalRepository()
    }
}

/*
 * Tells Hilt which concrete class to supply when code asks for one of eight remote storage
 * interfaces. The class is abstract because @Binds methods have no body: Dagger reads the
 * parameter type as the implementation and the return type as the interface. Hilt must be able to
 * build each Impl itself, so each one needs an injectable constructor or a binding of its own.
 */
package dev.prinenex.tpool.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorageImpl
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorageImpl
import dev.prinenex.tpool.repository.network.common.CommonRemoteStorage
import dev.prinenex.tpool.repository.network.common.CommonRemoteStorageImpl
import dev.prinenex.tpool.repository.network.income.IncomeRemoteStorage
import dev.prinenex.tpool.repository.network.income.IncomeRemoteStorageImpl
import dev.prinenex.tpool.repository.network.notification.NotificationRemoteStorage
import dev.prinenex.tpool.repository.network.notification.NotificationRemoteStorageImpl
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorageImpl
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorageImpl
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorageImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoteStorageModule {
    @Binds
    @Singleton
    abstract fun commonRemoteStorage(commonRemoteStorage: CommonRemoteStorageImpl): CommonRemoteStorage

    @Binds
    @Singleton
    abstract fun authorizationRemoteStorage(authorizationRemoteStorage: AuthorizationRemoteStorageImpl): AuthorizationRemoteStorage

    @Binds
    @Singleton
    abstract fun coinsRemoteStorage(coinsRemoteStorage: CoinsRemoteStorageImpl): CoinsRemoteStorage

    @Binds
    @Singleton
    abstract fun workersRemoteStorage(workersRemoteStorage: WorkersRemoteStorageImpl): WorkersRemoteStorage

    @Binds
    @Singleton
    abstract fun incomeRemoteStorage(incomeRemoteStorage: IncomeRemoteStorageImpl): IncomeRemoteStorage

    @Binds
    @Singleton
    abstract fun settingsRemoteStorage(settingsRemoteStorage: SettingsRemoteStorageImpl): SettingsRemoteStorage

    @Binds
    @Singleton
    abstract fun notificationRemoteStorage(notificationRemoteStorage: NotificationRemoteStorageImpl): NotificationRemoteStorage

    @Binds
    @Singleton
    abstract fun refreshRemoteStorage(refreshRemoteStorage: RefreshRemoteStorageImpl): RefreshRemoteStorage
}

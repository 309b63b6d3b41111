/*
 * Builds the app's object graph as a tree of components. A root singleton component sits at the
 * top, with an activity-retained component under it, then activity, view-model, fragment, view and
 * service components, each made by a builder that receives its parent references. Objects are
 * created lazily by SwitchingProvider classes that switch on an integer id. The root's providers
 * are wrapped in DoubleCheck or SingleCheck, so most bindings are built once and then shared. The
 * view models built in ViewModelCImpl take their repositories, data stores and Resources from
 * those root providers, so screens share one DataStore, one OkHttpClient, one Retrofit and one set
 * of API services. Callers start with builder(), supply an ApplicationContextModule, call build(),
 * and only then ask the root for child builders; nothing is constructed until some provider's
 * get() is first called.
 */
package dev.prinenex.tpool;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import dev.prinenex.tpool.di.AppModule;
import dev.prinenex.tpool.di.AppModule_ProvideApplicationContextFactory;
import dev.prinenex.tpool.di.AppModule_ProvideDataStoreFactory;
import dev.prinenex.tpool.di.AppModule_ProvidePreviewAnimationDataStoreFactory;
import dev.prinenex.tpool.di.AppModule_ProvideResourcesFactory;
import dev.prinenex.tpool.di.AppModule_ProvideSecurityUtilsFactory;
import dev.prinenex.tpool.di.AppModule_ProvideWidgetDataStoreFactory;
import dev.prinenex.tpool.di.LocalRepositoryModule;
import dev.prinenex.tpool.di.LocalRepositoryModule_SettingsLocalRepositoryFactory;
import dev.prinenex.tpool.di.RetrofitModule;
import dev.prinenex.tpool.di.RetrofitModule_ProvideAuthorizationApiServiceFactory;
import dev.prinenex.tpool.di.RetrofitModule_ProvideCoinsApiServiceFactory;
import dev.prinenex.tpool.di.RetrofitModule_ProvideCommonApiServiceFactory;
import dev.prinenex.tpool.di.RetrofitModule_ProvideIncomeApiServiceFactory;
import dev.prinenex.tpool.di.RetrofitModule_ProvideNotificationApiServiceFactory;
import dev.prinenex.tpool.di.RetrofitModule_ProvideOkHttpClientFactory;
import dev.prinenex.tpool.di.RetrofitModule_ProvideRefreshApiServiceFactory;
import dev.prinenex.tpool.di.RetrofitModule_ProvideRetrofitFactory;
import dev.prinenex.tpool.di.RetrofitModule_ProvideSettingsApiServiceFactory;
import dev.prinenex.tpool.di.RetrofitModule_ProvideWorkersApiServiceFactory;
import dev.prinenex.tpool.feature.calculator.CalculatorViewModel;
import dev.prinenex.tpool.feature.calculator.CalculatorViewModel_HiltModules;
import dev.prinenex.tpool.feature.calculator.CalculatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.calculator.CalculatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.dashboard.DashboardViewModel;
import dev.prinenex.tpool.feature.dashboard.DashboardViewModel_HiltModules;
import dev.prinenex.tpool.feature.dashboard.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.dashboard.DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.income.IncomeViewModel;
import dev.prinenex.tpool.feature.income.IncomeViewModel_HiltModules;
import dev.prinenex.tpool.feature.income.IncomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.income.IncomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.messages.MessagesViewModel;
import dev.prinenex.tpool.feature.messages.MessagesViewModel_HiltModules;
import dev.prinenex.tpool.feature.messages.MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.messages.MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.accounts.AccountsViewModel;
import dev.prinenex.tpool.feature.settings.accounts.AccountsViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.accounts.AccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.accounts.AccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.change_email.ChangeEmailViewModel;
import dev.prinenex.tpool.feature.settings.change_email.ChangeEmailViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.change_email.ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.change_email.ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.change_email.enter_code.EnterCodeViewModel;
import dev.prinenex.tpool.feature.settings.change_email.enter_code.EnterCodeViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.change_email.enter_code.EnterCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.change_email.enter_code.EnterCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.EnterCodeNewEmailViewModel;
import dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.EnterCodeNewEmailViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.EnterCodeNewEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.EnterCodeNewEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.change_email.new_email.NewEmailViewModel;
import dev.prinenex.tpool.feature.settings.change_email.new_email.NewEmailViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.change_email.new_email.NewEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.change_email.new_email.NewEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.change_password.ChangePasswordViewModel;
import dev.prinenex.tpool.feature.settings.change_password.ChangePasswordViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.change_password.ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.change_password.ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.faq.FaqViewModel;
import dev.prinenex.tpool.feature.settings.faq.FaqViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.faq.FaqViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.faq.FaqViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.google_authenticator.GoogleAuthenticatorViewModel;
import dev.prinenex.tpool.feature.settings.google_authenticator.GoogleAuthenticatorViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.google_authenticator.GoogleAuthenticatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.google_authenticator.GoogleAuthenticatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.login_history.LoginHistoryViewModel;
import dev.prinenex.tpool.feature.settings.login_history.LoginHistoryViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.login_history.LoginHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.login_history.LoginHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.notification.NotificationViewModel;
import dev.prinenex.tpool.feature.settings.notification.NotificationViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.notification.NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.notification.NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.payout_settings.basic.PayoutSettingsViewModel;
import dev.prinenex.tpool.feature.settings.payout_settings.basic.PayoutSettingsViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.payout_settings.basic.PayoutSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.payout_settings.basic.PayoutSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email.PayoutSettingsEnterCodeEmailViewModel;
import dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email.PayoutSettingsEnterCodeEmailViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email.PayoutSettingsEnterCodeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email.PayoutSettingsEnterCodeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.promocode.PromoCodeViewModel;
import dev.prinenex.tpool.feature.settings.promocode.PromoCodeViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.promocode.PromoCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.promocode.PromoCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.referral.ReferralCodeViewModel;
import dev.prinenex.tpool.feature.settings.referral.ReferralCodeViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.referral.ReferralCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.referral.ReferralCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.safety.SafetyViewModel;
import dev.prinenex.tpool.feature.settings.safety.SafetyViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.safety.SafetyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.safety.SafetyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.settings.SettingsViewModel;
import dev.prinenex.tpool.feature.settings.settings.SettingsViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.settings_row.SettingsRowViewModel;
import dev.prinenex.tpool.feature.settings.settings_row.SettingsRowViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.settings_row.SettingsRowViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.settings_row.SettingsRowViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.telegram_bot.TelegramBotViewModel;
import dev.prinenex.tpool.feature.settings.telegram_bot.TelegramBotViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.telegram_bot.TelegramBotViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.telegram_bot.TelegramBotViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.settings.watcher.WatcherViewModel;
import dev.prinenex.tpool.feature.settings.watcher.WatcherViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.watcher.WatcherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.settings.watcher.WatcherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.stratums.StratumViewModel;
import dev.prinenex.tpool.feature.stratums.StratumViewModel_HiltModules;
import dev.prinenex.tpool.feature.stratums.StratumViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.stratums.StratumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.workers.WorkersViewModel;
import dev.prinenex.tpool.feature.workers.WorkersViewModel_HiltModules;
import dev.prinenex.tpool.feature.workers.WorkersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.workers.WorkersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsViewModel;
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsViewModel_HiltModules;
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.authorization_navigation.AuthorizationNavigationViewModel;
import dev.prinenex.tpool.flow.auth.authorization.authorization_navigation.AuthorizationNavigationViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.authorization_navigation.AuthorizationNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.authorization_navigation.AuthorizationNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.create_account.CreateAccountViewModel;
import dev.prinenex.tpool.flow.auth.authorization.create_account.CreateAccountViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.create_account.CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.create_account.CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.create_password.CreatePasswordViewModel;
import dev.prinenex.tpool.flow.auth.authorization.create_password.CreatePasswordViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.create_password.CreatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.create_password.CreatePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.recovery_password.RecoveryPasswordViewModel;
import dev.prinenex.tpool.flow.auth.authorization.recovery_password.RecoveryPasswordViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.recovery_password.RecoveryPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.recovery_password.RecoveryPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.send_code.SendCodeViewModel;
import dev.prinenex.tpool.flow.auth.authorization.send_code.SendCodeViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.send_code.SendCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.send_code.SendCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.send_ga_code.SendGaCodeViewModel;
import dev.prinenex.tpool.flow.auth.authorization.send_ga_code.SendGaCodeViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.send_ga_code.SendGaCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.send_ga_code.SendGaCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailViewModel;
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.send_password.SendPasswordViewModel;
import dev.prinenex.tpool.flow.auth.authorization.send_password.SendPasswordViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.send_password.SendPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.auth.authorization.send_password.SendPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.biometry.BiometryViewModel;
import dev.prinenex.tpool.flow.biometry.BiometryViewModel_HiltModules;
import dev.prinenex.tpool.flow.biometry.BiometryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.biometry.BiometryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.pin_code.create_pin_code.PinCodeViewModel;
import dev.prinenex.tpool.flow.pin_code.create_pin_code.PinCodeViewModel_HiltModules;
import dev.prinenex.tpool.flow.pin_code.create_pin_code.PinCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.pin_code.create_pin_code.PinCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.pin_code.enter_pin_code.EnterPinCodeViewModel;
import dev.prinenex.tpool.flow.pin_code.enter_pin_code.EnterPinCodeViewModel_HiltModules;
import dev.prinenex.tpool.flow.pin_code.enter_pin_code.EnterPinCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.pin_code.enter_pin_code.EnterPinCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.flow.splashscreen.SplashScreenViewModel;
import dev.prinenex.tpool.flow.splashscreen.SplashScreenViewModel_HiltModules;
import dev.prinenex.tpool.flow.splashscreen.SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.flow.splashscreen.SplashScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.main.MainActivity;
import dev.prinenex.tpool.main.MainViewModel;
import dev.prinenex.tpool.main.MainViewModel_HiltModules;
import dev.prinenex.tpool.main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.datastore.PreviewAnimationDataStore;
import dev.prinenex.tpool.repository.datastore.WidgetDataStore;
import dev.prinenex.tpool.repository.network.authorization.AuthorizationApiService;
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage;
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorageImpl;
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorageImpl_Factory;
import dev.prinenex.tpool.repository.network.coins.CoinsApiService;
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage;
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorageImpl;
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorageImpl_Factory;
import dev.prinenex.tpool.repository.network.common.CommonApiService;
import dev.prinenex.tpool.repository.network.common.CommonRemoteStorage;
import dev.prinenex.tpool.repository.network.common.CommonRemoteStorageImpl;
import dev.prinenex.tpool.repository.network.common.CommonRemoteStorageImpl_Factory;
import dev.prinenex.tpool.repository.network.income.IncomeApiService;
import dev.prinenex.tpool.repository.network.income.IncomeRemoteStorage;
import dev.prinenex.tpool.repository.network.income.IncomeRemoteStorageImpl;
import dev.prinenex.tpool.repository.network.income.IncomeRemoteStorageImpl_Factory;
import dev.prinenex.tpool.repository.network.notification.NotificationApiService;
import dev.prinenex.tpool.repository.network.notification.NotificationRemoteStorage;
import dev.prinenex.tpool.repository.network.notification.NotificationRemoteStorageImpl;
import dev.prinenex.tpool.repository.network.notification.NotificationRemoteStorageImpl_Factory;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshApiService;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorageImpl;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;
import dev.prinenex.tpool.repository.network.settings.SettingsApiService;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorageImpl;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorageImpl_Factory;
import dev.prinenex.tpool.repository.network.workers.WorkersApiService;
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage;
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorageImpl;
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorageImpl_Factory;
import dev.prinenex.tpool.ui.utils.SecurityUtils;
import dev.prinenex.tpool.widgets.WidgetWorker;
import dev.prinenex.tpool.widgets.WidgetWorker_AssistedFactory;
import dev.prinenex.tpool.widgets.widget_settings.WidgetSettingsActivity;
import dev.prinenex.tpool.widgets.widget_settings.WidgetSettingsViewModel;
import dev.prinenex.tpool.widgets.widget_settings.WidgetSettingsViewModel_HiltModules;
import dev.prinenex.tpool.widgets.widget_settings.WidgetSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.widgets.widget_settings.WidgetSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.prinenex.tpool.worker_detail.WorkerDetailViewModel;
import dev.prinenex.tpool.worker_detail.WorkerDetailViewModel_HiltModules;
import dev.prinenex.tpool.worker_detail.WorkerDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.prinenex.tpool.worker_detail.WorkerDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds only the static builder() entry point. The private constructor means no instance of this
 * outer class is ever made. All state lives in the static nested component classes, which do not
 * capture an outer instance, so they pass references to one another explicitly through constructor
 * arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call, and builders are never shared. Building twice from two
  // builders gives two independent graphs, each with its own cached DataStore, OkHttpClient and
  // repositories, so code that expects a single app-wide instance must build the root only once.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the four modules the root needs. Each setter rejects null at once through
  // checkNotNull and returns this so calls can be chained. Calling a setter twice keeps the last
  // module given. Only ApplicationContextModule has no fallback; build() creates the other three
  // with their no-argument constructors when a caller leaves them out.
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private LocalRepositoryModule localRepositoryModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    /**
     * A supplied AppModule replaces the default one, and it becomes the instance every AppModule
     * factory method in SwitchingProvider is called on, including the ones for DataStore,
     * SecurityUtils, Context and Resources.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * This module is the source of the raw Context read by several SwitchingProvider cases through
     * ApplicationContextModule_ProvideContextFactory, so it must be set before build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder localRepositoryModule(LocalRepositoryModule localRepositoryModule) {
      this.localRepositoryModule = Preconditions.checkNotNull(localRepositoryModule);
      return this;
    }

    /**
     * A supplied RetrofitModule is the one used for the OkHttpClient, the Retrofit instance and
     * all eight API services, so swapping it changes the whole network stack at once.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Fills in missing modules and then creates the root. Example: builder().build() with no
     * applicationContextModule(...) call fails in checkBuilderRequirement before any component
     * exists. builder().applicationContextModule(m).build() succeeds and uses a fresh AppModule,
     * LocalRepositoryModule and RetrofitModule.
     */
    public App_HiltComponents.SingletonC build() {
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      // The only required module. It sits between the defaulted ones, so a failure here leaves
      // appModule already defaulted on this builder but creates no component.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if(localRepositoryModule == null) {
        this.localRepositoryModule = new LocalRepositoryModule();
      }
      if(retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // The builder keeps its module references after returning. A second build() on the same
      // builder would make a second root that shares these module objects but has its own
      // providers and its own cached instances.
      return new SingletonCImpl(appModule, applicationContextModule, localRepositoryModule, retrofitModule);
    }
  }

  // Root component that owns the application-wide bindings. Its provider fields are filled during
  // construction and later read by SwitchingProvider.get() and by the child components, which
  // reach them through the singletonCImpl reference they all carry. Once a DoubleCheck wrapper has
  // cached a value, every later reader sees that same object.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final LocalRepositoryModule localRepositoryModule;

    private final RetrofitModule retrofitModule;

    /**
     * Self reference handed to each SwitchingProvider and child builder, so they can read this
     * instance's module fields and provider fields when get() runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared DataStore. It is read by the OkHttpClient, the refresh storage, the widget worker
     * factory and many view models, so after DoubleCheck caches it they all hold the same object.
     */
    Provider<DataStore> provideDataStoreProvider;

    /**
     * Also passed into DataStore's construction, so the instance that WorkerGroupsViewModel and
     * WorkersViewModel receive directly is the same one DataStore was built with.
     */
    Provider<PreviewAnimationDataStore> providePreviewAnimationDataStoreProvider;

    Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

    Provider<WidgetDataStore> provideWidgetDataStoreProvider;

    Provider<SecurityUtils> provideSecurityUtilsProvider;

    /**
     * Built from the context, DataStore and SecurityUtils. Retrofit is built on top of it, and
     * each API service is built from that Retrofit, so all network calls go through this one
     * client.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Retrofit> provideRetrofitProvider;

    /**
     * Cached Context routed through AppModule. This is the context field-injected into the remote
     * storages, not the raw module context that other SwitchingProvider cases read.
     */
    Provider<Context> provideApplicationContextProvider;

    Provider<RefreshApiService> provideRefreshApiServiceProvider;

    /**
     * Unwrapped provider, so each direct get() would construct a new RefreshRemoteStorageImpl.
     * This class reads only refreshRemoteStorageProvider, the DoubleCheck wrapper around it, and
     * so always gets the one cached instance.
     */
    Provider<RefreshRemoteStorageImpl> refreshRemoteStorageImplProvider;

    Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

    Provider<CoinsApiService> provideCoinsApiServiceProvider;

    Provider<CoinsRemoteStorageImpl> coinsRemoteStorageImplProvider;

    Provider<CoinsRemoteStorage> coinsRemoteStorageProvider;

    Provider<SettingsApiService> provideSettingsApiServiceProvider;

    Provider<SettingsRemoteStorageImpl> settingsRemoteStorageImplProvider;

    Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

    Provider<WorkersApiService> provideWorkersApiServiceProvider;

    Provider<WorkersRemoteStorageImpl> workersRemoteStorageImplProvider;

    Provider<WorkersRemoteStorage> workersRemoteStorageProvider;

    /**
     * Wrapped with SingleCheck instead of DoubleCheck. SingleCheck caches the first result but
     * does not lock, so two threads racing on the first get() may each build a factory. The
     * factory has no fields of its own and reads the shared providers on each create() call.
     */
    Provider<WidgetWorker_AssistedFactory> widgetWorker_AssistedFactoryProvider;

    Provider<AuthorizationApiService> provideAuthorizationApiServiceProvider;

    Provider<AuthorizationRemoteStorageImpl> authorizationRemoteStorageImplProvider;

    Provider<AuthorizationRemoteStorage> authorizationRemoteStorageProvider;

    /**
     * Resources taken from the application context through AppModule and cached. Six view models
     * receive it: EnterCode, GoogleAuthenticator, Notification, PromoCode, RecoveryPassword and
     * Watcher.
     */
    Provider<Resources> provideResourcesProvider;

    Provider<IncomeApiService> provideIncomeApiServiceProvider;

    Provider<IncomeRemoteStorageImpl> incomeRemoteStorageImplProvider;

    Provider<IncomeRemoteStorage> incomeRemoteStorageProvider;

    Provider<CommonApiService> provideCommonApiServiceProvider;

    Provider<CommonRemoteStorageImpl> commonRemoteStorageImplProvider;

    Provider<CommonRemoteStorage> commonRemoteStorageProvider;

    Provider<NotificationApiService> provideNotificationApiServiceProvider;

    Provider<NotificationRemoteStorageImpl> notificationRemoteStorageImplProvider;

    Provider<NotificationRemoteStorage> notificationRemoteStorageProvider;

    /**
     * Stores the modules, which SwitchingProvider cases later read through singletonCImpl, then
     * creates every provider object. No part of the object graph is built here: each provider only
     * captures this component and an id, and real construction waits for the first get().
     */
    SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        LocalRepositoryModule localRepositoryModuleParam, RetrofitModule retrofitModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.localRepositoryModule = localRepositoryModuleParam;
      this.retrofitModule = retrofitModuleParam;
      // Both setup methods must finish before any get(), because SwitchingProvider cases read
      // fields assigned in either one. A field left unassigned would cause a NullPointerException
      // the first time a dependent binding is requested.
      initialize(appModuleParam, applicationContextModuleParam, localRepositoryModuleParam, retrofitModuleParam);
      initialize2(appModuleParam, applicationContextModuleParam, localRepositoryModuleParam, retrofitModuleParam);

    }

    /**
     * Creates each provider as a SwitchingProvider with the id its get() switches on, so the
     * number here and the case label must name the same type. Fields are assigned with
     * dependencies ahead of the things that need them, for example PreviewAnimationDataStore (2)
     * and SettingsLocalRepository (3) before DataStore (1). Reads happen only later, in get(), by
     * which time every field is set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final LocalRepositoryModule localRepositoryModuleParam, final RetrofitModule retrofitModuleParam) {
      this.providePreviewAnimationDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<PreviewAnimationDataStore>(singletonCImpl, 2));
      this.settingsLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsLocalRepository>(singletonCImpl, 3));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(singletonCImpl, 1));
      this.provideWidgetDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<WidgetDataStore>(singletonCImpl, 4));
      this.provideSecurityUtilsProvider = DoubleCheck.provider(new SwitchingProvider<SecurityUtils>(singletonCImpl, 9));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.provideApplicationContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 10));
      this.provideRefreshApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RefreshApiService>(singletonCImpl, 12));
      // Remote storages use a two-step pattern: a plain SwitchingProvider for the implementation
      // class, then a DoubleCheck around it cast raw to the interface type. The raw cast lets
      // Provider<RefreshRemoteStorageImpl> serve as Provider<RefreshRemoteStorage>, so consumers
      // ask for the interface and get the single cached implementation.
      this.refreshRemoteStorageImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.refreshRemoteStorageProvider = DoubleCheck.provider((Provider) refreshRemoteStorageImplProvider);
      this.provideCoinsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CoinsApiService>(singletonCImpl, 6));
      this.coinsRemoteStorageImplProvider = new SwitchingProvider<>(singletonCImpl, 5);
      this.coinsRemoteStorageProvider = DoubleCheck.provider((Provider) coinsRemoteStorageImplProvider);
      this.provideSettingsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SettingsApiService>(singletonCImpl, 14));
      this.settingsRemoteStorageImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.settingsRemoteStorageProvider = DoubleCheck.provider((Provider) settingsRemoteStorageImplProvider);
      this.provideWorkersApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<WorkersApiService>(singletonCImpl, 16));
      this.workersRemoteStorageImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.workersRemoteStorageProvider = DoubleCheck.provider((Provider) workersRemoteStorageImplProvider);
      // Id 0 is the worker factory. It is the only binding here cached with SingleCheck; every
      // other cached binding uses DoubleCheck.
      this.widgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WidgetWorker_AssistedFactory>(singletonCImpl, 0));
      this.provideAuthorizationApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationApiService>(singletonCImpl, 18));
      this.authorizationRemoteStorageImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.authorizationRemoteStorageProvider = DoubleCheck.provider((Provider) authorizationRemoteStorageImplProvider);
      this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(singletonCImpl, 19));
    }

    /**
     * Finishes the same implementation-plus-wrapper pattern for the income, common and
     * notification storages. Ids 20 to 25 continue the numbering begun in initialize, so a new
     * binding takes id 26 and needs a matching case in SwitchingProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final LocalRepositoryModule localRepositoryModuleParam, final RetrofitModule retrofitModuleParam) {
      this.provideIncomeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<IncomeApiService>(singletonCImpl, 21));
      this.incomeRemoteStorageImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.incomeRemoteStorageProvider = DoubleCheck.provider((Provider) incomeRemoteStorageImplProvider);
      this.provideCommonApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommonApiService>(singletonCImpl, 23));
      this.commonRemoteStorageImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.commonRemoteStorageProvider = DoubleCheck.provider((Provider) commonRemoteStorageImplProvider);
      this.provideNotificationApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationApiService>(singletonCImpl, 25));
      this.notificationRemoteStorageImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.notificationRemoteStorageProvider = DoubleCheck.provider((Provider) notificationRemoteStorageImplProvider);
    }

    /**
     * Receives the application instance and sets its worker factory through injectApp2. The App's
     * worker factory field stays unset until this call has run.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * An empty set means no value is contributed for this flag, so the library's default behavior
     * for a fragment's getContext() applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Returns a new builder tied to this root on each call. The caller must pass a
     * SavedStateHandleHolder before build(), or build() fails.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder on each call. build() requires the Service passed through service().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Creates a fresh HiltWorkerFactory and assigns it to the App through App_MembersInjector,
     * then returns the same instance it was given, unchanged apart from that field.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Maps worker class names to providers of their assisted factories. Only WidgetWorker is
     * registered, so a request for any other worker class finds no entry here. The key is the
     * worker's fully qualified class name as a string and has to equal the name HiltWorkerFactory
     * is asked for. Moving or renaming WidgetWorker without updating this string leaves the worker
     * without a factory.
     */
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // singletonMap gives an immutable map with exactly one entry. The raw Provider cast widens
      // Provider<WidgetWorker_AssistedFactory> to the map's wildcard value type.
      return Collections.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("dev.prinenex.tpool.widgets.WidgetWorker", ((Provider) widgetWorker_AssistedFactoryProvider));
    }

    /**
     * Builds a new HiltWorkerFactory around the map on each call. The worker provider inside is
     * the shared field, so separate factories still hand out the same assisted factory once
     * SingleCheck has cached it.
     */
    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Finishes an already-constructed coins storage with two field injections: the cached
     * application context (id 10) and the shared refresh storage. SwitchingProvider calls this
     * right after newInstance, so the instance is never handed out before both fields are set.
     */
    private CoinsRemoteStorageImpl injectCoinsRemoteStorageImpl(CoinsRemoteStorageImpl instance) {
      NoAuthorization_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      // The first get() here builds RefreshRemoteStorageImpl from the cached DataStore and
      // RefreshApiService. The settings, workers, authorization, income, common and notification
      // storages receive that same instance afterwards.
      RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
      return instance;
    }

    /**
     * Same two injections as for the coins storage. It runs when settingsRemoteStorageProvider is
     * first resolved, which many view models and WidgetWorker trigger.
     */
    private SettingsRemoteStorageImpl injectSettingsRemoteStorageImpl(
        SettingsRemoteStorageImpl instance) {
      NoAuthorization_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
      return instance;
    }

    private WorkersRemoteStorageImpl injectWorkersRemoteStorageImpl(
        WorkersRemoteStorageImpl instance) {
      NoAuthorization_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
      return instance;
    }

    /**
     * Authorization storage receives the same refresh storage as the others. This makes
     * AccountsViewModel, ChangePasswordViewModel and the sign-in view models depend on
     * RefreshApiService through it.
     */
    private AuthorizationRemoteStorageImpl injectAuthorizationRemoteStorageImpl(
        AuthorizationRemoteStorageImpl instance) {
      NoAuthorization_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
      return instance;
    }

    /**
     * Income storage is requested only by IncomeViewModel, so this injection, and the creation of
     * IncomeApiService, happen only when that screen's view model is first built.
     */
    private IncomeRemoteStorageImpl injectIncomeRemoteStorageImpl(IncomeRemoteStorageImpl instance) {
      NoAuthorization_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
      return instance;
    }

    /**
     * Common storage is requested only by MainViewModel, so this runs at most once, when
     * MainViewModel first needs it.
     */
    private CommonRemoteStorageImpl injectCommonRemoteStorageImpl(CommonRemoteStorageImpl instance) {
      NoAuthorization_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
      return instance;
    }

    /**
     * Notification storage is shared by MainViewModel and MessagesViewModel; whichever is built
     * first triggers this injection, and the other reuses the cached result.
     */
    private NotificationRemoteStorageImpl injectNotificationRemoteStorageImpl(
        NotificationRemoteStorageImpl instance) {
      NoAuthorization_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
      return instance;
    }

    /**
     * One Provider class serves every root binding by id. One instance per binding is created in
     * initialize or initialize2. get() builds a new object on each call and leaves caching to the
     * DoubleCheck or SingleCheck wrapper around it. An id with no case throws AssertionError, so
     * adding a binding means adding both a case here and a provider field set up with that id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dev.prinenex.tpool.widgets.WidgetWorker_AssistedFactory 
          // Anonymous assisted factory. The caller supplies Context and WorkerParameters for each
          // worker, and the other five constructor arguments come from the shared providers at
          // each create() call. As a result, every WidgetWorker gets the same DataStore,
          // WidgetDataStore and coins, settings and workers storages.
          return (T) new WidgetWorker_AssistedFactory() {
            @Override
            public WidgetWorker create(Context context, WorkerParameters parameters) {
              return new WidgetWorker(context, parameters, singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideWidgetDataStoreProvider.get(), singletonCImpl.coinsRemoteStorageProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.workersRemoteStorageProvider.get());
            }
          };

          case 1: // dev.prinenex.tpool.repository.datastore.DataStore 
          // DataStore takes the raw module context plus PreviewAnimationDataStore and
          // SettingsLocalRepository, both resolved through their cached providers. The same two
          // objects are therefore reused by the view models that take them directly.
          return (T) AppModule_ProvideDataStoreFactory.provideDataStore(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreviewAnimationDataStoreProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 2: // dev.prinenex.tpool.repository.datastore.PreviewAnimationDataStore 
          return (T) AppModule_ProvidePreviewAnimationDataStoreFactory.providePreviewAnimationDataStore(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository 
          // SettingsLocalRepository needs only LocalRepositoryModule and no context. Requesting it
          // never pulls in DataStore or anything from the network stack.
          return (T) LocalRepositoryModule_SettingsLocalRepositoryFactory.settingsLocalRepository(singletonCImpl.localRepositoryModule);

          case 4: // dev.prinenex.tpool.repository.datastore.WidgetDataStore 
          return (T) AppModule_ProvideWidgetDataStoreFactory.provideWidgetDataStore(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorageImpl 
          // Trace of a first request for CoinsRemoteStorage. DoubleCheck calls this case, which
          // needs CoinsApiService (6). That needs Retrofit (7), which needs OkHttpClient (8),
          // which needs DataStore (1, pulling in 2 and 3) and SecurityUtils (9). The new storage
          // then receives the context (10) and the refresh storage (11, needing 12, which reuses
          // the now-cached Retrofit). Later requests return cached results at each step.
          return (T) singletonCImpl.injectCoinsRemoteStorageImpl(CoinsRemoteStorageImpl_Factory.newInstance(singletonCImpl.provideCoinsApiServiceProvider.get()));

          case 6: // dev.prinenex.tpool.repository.network.coins.CoinsApiService 
          // Each API service case follows this shape: the module's factory method applied to the
          // shared Retrofit. All services therefore share one Retrofit configuration and one HTTP
          // client.
          return (T) RetrofitModule_ProvideCoinsApiServiceFactory.provideCoinsApiService(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitProvider.get());

          case 7: // retrofit2.Retrofit 
          // Retrofit depends only on the module and the OkHttpClient. Because it is
          // DoubleCheck-cached, it is built once even though eight API service cases request it.
          return (T) RetrofitModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.retrofitModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 8: // okhttp3.OkHttpClient 
          // OkHttpClient takes the raw context, DataStore and SecurityUtils, so the first API
          // service request also creates DataStore and its two dependencies. No case reachable
          // from here asks for Retrofit or an API service, so the chain from client to Retrofit to
          // services has no cycle.
          return (T) RetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.retrofitModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideSecurityUtilsProvider.get());

          case 9: // dev.prinenex.tpool.ui.utils.SecurityUtils 
          return (T) AppModule_ProvideSecurityUtilsFactory.provideSecurityUtils(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // android.content.Context 
          // Differs from the raw context the other cases read directly. This one passes through
          // AppModule's provideApplicationContext, is cached, and is the context field-injected
          // into the remote storages.
          return (T) AppModule_ProvideApplicationContextFactory.provideApplicationContext(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorageImpl 
          // Built by constructor from DataStore and RefreshApiService, with no member injection,
          // unlike the other remote storages. It therefore never reads
          // refreshRemoteStorageProvider, so creating it cannot loop back to itself.
          return (T) new RefreshRemoteStorageImpl(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideRefreshApiServiceProvider.get());

          case 12: // dev.prinenex.tpool.repository.network.refresh_token.RefreshApiService 
          return (T) RetrofitModule_ProvideRefreshApiServiceFactory.provideRefreshApiService(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitProvider.get());

          case 13: // dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorageImpl 
          // Same shape as case 5: build the implementation with its API service through the
          // factory, then pass it through the matching inject method, so the cached object always
          // has its context and refresh storage set.
          return (T) singletonCImpl.injectSettingsRemoteStorageImpl(SettingsRemoteStorageImpl_Factory.newInstance(singletonCImpl.provideSettingsApiServiceProvider.get()));

          case 14: // dev.prinenex.tpool.repository.network.settings.SettingsApiService 
          return (T) RetrofitModule_ProvideSettingsApiServiceFactory.provideSettingsApiService(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitProvider.get());

          case 15: // dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorageImpl 
          // Workers storage is shared by WidgetWorker, DashboardViewModel, WorkerDetailViewModel,
          // WorkerGroupsViewModel and WorkersViewModel once cached.
          return (T) singletonCImpl.injectWorkersRemoteStorageImpl(WorkersRemoteStorageImpl_Factory.newInstance(singletonCImpl.provideWorkersApiServiceProvider.get()));

          case 16: // dev.prinenex.tpool.repository.network.workers.WorkersApiService 
          return (T) RetrofitModule_ProvideWorkersApiServiceFactory.provideWorkersApiService(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitProvider.get());

          case 17: // dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorageImpl 
          return (T) singletonCImpl.injectAuthorizationRemoteStorageImpl(AuthorizationRemoteStorageImpl_Factory.newInstance(singletonCImpl.provideAuthorizationApiServiceProvider.get()));

          case 18: // dev.prinenex.tpool.repository.network.authorization.AuthorizationApiService 
          return (T) RetrofitModule_ProvideAuthorizationApiServiceFactory.provideAuthorizationApiService(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitProvider.get());

          case 19: // android.content.res.Resources 
          // Resources come from the raw module context through AppModule, not from the cached
          // Context of case 10.
          return (T) AppModule_ProvideResourcesFactory.provideResources(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // dev.prinenex.tpool.repository.network.income.IncomeRemoteStorageImpl 
          return (T) singletonCImpl.injectIncomeRemoteStorageImpl(IncomeRemoteStorageImpl_Factory.newInstance(singletonCImpl.provideIncomeApiServiceProvider.get()));

          case 21: // dev.prinenex.tpool.repository.network.income.IncomeApiService 
          return (T) RetrofitModule_ProvideIncomeApiServiceFactory.provideIncomeApiService(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitProvider.get());

          case 22: // dev.prinenex.tpool.repository.network.common.CommonRemoteStorageImpl 
          return (T) singletonCImpl.injectCommonRemoteStorageImpl(CommonRemoteStorageImpl_Factory.newInstance(singletonCImpl.provideCommonApiServiceProvider.get()));

          case 23: // dev.prinenex.tpool.repository.network.common.CommonApiService 
          return (T) RetrofitModule_ProvideCommonApiServiceFactory.provideCommonApiService(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitProvider.get());

          case 24: // dev.prinenex.tpool.repository.network.notification.NotificationRemoteStorageImpl 
          return (T) singletonCImpl.injectNotificationRemoteStorageImpl(NotificationRemoteStorageImpl_Factory.newInstance(singletonCImpl.provideNotificationApiServiceProvider.get()));

          case 25: // dev.prinenex.tpool.repository.network.notification.NotificationApiService 
          return (T) RetrofitModule_ProvideNotificationApiServiceFactory.provideNotificationApiService(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitProvider.get());

          // Reached only when a SwitchingProvider was created with an id that has no case. The
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for the component kept across an activity's configuration changes. It holds the root
  // reference and requires a non-null SavedStateHandleHolder before build().
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Middle component between the root and the per-activity components. Its only binding of its own
  // is the ActivityRetainedLifecycle, and it passes itself together with the root to each
  // ActivityCBuilder it creates.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The DoubleCheck wrapper makes getActivityRetainedLifecycle() return the same object on
      // every call for the life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new builder on each call. Activity components built from it share this retained
     * component and therefore its lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the root's provider, here with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory method takes no arguments, so each call to this case makes a new
          // lifecycle; the DoubleCheck wrapper keeps only the first.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for per-service components. build() requires the Service passed to service(), although
  // ServiceCImpl keeps no field for it.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Service-level component with no bindings of its own; it keeps only the root reference.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Requires the Activity before build(). The resulting component is linked to both the root and
  // the retained component this builder was created with.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Per-activity component. Its main job is to supply the view-model factory pieces, namely the
  // set of known view-model keys and builders for ViewModelCImpl, plus builders for the fragment
  // and view components below it.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Does nothing: this component injects no fields into MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Likewise empty: no fields of WidgetSettingsActivity are injected here.
     */
    @Override
    public void injectWidgetSettingsActivity(WidgetSettingsActivity widgetSettingsActivity) {
    }

    /**
     * Combines the key map with a new ViewModelCBuilder bound to this activity's retained
     * component, so view models built through it share that retained parent. A new factory object
     * is returned on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the 41 view-model classes this component can create, keyed by class-name strings in
      // a map presized to 41 entries, with Boolean values from each KeyModule.provide().
      // LazyClassKeyMap answers a lookup by Class by matching that class's name. The names here
      // are the same, and in the same alphabetical order, as those in
      // ViewModelCImpl.getHiltViewModelMap, so adding a view model means adding it to both maps.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(41).put(AccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountsViewModel_HiltModules.KeyModule.provide()).put(AuthorizationNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthorizationNavigationViewModel_HiltModules.KeyModule.provide()).put(BiometryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BiometryViewModel_HiltModules.KeyModule.provide()).put(CalculatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CalculatorViewModel_HiltModules.KeyModule.provide()).put(ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeEmailViewModel_HiltModules.KeyModule.provide()).put(ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateAccountViewModel_HiltModules.KeyModule.provide()).put(CreatePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreatePasswordViewModel_HiltModules.KeyModule.provide()).put(DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardViewModel_HiltModules.KeyModule.provide()).put(EnterCodeNewEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EnterCodeNewEmailViewModel_HiltModules.KeyModule.provide()).put(EnterCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EnterCodeViewModel_HiltModules.KeyModule.provide()).put(EnterPinCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EnterPinCodeViewModel_HiltModules.KeyModule.provide()).put(FaqViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FaqViewModel_HiltModules.KeyModule.provide()).put(GoogleAuthenticatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GoogleAuthenticatorViewModel_HiltModules.KeyModule.provide()).put(IncomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IncomeViewModel_HiltModules.KeyModule.provide()).put(LoginHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginHistoryViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MessagesViewModel_HiltModules.KeyModule.provide()).put(NewEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewEmailViewModel_HiltModules.KeyModule.provide()).put(NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationViewModel_HiltModules.KeyModule.provide()).put(PayoutSettingsEnterCodeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PayoutSettingsEnterCodeEmailViewModel_HiltModules.KeyModule.provide()).put(PayoutSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PayoutSettingsViewModel_HiltModules.KeyModule.provide()).put(PinCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PinCodeViewModel_HiltModules.KeyModule.provide()).put(PromoCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PromoCodeViewModel_HiltModules.KeyModule.provide()).put(RecoveryPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecoveryPasswordViewModel_HiltModules.KeyModule.provide()).put(ReferralCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReferralCodeViewModel_HiltModules.KeyModule.provide()).put(SafetyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SafetyViewModel_HiltModules.KeyModule.provide()).put(SendCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SendCodeViewModel_HiltModules.KeyModule.provide()).put(SendGaCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SendGaCodeViewModel_HiltModules.KeyModule.provide()).put(SendMailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SendMailViewModel_HiltModules.KeyModule.provide()).put(SendPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SendPasswordViewModel_HiltModules.KeyModule.provide()).put(SettingsRowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsRowViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SplashScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashScreenViewModel_HiltModules.KeyModule.provide()).put(StratumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StratumViewModel_HiltModules.KeyModule.provide()).put(TelegramBotViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TelegramBotViewModel_HiltModules.KeyModule.provide()).put(WatcherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WatcherViewModel_HiltModules.KeyModule.provide()).put(WidgetSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WidgetSettingsViewModel_HiltModules.KeyModule.provide()).put(WorkerDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WorkerDetailViewModel_HiltModules.KeyModule.provide()).put(WorkerGroupsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WorkerGroupsViewModel_HiltModules.KeyModule.provide()).put(WorkersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WorkersViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Another fresh builder per call, equivalent to the one created inside
     * getHiltInternalFactoryFactory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment components created from here reach the same activity, retained and root components
     * as this activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Builder for one view-model component. Both SavedStateHandle and ViewModelLifecycle must be set
  // before build(): a missing one fails in checkBuilderRequirement, and a null one fails earlier
  // in checkNotNull.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Holds 41 unscoped providers, so each get() builds a new view model; keeping one instance per
  // screen is left to whatever stores the result. Constructor arguments come from the root's
  // cached providers, so view models share their repositories and stores.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    Provider<AccountsViewModel> accountsViewModelProvider;

    Provider<AuthorizationNavigationViewModel> authorizationNavigationViewModelProvider;

    Provider<BiometryViewModel> biometryViewModelProvider;

    Provider<CalculatorViewModel> calculatorViewModelProvider;

    Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    Provider<CreateAccountViewModel> createAccountViewModelProvider;

    Provider<CreatePasswordViewModel> createPasswordViewModelProvider;

    Provider<DashboardViewModel> dashboardViewModelProvider;

    Provider<EnterCodeNewEmailViewModel> enterCodeNewEmailViewModelProvider;

    Provider<EnterCodeViewModel> enterCodeViewModelProvider;

    Provider<EnterPinCodeViewModel> enterPinCodeViewModelProvider;

    Provider<FaqViewModel> faqViewModelProvider;

    Provider<GoogleAuthenticatorViewModel> googleAuthenticatorViewModelProvider;

    Provider<IncomeViewModel> incomeViewModelProvider;

    Provider<LoginHistoryViewModel> loginHistoryViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<MessagesViewModel> messagesViewModelProvider;

    Provider<NewEmailViewModel> newEmailViewModelProvider;

    Provider<NotificationViewModel> notificationViewModelProvider;

    Provider<PayoutSettingsEnterCodeEmailViewModel> payoutSettingsEnterCodeEmailViewModelProvider;

    Provider<PayoutSettingsViewModel> payoutSettingsViewModelProvider;

    Provider<PinCodeViewModel> pinCodeViewModelProvider;

    Provider<PromoCodeViewModel> promoCodeViewModelProvider;

    Provider<RecoveryPasswordViewModel> recoveryPasswordViewModelProvider;

    Provider<ReferralCodeViewModel> referralCodeViewModelProvider;

    Provider<SafetyViewModel> safetyViewModelProvider;

    Provider<SendCodeViewModel> sendCodeViewModelProvider;

    Provider<SendGaCodeViewModel> sendGaCodeViewModelProvider;

    Provider<SendMailViewModel> sendMailViewModelProvider;

    Provider<SendPasswordViewModel> sendPasswordViewModelProvider;

    Provider<SettingsRowViewModel> settingsRowViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    Provider<StratumViewModel> stratumViewModelProvider;

    Provider<TelegramBotViewModel> telegramBotViewModelProvider;

    Provider<WatcherViewModel> watcherViewModelProvider;

    Provider<WidgetSettingsViewModel> widgetSettingsViewModelProvider;

    Provider<WorkerDetailViewModel> workerDetailViewModelProvider;

    Provider<WorkerGroupsViewModel> workerGroupsViewModelProvider;

    Provider<WorkersViewModel> workersViewModelProvider;

    /**
     * Stores the parent references and fills the 41 providers across two methods: ids 0 to 24 in
     * initialize and 25 to 40 in initialize2.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Ids follow the alphabetical order of the view-model class names and must equal the case
     * numbers in SwitchingProvider.get(). A mismatch would return the wrong view-model type under
     * a key, and the caller's cast would then fail.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authorizationNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.biometryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.calculatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.changeEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.createAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.createPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.enterCodeNewEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.enterCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.enterPinCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.faqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.googleAuthenticatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.incomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.loginHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.messagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.newEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.payoutSettingsEnterCodeEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.payoutSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.pinCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.promoCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.recoveryPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.referralCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.safetyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.sendCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.sendGaCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.sendMailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.sendPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.settingsRowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.stratumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.telegramBotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.watcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.widgetSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.workerDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.workerGroupsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.workersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    }

    /**
     * Maps each view-model class name to its provider, using the same 41 names as
     * getViewModelKeys. The raw Provider casts widen each typed provider to Provider<ViewModel>. A
     * new map is built on each call, but the providers in it are this component's fields.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(41).put(AccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountsViewModelProvider)).put(AuthorizationNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authorizationNavigationViewModelProvider)).put(BiometryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) biometryViewModelProvider)).put(CalculatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) calculatorViewModelProvider)).put(ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) changeEmailViewModelProvider)).put(ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) changePasswordViewModelProvider)).put(CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createAccountViewModelProvider)).put(CreatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createPasswordViewModelProvider)).put(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dashboardViewModelProvider)).put(EnterCodeNewEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) enterCodeNewEmailViewModelProvider)).put(EnterCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) enterCodeViewModelProvider)).put(EnterPinCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) enterPinCodeViewModelProvider)).put(FaqViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) faqViewModelProvider)).put(GoogleAuthenticatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) googleAuthenticatorViewModelProvider)).put(IncomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) incomeViewModelProvider)).put(LoginHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginHistoryViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) messagesViewModelProvider)).put(NewEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newEmailViewModelProvider)).put(NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationViewModelProvider)).put(PayoutSettingsEnterCodeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) payoutSettingsEnterCodeEmailViewModelProvider)).put(PayoutSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) payoutSettingsViewModelProvider)).put(PinCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pinCodeViewModelProvider)).put(PromoCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) promoCodeViewModelProvider)).put(RecoveryPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recoveryPasswordViewModelProvider)).put(ReferralCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) referralCodeViewModelProvider)).put(SafetyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) safetyViewModelProvider)).put(SendCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sendCodeViewModelProvider)).put(SendGaCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sendGaCodeViewModelProvider)).put(SendMailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sendMailViewModelProvider)).put(SendPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sendPasswordViewModelProvider)).put(SettingsRowViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsRowViewModelProvider)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider)).put(SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashScreenViewModelProvider)).put(StratumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) stratumViewModelProvider)).put(TelegramBotViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) telegramBotViewModelProvider)).put(WatcherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) watcherViewModelProvider)).put(WidgetSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) widgetSettingsViewModelProvider)).put(WorkerDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) workerDetailViewModelProvider)).put(WorkerGroupsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) workerGroupsViewModelProvider)).put(WorkersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) workersViewModelProvider)).build());
    }

    /**
     * No assisted view-model factories are registered, so this always returns an empty map.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Builds view models by id. Unlike the root's provider, no caching wrapper sits around this
     * one, so each get() creates a new instance, while its arguments come from the root's cached
     * providers and are shared.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dev.prinenex.tpool.feature.settings.accounts.AccountsViewModel 
          // Needs the authorization and settings storages plus the local repository. On a cold
          // start, requesting it builds the whole network chain through Retrofit and OkHttpClient,
          // along with the refresh storage.
          return (T) new AccountsViewModel(singletonCImpl.authorizationRemoteStorageProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 1: // dev.prinenex.tpool.flow.auth.authorization.authorization_navigation.AuthorizationNavigationViewModel 
          // Screens that take only DataStore (this one, Biometry, EnterPinCode, PinCode, Safety
          // and SplashScreen) do not build the network stack, because DataStore alone pulls in
          // just PreviewAnimationDataStore and SettingsLocalRepository.
          return (T) new AuthorizationNavigationViewModel(singletonCImpl.provideDataStoreProvider.get());

          case 2: // dev.prinenex.tpool.flow.biometry.BiometryViewModel 
          return (T) new BiometryViewModel(singletonCImpl.provideDataStoreProvider.get());

          case 3: // dev.prinenex.tpool.feature.calculator.CalculatorViewModel 
          // Coins storage and the local repository. If the dashboard or main screen has already
          // resolved the coins storage, this reuses the cached instance.
          return (T) new CalculatorViewModel(singletonCImpl.coinsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 4: // dev.prinenex.tpool.feature.settings.change_email.ChangeEmailViewModel 
          return (T) new ChangeEmailViewModel(singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 5: // dev.prinenex.tpool.feature.settings.change_password.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(singletonCImpl.authorizationRemoteStorageProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 6: // dev.prinenex.tpool.flow.auth.authorization.create_account.CreateAccountViewModel 
          // Combines DataStore with the authorization storage. The authorization storage's refresh
          // storage is built with the same DataStore instance.
          return (T) new CreateAccountViewModel(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.authorizationRemoteStorageProvider.get());

          case 7: // dev.prinenex.tpool.flow.auth.authorization.create_password.CreatePasswordViewModel 
          return (T) new CreatePasswordViewModel(singletonCImpl.authorizationRemoteStorageProvider.get());

          case 8: // dev.prinenex.tpool.feature.dashboard.DashboardViewModel 
          // Pulls in both the coins and workers storages. A first creation builds two API services
          // on the one Retrofit and injects both storages with the same refresh storage.
          return (T) new DashboardViewModel(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.coinsRemoteStorageProvider.get(), singletonCImpl.workersRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 9: // dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.EnterCodeNewEmailViewModel 
          // Takes no constructor arguments, so creating it touches no shared provider; the same
          // holds for NewEmailViewModel.
          return (T) new EnterCodeNewEmailViewModel();

          case 10: // dev.prinenex.tpool.feature.settings.change_email.enter_code.EnterCodeViewModel 
          return (T) new EnterCodeViewModel(singletonCImpl.provideResourcesProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get());

          case 11: // dev.prinenex.tpool.flow.pin_code.enter_pin_code.EnterPinCodeViewModel 
          return (T) new EnterPinCodeViewModel(singletonCImpl.provideDataStoreProvider.get());

          case 12: // dev.prinenex.tpool.feature.settings.faq.FaqViewModel 
          return (T) new FaqViewModel(singletonCImpl.settingsRemoteStorageProvider.get());

          case 13: // dev.prinenex.tpool.feature.settings.google_authenticator.GoogleAuthenticatorViewModel 
          return (T) new GoogleAuthenticatorViewModel(singletonCImpl.provideResourcesProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 14: // dev.prinenex.tpool.feature.income.IncomeViewModel 
          // The only view model that requests the income storage, so IncomeApiService and the
          // income storage are created lazily here on first use.
          return (T) new IncomeViewModel(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.incomeRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 15: // dev.prinenex.tpool.feature.settings.login_history.LoginHistoryViewModel 
          return (T) new LoginHistoryViewModel(singletonCImpl.settingsRemoteStorageProvider.get());

          case 16: // dev.prinenex.tpool.main.MainViewModel 
          // Takes the most arguments of any view model here: DataStore, the settings, common,
          // coins and notification storages, and the local repository. On first use it can trigger
          // creation of four remote storages, each with its API service on the one Retrofit.
          return (T) new MainViewModel(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.commonRemoteStorageProvider.get(), singletonCImpl.coinsRemoteStorageProvider.get(), singletonCImpl.notificationRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 17: // dev.prinenex.tpool.feature.messages.MessagesViewModel 
          // Shares the notification storage with MainViewModel; whichever of the two is built
          // first creates it.
          return (T) new MessagesViewModel(singletonCImpl.notificationRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 18: // dev.prinenex.tpool.feature.settings.change_email.new_email.NewEmailViewModel 
          return (T) new NewEmailViewModel();

          case 19: // dev.prinenex.tpool.feature.settings.notification.NotificationViewModel 
          // One of six view models that receive Resources, here together with DataStore, the
          // settings storage and the local repository.
          return (T) new NotificationViewModel(singletonCImpl.provideResourcesProvider.get(), singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 20: // dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email.PayoutSettingsEnterCodeEmailViewModel 
          return (T) new PayoutSettingsEnterCodeEmailViewModel(singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 21: // dev.prinenex.tpool.feature.settings.payout_settings.basic.PayoutSettingsViewModel 
          return (T) new PayoutSettingsViewModel(singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 22: // dev.prinenex.tpool.flow.pin_code.create_pin_code.PinCodeViewModel 
          return (T) new PinCodeViewModel(singletonCImpl.provideDataStoreProvider.get());

          case 23: // dev.prinenex.tpool.feature.settings.promocode.PromoCodeViewModel 
          return (T) new PromoCodeViewModel(singletonCImpl.provideResourcesProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get());

          case 24: // dev.prinenex.tpool.flow.auth.authorization.recovery_password.RecoveryPasswordViewModel 
          return (T) new RecoveryPasswordViewModel(singletonCImpl.provideResourcesProvider.get(), singletonCImpl.authorizationRemoteStorageProvider.get());

          case 25: // dev.prinenex.tpool.feature.settings.referral.ReferralCodeViewModel 
          return (T) new ReferralCodeViewModel(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 26: // dev.prinenex.tpool.feature.settings.safety.SafetyViewModel 
          return (T) new SafetyViewModel(singletonCImpl.provideDataStoreProvider.get());

          case 27: // dev.prinenex.tpool.flow.auth.authorization.send_code.SendCodeViewModel 
          return (T) new SendCodeViewModel(singletonCImpl.authorizationRemoteStorageProvider.get());

          case 28: // dev.prinenex.tpool.flow.auth.authorization.send_ga_code.SendGaCodeViewModel 
          return (T) new SendGaCodeViewModel(singletonCImpl.authorizationRemoteStorageProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 29: // dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailViewModel 
          return (T) new SendMailViewModel(singletonCImpl.authorizationRemoteStorageProvider.get());

          case 30: // dev.prinenex.tpool.flow.auth.authorization.send_password.SendPasswordViewModel 
          return (T) new SendPasswordViewModel(singletonCImpl.authorizationRemoteStorageProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 31: // dev.prinenex.tpool.feature.settings.settings_row.SettingsRowViewModel 
          return (T) new SettingsRowViewModel(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 32: // dev.prinenex.tpool.feature.settings.settings.SettingsViewModel 
          // DataStore plus the authorization storage. The authorization storage is the same cached
          // instance used by the sign-in and account screens.
          return (T) new SettingsViewModel(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.authorizationRemoteStorageProvider.get());

          case 33: // dev.prinenex.tpool.flow.splashscreen.SplashScreenViewModel 
          return (T) new SplashScreenViewModel(singletonCImpl.provideDataStoreProvider.get());

          case 34: // dev.prinenex.tpool.feature.stratums.StratumViewModel 
          return (T) new StratumViewModel(singletonCImpl.coinsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 35: // dev.prinenex.tpool.feature.settings.telegram_bot.TelegramBotViewModel 
          // Needs only the local settings repository, so it builds nothing from DataStore or the
          // network stack.
          return (T) new TelegramBotViewModel(singletonCImpl.settingsLocalRepositoryProvider.get());

          case 36: // dev.prinenex.tpool.feature.settings.watcher.WatcherViewModel 
          return (T) new WatcherViewModel(singletonCImpl.provideResourcesProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get());

          case 37: // dev.prinenex.tpool.widgets.widget_settings.WidgetSettingsViewModel 
          // Receives the same WidgetDataStore object that WidgetWorker gets through its assisted
          // factory, so this view model and the worker share one instance.
          return (T) new WidgetSettingsViewModel(singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideWidgetDataStoreProvider.get(), singletonCImpl.settingsRemoteStorageProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          case 38: // dev.prinenex.tpool.worker_detail.WorkerDetailViewModel 
          return (T) new WorkerDetailViewModel(singletonCImpl.workersRemoteStorageProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 39: // dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsViewModel 
          // WorkerGroupsViewModel and WorkersViewModel are the only view models given
          // PreviewAnimationDataStore directly, and it is the same instance DataStore was built
          // with.
          return (T) new WorkerGroupsViewModel(singletonCImpl.workersRemoteStorageProvider.get(), singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.providePreviewAnimationDataStoreProvider.get());

          case 40: // dev.prinenex.tpool.feature.workers.WorkersViewModel 
          return (T) new WorkersViewModel(singletonCImpl.workersRemoteStorageProvider.get(), singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.providePreviewAnimationDataStoreProvider.get(), singletonCImpl.settingsLocalRepositoryProvider.get());

          // Same failure rule as the root's provider: an id with no case throws AssertionError
          // carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for components tied to a single View inside an activity. It requires the View and
  // passes along all three ancestor components.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // No bindings of its own; it keeps only the parent references and does not store the View.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Requires the Fragment before build() and links the new component to the activity component
  // that created this builder.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Per-fragment component with no bindings of its own. It mainly forwards view-model factory
  // requests and creates view-with-fragment builders.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment uses the same key set, and a
     * ViewModelCBuilder bound to the same retained component, as its activity. A new factory
     * object comes back on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component down, so a view created inside the fragment can reach all
     * four ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Requires the View before build() and carries the root, retained, activity and fragment
  // components into the new component.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // No bindings of its own; it keeps only the four parent references and does not store the View.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }
}

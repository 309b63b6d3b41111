/*
 * Declares the Dagger component tree Hilt builds for App: SingletonC at the root, with
 * ActivityRetainedC and ServiceC below it, ActivityC and ViewModelC below ActivityRetainedC,
 * FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. A parent learns of
 * each child through a small builder module that names the child in its subcomponents attribute.
 * The same module binds the child's Builder to Hilt's matching builder interface. A child can use
 * every binding of its ancestors, so modules installed on SingletonC reach every lower component.
 * The per-screen view model modules are split: key modules go on ActivityRetainedC and binds
 * modules on ViewModelC.
 */
package dev.prinenex.tpool;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dev.prinenex.tpool.di.AppModule;
import dev.prinenex.tpool.di.LocalRepositoryModule;
import dev.prinenex.tpool.di.RemoteStorageModule;
import dev.prinenex.tpool.di.RetrofitModule;
import dev.prinenex.tpool.feature.calculator.CalculatorViewModel_HiltModules;
import dev.prinenex.tpool.feature.dashboard.DashboardViewModel_HiltModules;
import dev.prinenex.tpool.feature.income.IncomeViewModel_HiltModules;
import dev.prinenex.tpool.feature.messages.MessagesViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.accounts.AccountsViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.change_email.ChangeEmailViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.change_email.enter_code.EnterCodeViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.EnterCodeNewEmailViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.change_email.new_email.NewEmailViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.change_password.ChangePasswordViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.faq.FaqViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.google_authenticator.GoogleAuthenticatorViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.login_history.LoginHistoryViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.notification.NotificationViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.payout_settings.basic.PayoutSettingsViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email.PayoutSettingsEnterCodeEmailViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.promocode.PromoCodeViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.referral.ReferralCodeViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.safety.SafetyViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.settings.SettingsViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.settings_row.SettingsRowViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.telegram_bot.TelegramBotViewModel_HiltModules;
import dev.prinenex.tpool.feature.settings.watcher.WatcherViewModel_HiltModules;
import dev.prinenex.tpool.feature.stratums.StratumViewModel_HiltModules;
import dev.prinenex.tpool.feature.workers.WorkersViewModel_HiltModules;
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.authorization_navigation.AuthorizationNavigationViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.create_account.CreateAccountViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.create_password.CreatePasswordViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.recovery_password.RecoveryPasswordViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.send_code.SendCodeViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.send_ga_code.SendGaCodeViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailViewModel_HiltModules;
import dev.prinenex.tpool.flow.auth.authorization.send_password.SendPasswordViewModel_HiltModules;
import dev.prinenex.tpool.flow.biometry.BiometryViewModel_HiltModules;
import dev.prinenex.tpool.flow.pin_code.create_pin_code.PinCodeViewModel_HiltModules;
import dev.prinenex.tpool.flow.pin_code.enter_pin_code.EnterPinCodeViewModel_HiltModules;
import dev.prinenex.tpool.flow.splashscreen.SplashScreenViewModel_HiltModules;
import dev.prinenex.tpool.main.MainActivity_GeneratedInjector;
import dev.prinenex.tpool.main.MainViewModel_HiltModules;
import dev.prinenex.tpool.widgets.WidgetWorker_HiltModule;
import dev.prinenex.tpool.widgets.widget_settings.WidgetSettingsActivity_GeneratedInjector;
import dev.prinenex.tpool.widgets.widget_settings.WidgetSettingsViewModel_HiltModules;
import dev.prinenex.tpool.worker_detail.WorkerDetailViewModel_HiltModules;

import jakarta.inject.Singleton;

/**
 * Serves only as a container for the nested modules and components, so it is never instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * SingletonC installs this module. Listing ActivityRetainedC as a subcomponent makes that
   * component's Builder injectable in the root. The builder entry point that SingletonC implements
   * uses it to open an activity-retained component.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the concrete Builder to Hilt's generic ActivityRetainedComponentBuilder, so a
     * request for the generic type yields this tree's builder. Without this binding, that request
     * would have no provider and the graph would not compile.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each ActivityC is a child of a retained component
   * and sees its bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets code that asks for the generic ActivityComponentBuilder get ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC also installs this module, which makes ViewModelC a sibling of ActivityC
   * rather than its child. View model bindings can therefore reach retained and singleton bindings
   * but not activity ones.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps Hilt's generic ViewModelComponentBuilder onto ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, so FragmentC hangs under an activity component and inherits
   * its bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the generic FragmentComponentBuilder onto FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * ActivityC also installs this module, so ViewC is a child of the activity component and not of
   * a fragment one.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the generic ViewComponentBuilder onto ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * FragmentC installs this module, so ViewWithFragmentC sits under a fragment component and can
   * see fragment bindings, which ViewC cannot.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the generic ViewWithFragmentComponentBuilder onto ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * SingletonC installs this module directly, so ServiceC is a child of the root and sees no
   * retained, activity or view model bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps the generic ServiceComponentBuilder onto ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Defines the root component: app-wide modules, the application context module and the worker
   * factory modules are installed here, together with the builder modules for its two children.
   * Because it implements App_GeneratedInjector, it exposes injectApp, which fills App's members
   * such as the workerFactory field set by App_MembersInjector. It carries both the jakarta and
   * javax Singleton annotations, and Dagger accepts bindings scoped with either one here. The
   * class is abstract because Dagger supplies the concrete implementation.
   */
  @Component(
      modules = {
          AppModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocalRepositoryModule.class,
          RemoteStorageModule.class,
          RetrofitModule.class,
          WidgetWorker_HiltModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Holds one BindsModule for each of the same 41 view models whose KeyModule is installed on
   * ActivityRetainedC, plus Hilt's view model factory module. It implements
   * ViewModelFactoriesEntryPoint so Hilt's factory can pull view model bindings from it. A new
   * view model needs entries in both lists to line up with the rest of them.
   */
  @Subcomponent(
      modules = {
          AccountsViewModel_HiltModules.BindsModule.class,
          AuthorizationNavigationViewModel_HiltModules.BindsModule.class,
          BiometryViewModel_HiltModules.BindsModule.class,
          CalculatorViewModel_HiltModules.BindsModule.class,
          ChangeEmailViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CreateAccountViewModel_HiltModules.BindsModule.class,
          CreatePasswordViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          EnterCodeNewEmailViewModel_HiltModules.BindsModule.class,
          EnterCodeViewModel_HiltModules.BindsModule.class,
          EnterPinCodeViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          GoogleAuthenticatorViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IncomeViewModel_HiltModules.BindsModule.class,
          LoginHistoryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessagesViewModel_HiltModules.BindsModule.class,
          NewEmailViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          PayoutSettingsEnterCodeEmailViewModel_HiltModules.BindsModule.class,
          PayoutSettingsViewModel_HiltModules.BindsModule.class,
          PinCodeViewModel_HiltModules.BindsModule.class,
          PromoCodeViewModel_HiltModules.BindsModule.class,
          RecoveryPasswordViewModel_HiltModules.BindsModule.class,
          ReferralCodeViewModel_HiltModules.BindsModule.class,
          SafetyViewModel_HiltModules.BindsModule.class,
          SendCodeViewModel_HiltModules.BindsModule.class,
          SendGaCodeViewModel_HiltModules.BindsModule.class,
          SendMailViewModel_HiltModules.BindsModule.class,
          SendPasswordViewModel_HiltModules.BindsModule.class,
          SettingsRowViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          StratumViewModel_HiltModules.BindsModule.class,
          TelegramBotViewModel_HiltModules.BindsModule.class,
          WatcherViewModel_HiltModules.BindsModule.class,
          WidgetSettingsViewModel_HiltModules.BindsModule.class,
          WorkerDetailViewModel_HiltModules.BindsModule.class,
          WorkerGroupsViewModel_HiltModules.BindsModule.class,
          WorkersViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends Hilt's ViewModelComponentBuilder, so the binding in ViewModelCBuilderModule can
    // expose it under that generic type.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Serves as the activity-level component. Its injector interfaces give MainActivity and
   * WidgetSettingsActivity their injection methods, and its builder modules let it spawn FragmentC
   * and ViewC. The entry points it implements let Hilt's managers reach the default view model
   * factory and the fragment and view builders from an activity instance.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, WidgetSettingsActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Extends ActivityComponentBuilder so ActivityCBuilderModule's binding can expose it
    // generically.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs no modules of its own, so every binding it offers comes from ActivityC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, the type that ViewCBuilderModule binds.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Serves as the fragment-level component under ActivityC. Its only module lets it create
   * ViewWithFragmentC. The entry points it implements expose the fragment's default view model
   * factory and the builder for views attached to a fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Extends FragmentComponentBuilder, the type that FragmentCBuilderModule binds.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules, so it offers only what FragmentC and the components above it provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, the type that ViewWithFragmentCBuilderModule
     * binds.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and sits directly under SingletonC, so services receive only singleton-level
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder, the type that ServiceCBuilderModule binds.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Serves as the retained component between SingletonC and the activity and view model
   * components. It installs the KeyModule of each of the 41 view models paired with ViewModelC's
   * BindsModule list, along with the lifecycle and SavedStateHandle modules. Both ActivityC and
   * ViewModelC are built from here, so bindings placed here are shared by the activities and view
   * models under one retained instance.
   */
  @Subcomponent(
      modules = {
          AccountsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthorizationNavigationViewModel_HiltModules.KeyModule.class,
          BiometryViewModel_HiltModules.KeyModule.class,
          CalculatorViewModel_HiltModules.KeyModule.class,
          ChangeEmailViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CreateAccountViewModel_HiltModules.KeyModule.class,
          CreatePasswordViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          EnterCodeNewEmailViewModel_HiltModules.KeyModule.class,
          EnterCodeViewModel_HiltModules.KeyModule.class,
          EnterPinCodeViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          GoogleAuthenticatorViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IncomeViewModel_HiltModules.KeyModule.class,
          LoginHistoryViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessagesViewModel_HiltModules.KeyModule.class,
          NewEmailViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          PayoutSettingsEnterCodeEmailViewModel_HiltModules.KeyModule.class,
          PayoutSettingsViewModel_HiltModules.KeyModule.class,
          PinCodeViewModel_HiltModules.KeyModule.class,
          PromoCodeViewModel_HiltModules.KeyModule.class,
          RecoveryPasswordViewModel_HiltModules.KeyModule.class,
          ReferralCodeViewModel_HiltModules.KeyModule.class,
          SafetyViewModel_HiltModules.KeyModule.class,
          SendCodeViewModel_HiltModules.KeyModule.class,
          SendGaCodeViewModel_HiltModules.KeyModule.class,
          SendMailViewModel_HiltModules.KeyModule.class,
          SendPasswordViewModel_HiltModules.KeyModule.class,
          SettingsRowViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          StratumViewModel_HiltModules.KeyModule.class,
          TelegramBotViewModel_HiltModules.KeyModule.class,
          WatcherViewModel_HiltModules.KeyModule.class,
          WidgetSettingsViewModel_HiltModules.KeyModule.class,
          WorkerDetailViewModel_HiltModules.KeyModule.class,
          WorkerGroupsViewModel_HiltModules.KeyModule.class,
          WorkersViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder, the type that ActivityRetainedCBuilderModule binds
    // for the root.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}

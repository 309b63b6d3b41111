/*
 * Holds the notification settings state as one immutable value: general settings, the selected
 * coin and its notification detail, the email list, key and text inputs, and visibility flags for
 * the coin, email and delete-email dialogs.
 */
package dev.prinenex.tpool.feature.settings.notification

import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.data_module.settings.NotificationDetail
import dev.prinenex.tpool.data_module.settings.NotificationEmail
import dev.prinenex.tpool.data_module.settings.Settings

/**
 * Every field has a default, so NotificationState() starts with all dialogs hidden, empty strings
 * and lists, and null hashrate values. Being a data class, it is changed through copy(), which
 * replaces only the named fields.
 */
data class NotificationState(
    val settings: Settings = Settings(),
    val selectedCoin: AccountSettingsCoin = AccountSettingsCoin(),
    val notificationDetail: NotificationDetail = NotificationDetail(),

    val emails: List<NotificationEmail> = emptyList(),

    val notificationsKey: String = "",
    val telegramNotifications: String = "",


    val selectCoinDialogVisible: Boolean = false,
    val emailsDialogVisible: Boolean = false,
    val newEmail: String = "",
    val isEmail: Boolean = false,

    val hashrateDeviation: String? = null,
    val hashrateCheckPeriod: String? = null,


    val deleteEmailDialogVisible: Boolean = false,
    val deleteEmail: NotificationEmail = NotificationEmail()
)

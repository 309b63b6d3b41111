/*
 * Carries device details, push permission and push token, none of them nullable.
 */
package dev.prinenex.tpool.data_module.notification

class DeviceBody(
    val appVersion: String,
    val deviceName: String,
    val platform: String,
    val platformVersion: String,
    val pushAccess: Boolean,
    val pushToken: String
)

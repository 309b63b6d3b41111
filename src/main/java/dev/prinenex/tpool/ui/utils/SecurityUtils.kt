/*
 * Builds a device identifier string from the build serial and the secure Android ID, joined by
 * "**".
 */
package dev.prinenex.tpool.ui.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

class SecurityUtils(private val context: Context) {

    fun getDeviceID(): String {
        var encoded = ""
        // Each read is guarded on its own, so a failure drops only that part and the other still
        // contributes.
        try {
            encoded += Build.SERIAL
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        try {
            encoded += "**" + Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        // Spaces and backslashes are removed from the combined result before returning it.
        encoded = encoded.replace(" ", "")
        encoded = encoded.replace("\\", "")
        return encoded
    }
}

/*
 * Gson reads the JSON key "permissions" into the singular, nullable property permission.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class PermissionsDto(
    @SerializedName("permissions") val permission: Int?
)

/*
 * Gson maps the JSON keys named in SerializedName onto this worker page; every field is nullable,
 * so a missing key becomes null.
 */
package dev.prinenex.tpool.data_module.workers

import com.google.gson.annotations.SerializedName

data class WorkersDto(
	@SerializedName("limit")
	val limit: Int?,
	@SerializedName("page")
	val page: Int?,
	@SerializedName("total")
	val total: Int?,
	@SerializedName("items")
	val items: List<WorkersItemDto>?,
	@SerializedName("summary")
	val summary: SummaryDto?,
)

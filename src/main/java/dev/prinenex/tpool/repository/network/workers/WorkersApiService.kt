/*
 * Declares the Retrofit endpoints for a coin's workers and worker groups. Every path starts with
 * account/coins/{coinId}, so each call needs the coin id. Reads return DTOs that the caller maps.
 * The group writes declare no return type, so they complete with Unit once the request succeeds.
 */
package dev.prinenex.tpool.repository.network.workers

import dev.prinenex.tpool.data_module.coins.ChartDto
import dev.prinenex.tpool.data_module.common.NameDto
import dev.prinenex.tpool.data_module.workers.WorkerGroupsDto
import dev.prinenex.tpool.data_module.workers.WorkersDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkersApiService {

    /**
     * Retrofit drops query values that are null, so a call with only coinId, page and limit set
     * asks for an unfiltered page.
     */
    @GET("account/coins/{coinId}/workers")
    suspend fun getWorkers(
        @Path("coinId") coinId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String?,
        @Query("groupId") groupId: String?,
        @Query("status") status: String?,
        @Query("search") search: String?
    ): WorkersDto

    /**
     * The window segment is sent exactly as given, so the caller decides how it is spelled.
     */
    @GET("account/coins/{coinId}/workers/{workerId}/chart/{window}")
    suspend fun getWorkerChart(
        @Path("coinId") coinId: Int,
        @Path("workerId") workerId: Int,
        @Path("window") window: String
    ): ChartDto

    // workers groups
    @GET("account/coins/{coinId}/workers/groups")
    suspend fun getWorkerGroups(
        @Path("coinId") coinId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): WorkerGroupsDto

    @POST("account/coins/{coinId}/workers/groups")
    suspend fun createWorkerGroup(
        @Path("coinId") coinId: Int,
        @Body body: NameDto
    )

    /**
     * Group ids are strings in every path here, while worker and coin ids are ints.
     */
    @PUT("account/coins/{coinId}/workers/groups/{groupId}")
    suspend fun updateWorkerGroup(
        @Path("coinId") coinId: Int,
        @Path("groupId") groupId: String,
        @Body body: NameDto
    )

    @DELETE("account/coins/{coinId}/workers/groups/{groupId}")
    suspend fun deleteWorkerGroup(
        @Path("coinId") coinId: Int,
        @Path("groupId") groupId: String
    )

    /**
     * Both the group id and the worker id go in the path, so this request carries no body.
     */
    @POST("account/coins/{coinId}/workers/groups/{groupId}/{workerId}")
    suspend fun addWorkerToGroup(
        @Path("coinId") coinId: Int,
        @Path("groupId") groupId: String,
        @Path("workerId") workerId: Int
    )

    @DELETE("account/coins/{coinId}/workers/groups/{groupId}/{workerId}")
    suspend fun deleteWorkerInGroup(
        @Path("coinId") coinId: Int,
        @Path("groupId") groupId: String,
        @Path("workerId") workerId: Int
    )
}

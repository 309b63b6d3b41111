/*
 * Builds the one OkHttp client and Retrofit instance behind every API call, then creates each API
 * service interface from that Retrofit. Every request passes through one interceptor. It adds a
 * JSON content type and a Device-ID header taken from DataStore, with SecurityUtils as the
 * fallback. When tokens exist, it also adds a Bearer Authorization header read from a shared value
 * on AuthorizationLocalRepository.
 */
package dev.prinenex.tpool.di

import android.content.Context
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationApiService
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.coins.CoinsApiService
import dev.prinenex.tpool.repository.network.common.CommonApiService
import dev.prinenex.tpool.repository.network.income.IncomeApiService
import dev.prinenex.tpool.repository.network.notification.NotificationApiService
import dev.prinenex.tpool.repository.network.refresh_token.RefreshApiService
import dev.prinenex.tpool.repository.network.settings.SettingsApiService
import dev.prinenex.tpool.repository.network.workers.WorkersApiService
import dev.prinenex.tpool.ui.utils.SecurityUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class RetrofitModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        dataStore: DataStore,
        securityUtils: SecurityUtils,
    ) = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(object : Interceptor {
            @Throws(IOException::class, CloneNotSupportedException::class, InterruptedException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // Tokens are read once per request, so a change applies from the next request on;
                // a null value means no Authorization header is added.
                val tokens = AuthorizationLocalRepository.tokens.value
                // Blocks the current OkHttp thread until the device token flow emits its first
                // value, and first() then ends the collection.
                var fingerPrint = runBlocking { dataStore.getDeviceTokenFlow.first() }
                // No stored device token yet: use the device ID and persist it in the background
                if (fingerPrint.isEmpty()) {
                    fingerPrint = securityUtils.getDeviceID()
                    // The write runs in a new IO scope so this request does not wait for it;
                    // requests that read the flow before the write lands also fall back to
                    // getDeviceID.
                    CoroutineScope(Dispatchers.IO).launch {
                        dataStore.setDeviceToken(fingerPrint)
                    }
                }
                // newBuilder copies the original request, and header() replaces any existing value
                // with the same name instead of adding a second one.
                val signedRequest = chain.request().newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Device-ID", fingerPrint)
                // A request that already carries its own Authorization header is sent as is
                if (chain.request().headers.any { it.first == "Authorization" }) {
                    return chain.proceed(signedRequest.build())
                } else if (tokens != null) {
                    // With both tokens blank no header is added. The choice below is a substring
                    // test on the full URL: a path such as auth/refresh-token gets the refresh
                    // token, and so would a query value containing refresh.
                    if (tokens.refreshToken.isNotBlank() || tokens.accessToken.isNotBlank()) {
                        // Refresh endpoints get the refresh token, all others the access token
                        signedRequest.header(
                            "Authorization", "Bearer ${
                                if (chain.request().url.toString()
                                        .indexOf("refresh") == -1
                                ) tokens.accessToken else tokens.refreshToken
                            }"
                        )
                    }
                }
                // The logging interceptor is added after this one, so it sees the headers set
                // here.
                return chain.proceed(signedRequest.build())
            }
        }).addInterceptor(HttpLoggingInterceptor())
        .build()

    /**
     * The base URL comes from the tpool.api.url system property when it is set, else from the
     * built-in default; Retrofit rejects a base URL that does not end in a slash.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("tpool.api.url", "https://service.example/api/v2/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Each service is a Retrofit proxy over the shared client, so its calls get the headers above
     * and Gson converts their bodies.
     */
    @Provides
    @Singleton
    fun provideCommonApiService(retrofit: Retrofit): CommonApiService =
        retrofit.create(CommonApiService::class.java)

    @Provides
    @Singleton
    fun provideRefreshApiService(retrofit: Retrofit): RefreshApiService =
        retrofit.create(RefreshApiService::class.java)

    @Provides
    @Singleton
    fun provideAuthorizationApiService(retrofit: Retrofit): AuthorizationApiService =
        retrofit.create(AuthorizationApiService::class.java)

    @Provides
    @Singleton
    fun provideCoinsApiService(retrofit: Retrofit): CoinsApiService =
        retrofit.create(CoinsApiService::class.java)

    @Provides
    @Singleton
    fun provideWorkersApiService(retrofit: Retrofit): WorkersApiService =
        retrofit.create(WorkersApiService::class.java)

    @Provides
    @Singleton
    fun provideIncomeApiService(retrofit: Retrofit): IncomeApiService =
        retrofit.create(IncomeApiService::class.java)

    @Provides
    @Singleton
    fun provideSettingsApiService(retrofit: Retrofit): SettingsApiService =
        retrofit.create(SettingsApiService::class.java)

    @Provides
    @Singleton
    fun provideNotificationApiService(retrofit: Retrofit): NotificationApiService =
        retrofit.create(NotificationApiService::class.java)
}

package app.api

import app.clerk.http.ApiKeyInterceptor
import app.clerk.http.AuthHeaderInterceptor
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import json.JsonName
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network module: settings, the HTTP client and the ApiService built on them.
 */
object Network {
    /** The backend stand-in on this machine, used when no setting is given. */
    private const val LOCAL_BACKEND = "127.0.0.1:18180"

    /** Setting `app.apiBaseUrl`. */
    val apiBaseUrl: String get() = System.getProperty("app.apiBaseUrl", "http://$LOCAL_BACKEND")

    /** Setting `app.socketUrl`: the viewer-count socket. */
    val socketUrl: String get() = System.getProperty("app.socketUrl", "ws://$LOCAL_BACKEND/api/v3/ws")

    /** Setting `app.apiKey`: sent as x-api-key. */
    val apiKey: String get() = System.getProperty("app.apiKey", "local-dev")

    /** Fields annotated with [JsonName] bind to that key; the others keep their own name. */
    val gson: Gson = GsonBuilder()
        .setFieldNamingStrategy(FieldNamingStrategy { f -> f.getAnnotation(JsonName::class.java)?.value ?: f.name })
        .create()

    /**
     * The settings are read when the client is built; changing a system property later needs a new
     * client.
     */
    fun okHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ApiKeyInterceptor(apiKey))
        .addInterceptor(AuthHeaderInterceptor(apiBaseUrl.toHttpUrl().host, apiKey))
        .build()

    fun apiService(client: OkHttpClient = okHttpClient()): ApiService = Retrofit.Builder()
        .baseUrl(apiBaseUrl.trimEnd('/') + "/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ApiService::class.java)
}

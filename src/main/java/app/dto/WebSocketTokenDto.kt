/*
 * Carries a single WebSocket token string from the "token" key.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class WebSocketTokenDto(
    @SerializedName("token") val token: String,
)

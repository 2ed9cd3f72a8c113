/*
 * A user profile combining identity, country, friend and block flags, online and watching status,
 * and personal contact details. Every field is nullable and defaults to null, so a response may
 * carry any subset of them.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use. Keys missing from the JSON therefore stay null instead of failing the parse. Callers
 * must null-check each field, including the Boolean flags, where null is distinct from false.
 */
data class UserProfileResponseDto(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("country") val country: UserProfileCountryDto? = null,
    @SerializedName("numberId") val numberId: Long? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("isUserBlocked") val isUserBlocked: Boolean? = null,
    @SerializedName("isBlockedByUser") val isBlockedByUser: Boolean? = null,
    @SerializedName("isFriend") val isFriend: Boolean? = null,
    @SerializedName("friendDetails") val friendDetails: FriendDetailsDto? = null,
    @SerializedName("isOnline") val isOnline: Boolean? = null,
    @SerializedName("isWatching") val isWatching: Boolean? = null,
    @SerializedName("watchingChannelName") val watchingChannelName: String? = null,
    @SerializedName("watchingChannelId") val watchingChannelId: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("birthDate") val birthDate: String? = null,
    @SerializedName("pubnubChannelName") val pubnubChannelName: String? = null,
)

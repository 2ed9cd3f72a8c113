// Stand-in for the sign-in SDK's call result.
package com.clerk.api.network.serialization

sealed interface ClerkResult<out T> {
    data class Success<T>(val value: T) : ClerkResult<T>
    data class Failure(val error: String?) : ClerkResult<Nothing>
}

fun <T> ClerkResult<T>.successOrNull(): T? = (this as? ClerkResult.Success<T>)?.value

// Stand-in for Play services' task success listener (play services, not served).
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

// Retrofit's callback and response under these names (the served types), and Retrofit's executor-callback call (package-private there) as a Call over its raw call.
package network

import retrofit2.Call

typealias ResponseCallback = retrofit2.Callback<Any?>
typealias CallResponse = retrofit2.Response<Any?>

/**
 * Callbacks arrive on the raw call's thread; Retrofit posts them to its callback executor.
 */
class ExecutorCall(@JvmField val rawCall: Call<Any?>) : Call<Any?> by rawCall

/*
 * Bundles one of several deferred actions into a Runnable: kind picks the branch, target is cast
 * to the object that branch acts on, payload carries the branch's data, and index is passed
 * through as its integer argument, serving as a request code, a store key or an event flag
 * depending on the branch. Casts happen only inside run, so inputs that do not match the kind fail
 * there with a ClassCastException rather than at construction.
 */
package app.dispatch

import activity.ActivityRegistry

import android.content.Intent
import android.content.IntentSender
import android.util.Pair

import base.StateOwner
import contract.SynchronousResult
import mediautil.ListenerEvent
import mediautil.ListenerHolder
import playback.ForwardingEventListener
import result.ResultCallback
import result.ResultRegistry
import state.StateStore

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/** Runs one of several deferred actions; [kind] selects the action, [index] is its integer argument. */
class ActionRunnable(
    val target: Any?,
    val index: Int,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Takes payload before index and delegates, so both argument orders build the same object.
     */
    constructor(target: Any?, payload: Any?, index: Int, kind: Int) :
        this(target, index, payload, kind)
    override fun run() {
        val index = this.index
        when (kind) {
            0 -> {
                val outer = target as DrmEventDispatcher
                (payload as DrmEventListener).onDrmSessionAcquired(outer.windowIndex, outer.mediaPeriodId, index)
            }
            1 -> {
                val outer = target as StateOwner
                (outer.store as StateStore).put(index, payload as Serializable?)
            }
            2 -> {
                val result = (payload as SynchronousResult<*>).value
                val outer: ResultRegistry = target as ActivityRegistry
                // index is the request code here; a code with no registered key leaves the
                // callback and both pending maps untouched.
                outer.rcToKey[index]?.let { key ->
                    val holder = outer.keyToCallback[key]
                    if (holder?.callback != null) {
                        val callback = (holder.callback ?: return@let) as ResultCallback<Any?>
                        // Removing the key from launchedKeys gates delivery, so a registered
                        // callback gets the result once per launch and a key that was not launched
                        // gets nothing.
                        if (outer.launchedKeys.remove(key)) {
                            callback.onActivityResult(result)
                        }
                    } else {
                        // With no callback yet, the result is parked in parsedPendingResults under
                        // the same key and the raw pendingResults entry for that key is dropped.
                        outer.pendingResults.remove(key)
                        outer.parsedPendingResults[key] = result
                    }
                }
            }
            3 -> {
                // Wraps the SendIntentException in an intent-sender request result and dispatches
                // it with result code 0 under request code index.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException?,
                    )
                (target as ActivityRegistry).dispatchResult(index, 0, intent)
            }
            4 -> {
                // Iteration runs over the set's copy-on-write snapshot, so holders added or
                // removed by a listener during the loop do not disturb it.
                val set = target as CopyOnWriteArraySet<ListenerHolder<Any?>>
                for (holder in set) {
                    if (!holder.released) {
                        // -1 means there is no event flag to record
                        if (index != -1) {
                            holder.flagsBuilder.add(index)
                        }
                        // Set for every unreleased holder, including when index is -1 and no flag
                        // is added.
                        holder.needsIterationFinishedEvent = true
                        (payload as ListenerEvent<Any?>).invoke(holder.listener)
                    }
                }
            }
            else -> {
                val holder = (target as ForwardingEventListener).mediaSourceList.analyticsCollector
                val eventTime = payload as Pair<*, *>
                holder.onDrmSessionAcquired(
                    eventTime.first as Int?,
                    eventTime.second as androidx.media3.exoplayer.source.D_2?,
                    index,
                )
            }
        }
    }
}

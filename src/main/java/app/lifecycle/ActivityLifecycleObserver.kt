/*
 * Turns activity lifecycle callbacks into behavior chosen by kind, with visibleActivity as the
 * single shared slot. With kind 0, each created, started, resumed, paused, stopped and destroyed
 * callback becomes an ActivityCallbackEvent sent into an unlimited channel held in that slot. With
 * kind 1, resume stores a weak reference to the activity through setVisibleActivity and pause
 * clears it, so the slot names an activity only between its resume and its pause.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.channels.Channel
import java.lang.ref.WeakReference

/**
 * kind is fixed at construction and selects the branch every callback takes.
 */
class ActivityLifecycleObserver(private val kind: Int) : Application.ActivityLifecycleCallbacks {

    /**
     * Holds an event channel when kind is 0, otherwise a WeakReference to the resumed activity or
     * null.
     */
    private var visibleActivity: Any?

    init {
        // Kind 1 starts with no activity; any other kind builds a channel, which only kind 0 then
        // uses.
        visibleActivity = when {
            kind == 1 -> null
            else -> Channel<ActivityCallbackEvent<Activity>>(Channel.UNLIMITED)
        }
    }

    /**
     * Synchronized so two callers cannot interleave between clearing the old reference and storing
     * the new one; passing null leaves the slot empty.
     */
    @Synchronized
    fun setVisibleActivity(activity: Activity?) {
        Log.d("c", "setVisibleActivity $activity")
        // reset last activity
        visibleActivity?.run {
            (this as WeakReference<*>).clear()
            visibleActivity = null
        }
        // set new activity
        activity?.run {
            visibleActivity = WeakReference(this)
        }
    }

    private fun handleCreated(activity: Activity, savedInstanceState: Bundle?) {}
    private fun handleStarted(activity: Activity) {}
    private fun handleSaveState(activity: Activity, outState: Bundle?) {}
    private fun handlePaused(activity: Activity) {}
    private fun handleDestroyed(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (this.kind) {
            // For kind 0 every lifecycle step is forwarded as an event; the cast assumes the init
            // built a channel.
            0x0 -> (visibleActivity as Channel<ActivityCallbackEvent<Activity>>).trySend(
                ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Created)
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (this.kind) {
            // trySend never suspends the callback; with an unlimited buffer it fails only once the
            // channel is closed, and its result is dropped.
            0x0 -> (visibleActivity as Channel<ActivityCallbackEvent<Activity>>).trySend(
                ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Started)
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (this.kind) {
            0x0 -> (visibleActivity as Channel<ActivityCallbackEvent<Activity>>).trySend(
                ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Resumed)
            )
            else -> setVisibleActivity(activity)
        }
    }

    /**
     * Saved state is never forwarded, whatever the kind.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Clearing on pause keeps a paused activity from staying recorded as visible.
     */
    override fun onActivityPaused(activity: Activity) {
        when (this.kind) {
            0x0 -> (visibleActivity as Channel<ActivityCallbackEvent<Activity>>).trySend(
                ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Paused)
            )
            else -> setVisibleActivity(null)
        }
    }

    /**
     * Stopped is reported only for kind 0; other kinds ignore it.
     */
    override fun onActivityStopped(activity: Activity) {
        when (kind){
            0x0-> (visibleActivity as Channel<ActivityCallbackEvent<Activity>>).trySend(
                ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Stopped)
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (this.kind) {
            0x0 -> (visibleActivity as Channel<ActivityCallbackEvent<Activity>>).trySend(
                ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Destroyed)
            )
        }
    }
}

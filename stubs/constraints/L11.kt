// Stand-ins for WorkManager's broadcast constraint trackers (androidx.work, not served): charging (type 0), battery (1) or storage (2) state.
package constraints

abstract class StateTracker(@JvmField val trackerType: Int) {
    abstract fun setState(state: Boolean)
}

object ChargingTracker {
    @JvmField val TAG = "BatteryChrgTracker"
}

object BatteryTracker {
    @JvmField val TAG = "BatteryNotLowTracker"
}

object StorageTracker {
    @JvmField val tagId = "StorageNotLowTracker"
}

/*
 * Routes each received broadcast to one handler chosen by kind, casting target to the type that
 * handler expects. Most kinds forward the event straight to the target, while others first filter
 * by intent action or by an extra. Kinds 7 and 9 share a helper type whose boolean flag decides
 * whether to act. In kind 7 the flag drops repeated network states, and in kind 9 it skips a
 * config fetch when already set.
 */
package app.discovery

import analytics.MixpanelClient
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.PowerManager
import android.util.Log
import audio.AudioCapabilitiesWatcher
import audio.AudioCaps
import base.FlingDecay
import B.MultiRoleHelper
import config.ConfigManager
import config.ConfigTask
import connectivity.NetworkState
import constraints.BatteryTracker
import constraints.ChargingTracker
import constraints.StateTracker
import constraints.StorageTracker
import model.ConnectivityCallback
import monitor.ConnectivityWatcher
import network.NetworkMonitor
import org.json.JSONException
import org.json.JSONObject
import power.PowerStateTracker
import receivers.ReceiverClient
import requests.RequestSet
import screen.ScreenController
import screen.ScreenTask
import sdklog.EventLog
import sdklog.SdkLog
import tasks.TaskRunner
import util.ExecutorHolder
import worklog.WorkLog
import analytics.hasOptedOut
import analytics.track
import java.util.Date
import java.util.concurrent.Executor

// Each instance handles one kind of broadcast, selected by kind.
class MultiplexReceiver(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                val timeout = target as FlingDecay
                timeout.refresh()
            }
            1 -> {
                // Ignores the sticky broadcast replayed at registration, so only later changes
                // notify the monitor.
                if (!isInitialStickyBroadcast) {
                    val netCallback: NetworkMonitor = target as NetworkMonitor
                    netCallback.onNetworkChanged()
                }
            }
            2 -> {
                // Dismisses the dialog only on screen-off; intent must not be null here or the
                // assertion throws.
                if (Intent.ACTION_SCREEN_OFF == intent!!.getAction()) {
                    val dialog = target as androidx.mediarouter.app.g_2
                    dialog.dismiss()
                }
            }
            3 -> {
                val intent_: PowerStateTracker = target as PowerStateTracker
                // The power-save flag is copied only when a PowerManager is present, so without
                // one the old value stays.
                val powerManager: PowerManager? = intent_.powerManager
                val d: Boolean? = powerManager?.isPowerSaveMode
                if (d != null) {
                    intent_.powerSaveMode = d
                }
            }
            4 -> {
                val factory: ReceiverClient = target as ReceiverClient
                factory.onReceived()
                return
            }
            5 -> {
                val tracker: StateTracker = target as StateTracker
                // trackerType picks the action pair to watch: 0 for charging, 1 for low or okay
                // battery, and any other value for storage. In each case the low or disconnected
                // action sets the state to false and the okay or connected action sets it to true.
                // Other actions leave the state unchanged.
                when (tracker.trackerType) {
                    0 -> {
                        val action = intent!!.getAction()
                        if (action == null) return
                        val logger = WorkLog.get()
                        val tag = ChargingTracker.TAG
                        when (action) {
                            "android.os.action.DISCHARGING", "android.intent.action.ACTION_POWER_DISCONNECTED" -> {
                                tracker.setState(false)
                                return
                            }
                            "android.os.action.CHARGING", "android.intent.action.ACTION_POWER_CONNECTED" -> {
                                tracker.setState(true)
                                return
                            }
                        }
                    }
                    1 -> {
                        val action = intent!!.getAction()
                        if (action == null) return
                        val logger = WorkLog.get()
                        val tag = BatteryTracker.TAG
                        intent.getAction()
                        val actionSwitch = intent.getAction()
                        when (actionSwitch) {
                            "android.intent.action.BATTERY_LOW" -> tracker.setState(false)
                            "android.intent.action.BATTERY_OKAY" -> tracker.setState(true)
                            else -> return
                        }
                        return
                    }
                    else -> {
                        val action = intent!!.getAction()
                        if (action == null) return
                        val logger = WorkLog.get()
                        val tag = StorageTracker.tagId
                        intent.getAction()
                        val actionSwitch = intent.getAction()
                        when (actionSwitch) {
                            "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.setState(false)
                            "android.intent.action.DEVICE_STORAGE_OK" -> tracker.setState(true)
                            else -> return
                        }
                        return
                    }
                }
                return
            }
            6 -> {
                val eventProperties = JSONObject()
                // Copies each extra into the event properties. A key that JSONObject rejects is
                // logged and skipped, so the event is still tracked without it.
                val extraProps: BaseBundle? = intent!!.getBundleExtra("event_args")
                if (extraProps != null) {
                    for (key in extraProps.keySet()) {
                        try {
                            eventProperties.put(key, extraProps[key])
                        } catch (e: JSONException) {
                            EventLog.warn(
                                "MixpanelAPI.AL",
                                "failed to add key \"" + key + "\" to properties for tracking bolts event",
                                e
                            )
                        }
                    }
                }
                // The name gets a dollar-sign prefix; if the event_name extra is missing, the
                // string concatenation yields "$null".
                val eventName: String = "\$" + intent.getStringExtra("event_name")
                val mixpanelAPI: MixpanelClient = target as MixpanelClient
                // Nothing is tracked once the user has opted out.
                if (!mixpanelAPI.hasOptedOut()) {
                    mixpanelAPI.track(
                        eventName,
                        eventProperties,
                        false
                    )
                }
            }
            7 -> {
                SdkLog.debug(
                    "VZBSDK_NetworkManager",
                    "Received Broadcast status"
                )
                // The flag holds the last reported connection state, so broadcastNetworkStatus
                // runs only when the state actually changes; a repeated state is logged and
                // ignored.
                if (NetworkState.isWifiOrLanConnected()) {
                    SdkLog.debug(
                        "VZBSDK_NetworkManager",
                        "initOnWiFiOrLANConnected"
                    )
                    val h: MultiRoleHelper = target as MultiRoleHelper
                    if (h.flag) {
                        SdkLog.debug(
                            "VZBSDK_NetworkManager",
                            "Ignore duplicate network callbacks"
                        )
                        return@onReceive
                    }
                    // The flag is updated before broadcasting, so a callback arriving during the
                    // broadcast sees the new state.
                    h.flag = true
                    h.broadcastNetworkStatus()
                } else {
                    SdkLog.debug(
                        "VZBSDK_NetworkManager",
                        "uninitOnWiFiOrLANDisconnected"
                    )
                    val h: MultiRoleHelper = target as MultiRoleHelper
                    if (!h.flag) {
                        SdkLog.debug(
                            "VZBSDK_NetworkManager",
                            "Ignore duplicate network callbacks"
                        )
                        return@onReceive
                    }
                    h.flag = false
                    h.broadcastNetworkStatus()
                }
            }
            8 -> {
                // Acts only on intents that carry the config status extra. With status true,
                // components are initialized only when the config's data object has isActive set
                // to true. Any other outcome just logs a warning.
                if (intent != null && intent.getExtras() != null &&
                    intent.getExtras()!!.containsKey("tv.vizbee.EXTRA.CONFIG_STATUS")
                ) {
                    val status = intent.getExtras()!!.getBoolean("tv.vizbee.EXTRA.CONFIG_STATUS")
                    SdkLog.debug(
                        "VZBSDK_BaseScreenContr",
                        "Received config status " + status + " with json " + "${ConfigManager.getInstance().getConfig()}"
                    )
                    try {
                        if (status) {
                            if (ConfigManager.getInstance().getConfig().has("data")) {
                                val config = ConfigManager.getInstance().getConfig().getJSONObject("data")
                                if (config.has("isActive") && config.getBoolean("isActive")) {
                                    SdkLog.debug(
                                        "VZBSDK_BaseScreenContr",
                                        "Screen is enabled, initializing components"
                                    )
                                    val h: ScreenController = target as ScreenController
                                    h.initialize()
                                } else {
                                    SdkLog.warn(
                                        "VZBSDK_BaseScreenContr",
                                        "Screen disabled"
                                    )
                                }
                            } else {
                                SdkLog.warn(
                                    "VZBSDK_BaseScreenContr",
                                    "Config data not available"
                                )
                            }
                        } else {
                            SdkLog.warn(
                                "VZBSDK_BaseScreenContr",
                                "Config fetch failed"
                            )
                        }
                    } catch (e: JSONException) {
                        // A malformed config is logged rather than rethrown, leaving the screen
                        // uninitialized.
                        SdkLog.log(
                            "VZBSDK_BaseScreenContr",
                            "JSONException occurred while reading config",
                            5,
                            e
                        )
                    }
                }
            }
            9 -> {
                // Acts only on intents carrying the network status extra; a false status does
                // nothing beyond the debug log.
                if (intent != null && intent.getExtras() != null && intent.getExtras()!!
                        .containsKey("tv.vizbee.EXTRA.NETWORK_STATUS")
                ) {
                    val status = intent.getExtras()!!.getBoolean("tv.vizbee.EXTRA.NETWORK_STATUS")
                    SdkLog.debug(
                        "VZBSDK_ConfigHandler",
                        "Received network status " + status + " isConfigFetched = " + (target as MultiRoleHelper).flag
                    )
                    if (status) {
                        ConfigManager.getInstance()
                        SdkLog.debug("d", "In Fetch IPv6 Address")
                        // The serial config task is queued under the ConfigManager class lock.
                        synchronized(ConfigManager::class.java) {
                            TaskRunner.runSerial(ConfigTask(0))
                        }
                    }
                    if (status) {
                        val h: MultiRoleHelper = target as MultiRoleHelper
                        // When the flag is unset, adds a callback to the pending list but starts a
                        // fetch only if none is running. Concurrent broadcasts therefore share a
                        // single fetch. The pending list and the fetch fields are changed under
                        // the same class lock.
                        if (!h.flag) {
                            SdkLog.info(
                                "VZBSDK_ConfigHandler",
                                "Fetching config ..."
                            )
                            val manager = ConfigManager.getInstance()
                            val callback = ScreenTask(h, 2)
                            SdkLog.debug("d", "In fetchConfigInfo")
                            synchronized(ConfigManager::class.java) {
                                manager.pendingCallbacks.add(callback)
                                if (!manager.fetchInProgress) {
                                    manager.fetchInProgress = true
                                    manager.fetchState = 2
                                    Date().time
                                    TaskRunner.run(ScreenTask(manager, 1))
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                // Moves the work onto the holder's executor instead of running it inside
                // onReceive.
                val h: ExecutorHolder = target as ExecutorHolder
                (h.executor as Executor).execute(
                    androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.a_2(
                        22, this, context
                    )
                )
            }
            11 -> {
                // Re-reads connectivity and returns early unless the state changed. A change to
                // connected restarts requests while holding the request manager's lock. A change
                // to disconnected only updates the field.
                val helper: ConnectivityWatcher = target as ConnectivityWatcher
                val wasConnected: Boolean = helper.isConnected
                helper.isConnected = ConnectivityWatcher.checkConnected(context)
                if (wasConnected == (target as ConnectivityWatcher).isConnected) {
                    return
                }
                if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                    val connected = (target as ConnectivityWatcher).isConnected
                }
                val watcher: ConnectivityWatcher = target as ConnectivityWatcher
                val callback: ConnectivityCallback = watcher.callback
                if (watcher.isConnected) {
                    val requestManager = callback.lock as com.bumptech.glide.g_2
                    synchronized(requestManager) { (callback.tracker as RequestSet).restartRequests() }
                }
                return
            }
            else -> if (!isInitialStickyBroadcast) {
                // Rebuilds the audio capabilities from the intent, using the watcher's current
                // audio attributes and routed device.
                val h: AudioCapabilitiesWatcher = target as AudioCapabilitiesWatcher
                h.onCapabilitiesChanged(AudioCaps.fromIntent(context, intent, h.audioAttributes, h.routedDevice))
            }
        }
    }

}

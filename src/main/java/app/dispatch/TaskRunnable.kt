/*
 * Bundles many unrelated deferred tasks into one Runnable: kind selects a branch, and arg1 and
 * arg2 are cast inside run to the objects that branch needs, usually a receiver in arg1 and a
 * value, response or exception in arg2. The branches cover DRM session preacquisition and release,
 * HLS playlist reloads, job completion, activity launching, video event forwarding, coroutine
 * resumption, crash reporting, metrics setup once config arrives, and handing credential responses
 * and errors on to their controllers. Branches share no state with one another; each reads and
 * writes only the objects it was given.
 */
package app.dispatch

import android.app.Activity
import android.app.job.JobParameters
import android.net.Uri
import android.os.Build
import android.util.Pair

import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.SignalCredentialStateResponse
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.publickeycredential.SignalCredentialStateException
import androidx.credentials.playservices.controllers.CredentialProviderController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import androidx.media3.common.Format
import androidx.media3.common.VideoSize

import appinfo.AppInfo
import base.MetricsBootstrap
import callbacks.WrapperCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import concurrent.ResultFuture
import config.ConfigManager
import coroutines.ResumableContinuation
import device.DeviceInfo
import dispatchers.HandlerDispatcher
import events.EventRelay
import events.VideoEventDispatcher
import feature.SdkCore
import hls.HlsPeriod
import hls.MediaChunk
import hls.SampleStreamWrapper
import kotlin.jvm.internal.w_2
import launch.Launchers
import log.LogTarget
import log.Logger
import log.Loggers
import logext.LoggerExtensions
import messages.LaunchMessages
import metrics.ProviderAttributes
import metricsconfig.MetricsConfig
import model.MetricsModel
import playlist.PlaylistBundle
import preload.PreparingPeriod
import shared.ActivityListener
import shared.DefaultActivityListener
import shared.DetectionMessages
import tracking.CrashLog
import tracking.TrackingHandler
import tracking.TrackingMessages
import util.Logs
import video.VideoEventListener
import video.VideoSinkState

import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.regex.PatternSyntaxException

import org.json.JSONException
import org.json.JSONObject
import coroutines.resumeUndispatched
import events.listener

/** Runs one of several deferred tasks; [kind] selects the task, [arg1] and [arg2] are its inputs. */
class TaskRunnable(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Runnable {
    override fun run() {
        val o1  = arg1
        val o2  = arg2
        when (kind) {
            0 -> {
                val holder = o1 as PreacquiredSessionRef
                val manager = holder.manager
                // Acquires only while the manager still has outstanding prepare calls and the
                // reference has not been released; otherwise nothing is acquired or recorded.
                // playbackLooper must be set at this point, since the !! throws a
                // NullPointerException when it is null.
                if (manager.prepareCallsCount != 0 && !holder.isReleased) {
                    val session = manager.acquireSession(manager.playbackLooper!!, holder.eventDispatcher, o2 as Format, false)
                    holder.session = session
                    // The reference is stored and registered only after acquisition succeeds, so
                    // this branch only adds references that already hold a session.
                    manager.preacquiredSessions.add(holder)
                }
            }
            1 -> {
                val future = o2 as ResultFuture<Any?>
                val helper = o1 as LicenseHelper
                // The future is completed on both paths, with null after a successful release or
                // with the thrown error, including Throwables that are not Exceptions, so whoever
                // waits on it is not left pending.
                try {
                    helper.drmSessionManager.release()
                    future.set(null)
                } catch (e: Throwable) {
                    future.setException(e)
                }
            }
            2 -> {
                val callback = (o1 as SampleStreamWrapper).callback
                // The chunk's playlist URL must be a key in the tracker's bundle map; a missing
                // entry is null and fails the non-null cast before any reload starts.
                val chunk = o2 as MediaChunk
                ((callback.mediaPeriod as HlsPeriod).playlistTracker.playlistBundles[chunk.playlistUrl] as PlaylistBundle).loadPlaylist(true)
            }
            3 -> {
                val request = o1 as PlaylistBundle
                // The pending flag is cleared before the load starts, so it is already false while
                // loadPlaylistImmediately runs.
                request.loadPending = false
                request.loadPlaylistImmediately(o2 as Uri)
            }
            4 -> {
                val service = o1 as JobInfoSchedulerService
                val params = o2 as JobParameters
                // Passing false for wantsReschedule tells JobScheduler the job is done and should
                // not be rescheduled.
                service.jobFinished(params, false)
            }
            5 -> {
                val callback = o1 as CredentialManagerCallback<*, *>
                // Kinds 5, 10 and 11 receive the caller's credential callback in arg1 and pass it
                // on together with arg2.
                CredentialProviderController.a(callback, o2)
            }
            6 -> {
                com.valsafen.android.internal.cast.chromecast.b_2.a(
                    o1 as Runnable,
                    o2 as com.valsafen.android.internal.cast.chromecast.b_2,
                )
            }
            7 -> {
                val request = o1 as PreparingPeriod
                val extractor = o2 as com.valsafen.android.internal.cache.media3.v_2
                extractor.onPrepared(request, false)
            }
            8 -> {
                val request = o1 as PreparingPeriod
                // The preparing period must have a callback; when it is null the !! throws before
                // the error can be reported.
                val callback = request.callback!!
                callback.onPrepareError(request, o2 as IOException)
            }
            9 -> {
                val listener: ActivityListener = o1 as DefaultActivityListener
                val ctx = listener.logger()
                val activity = o2 as Activity
                try {
                    val cfg = listener.settings
                    // A launcher is built only from non-null settings; with none, noSettings is
                    // logged to the user target and nothing is launched. Any Exception from
                    // building or launching is caught and logged with launchFailed to the
                    // maintainer and telemetry targets, so it never escapes run.
                    val pm = if (cfg != null) {
                        Launchers.create(cfg)
                    } else {
                        LoggerExtensions.log(Loggers.unbound, 3, LogTarget.USER, DetectionMessages.noSettings, null, false, 56)
                        null
                    }
                    pm?.launch(activity, emptyMap<Any?, Any?>())
                } catch (e: Exception) {
                    LoggerExtensions.logToTargets(ctx, 5, listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY), LaunchMessages.launchFailed, e, 48)
                }
            }
            10 -> {
                val exception = o2 as SignalCredentialStateException
                val callback = o1 as CredentialManagerCallback<*, *>
                SignalCredentialStateController.c(callback, exception)
            }
            11 -> {
                val result = o2 as SignalCredentialStateResponse
                val callback = o1 as CredentialManagerCallback<*, *>
                SignalCredentialStateController.f(callback, result)
            }
            12 -> {
                // Kind 12 reaches the listener through the relay's target sink, while kinds 13 to
                // 15 read it straight from the dispatcher.
                val sink = (o1 as EventRelay).target as VideoSinkState
                val frame = o2 as VideoSize
                sink.listener.onVideoSizeChanged(frame)
            }
            13 -> {
                val sink = (o1 as VideoEventDispatcher).listener as VideoEventListener
                sink.onVideoSizeChanged(o2 as VideoSize)
            }
            14 -> {
                val sink = (o1 as VideoEventDispatcher).listener as VideoEventListener
                val cause = o2 as Exception
                sink.onVideoCodecError(cause)
            }
            15 -> {
                val sink = (o1 as VideoEventDispatcher).listener as VideoEventListener
                sink.onVideoDecoderReleased(o2 as String)
            }
            16 -> {
                (o1 as ResumableContinuation).resumeUndispatched(o2 as HandlerDispatcher, Unit)
            }
            17 -> {
                val event = o1 as TrackingHandler
                // Does nothing when no crash log is pending; otherwise the log is consumed on this
                // run whether or not an event is sent.
                val parsed = event.pending as CrashLog?
                if (parsed != null) {
                    val view = event.lastViewEvent as com.google.gson.JsonObject?
                    val signalName = parsed.signalName
                    // Locale.US keeps the formatting fixed; for example, a signal name of SIGSEGV
                    // gives the message NDK crash detected with signal: SIGSEGV.
                    val message = String.format(Locale.US, "NDK crash detected with signal: %s", *arrayOf<Any?>(signalName))
                    // A crash is only sent when a last view event is recorded and the rum feature
                    // is registered; without a view event it is dropped silently, and without the
                    // feature a noRumFeature message is logged instead.
                    if (view != null) {
                        val parent = o2 as SdkCore
                        val rum = parent.getFeature("rum")
                        if (rum != null) {
                            // sourceType comes from the handler's setting, and lastViewEvent is
                            // the stored JSON object, sent as is.
                            val nvPairs = arrayOf<kotlin.Pair<String, Any?>>(
                                "type" to "ndk_crash",
                                "sourceType" to (event.setting as String?),
                                "timestamp" to parsed.timestamp,
                                "timeSinceAppStartMs" to parsed.timeSinceAppStartMs,
                                "signalName" to signalName,
                                "stacktrace" to parsed.stacktrace,
                                "message" to message,
                                "lastViewEvent" to view,
                            )
                            rum.sendEvent(mapOf(*nvPairs))
                        } else {
                            LoggerExtensions.log(event.collaborator as Logger, 3, LogTarget.USER, TrackingMessages.noRumFeature, null, false, 56)
                        }
                    }
                    // Both fields are cleared after any attempt, so a later run does not report
                    // the same crash a second time.
                    event.lastViewEvent = null
                    event.pending = null
                }
            }
            18 -> {
                val baseImpl = o1 as MetricsBootstrap
                val config = o2 as ConfigManager
                // metricsImpl must be set before this task runs; a null value throws
                // UninitializedPropertyAccessException and none of the setup below happens.
                val metrics = baseImpl.metricsImpl as TrackingHandler?
                if (metrics == null) {
                    throw UninitializedPropertyAccessException("lateinit property metricsImpl has not been initialized")
                }
                Logs.info("BaseMetricsImpl", "[INIT_POST_CONFIG]")
                metrics.configManager = config
                // Keys missing from the provider attributes fall back to a timeout of 60000 and
                // enable true through optLong and optBoolean, and a JSONException while building
                // takes the same two values.
                val providerAttrs = config.getJsonObject("metricsParams.providerAttributes", JSONObject())
                val providerAttributesConfig = try {
                    ProviderAttributes(providerAttrs.optLong("timeout", 60000L), providerAttrs.optBoolean("enable", true))
                } catch (e: JSONException) {
                    Logs.logThrowable("BaseMetricsImpl", "Error parsing provider attributes config, falling back to defaults ", 5, e)
                    ProviderAttributes(60000L, true)
                }
                metrics.setting = providerAttributesConfig
                val metricsConfig = MetricsConfig()
                metricsConfig.configManager = config
                // The collaborator becomes a fresh MetricsConfig bound to the same config manager,
                // replacing whatever was there before.
                metrics.collaborator = metricsConfig
                val props = metrics.properties as JSONObject
                try {
                    // Without an app config the id stays empty, and an empty APP_ID is still
                    // written.
                    var appId = if (config.appConfig != null) AppInfo.appId else ""
                    // The pattern removes everything from the first dot onward, so app.2 becomes
                    // app and a.b.c becomes a, while a string with no dot is unchanged. A
                    // PatternSyntaxException is only logged, and the unstripped id is kept.
                    try {
                        // drop the version suffix from the app id
                        appId = appId.replace(Regex("\\..*$"), "")
                    } catch (e1: PatternSyntaxException) {
                        Logs.error("d", "Error returning appID without version suffix: " + e1.localizedMessage)
                    }
                    props.put("APP_ID", appId)
                    props.put("distinct_id", DeviceInfo.deviceId())
                } catch (e: JSONException) {
                    Logs.logThrowable("BaseMetricsImpl", "Error populating default metrics properties: ", 5, e)
                }
                // Device properties sit in their own try, so a JSONException while adding the app
                // id or distinct id does not stop them being added.
                try {
                    props.put("SCREEN_DEVICE_TYPE", DeviceInfo.deviceType)
                    props.put("SCREEN_DEVICE_ID", DeviceInfo.deviceId())
                    props.put("SCREEN_DEVICE_MAKE", Build.MANUFACTURER)
                    props.put("SCREEN_DEVICE_MODEL", Build.MODEL)
                } catch (e: JSONException) {
                    Logs.logThrowable("BaseMetricsImpl", "Error populating default metrics properties: ", 5, e)
                }
                val configManager = metrics.configManager as ConfigManager?
                if (configManager != null && configManager.isActive()) {
                    val queue = metrics.pending as ArrayList<Pair<*, *>>
                    val hasQueued = !queue.isEmpty()
                    Logs.info("BaseMetricsImpl", "have saved metrics models? = $hasQueued")
                    if (hasQueued) {
                        // Entries are replayed in queue order, each pairing an event name with the
                        // MetricsModel whose attributes and options are logged; an exception from
                        // logEvent ends the loop before clear, leaving every entry queued.
                        for (item in queue) {
                            Logs.info("BaseMetricsImpl", "logging saved event = ${item.first as String?}")
                            val first = item.first as String
                            val second = item.second as MetricsModel
                            metrics.logEvent(first, second.attributes, second.options)
                        }
                        queue.clear()
                    }
                } else {
                    val configRef = metrics.configManager as ConfigManager?
                    Logs.warn("BaseMetricsImpl", "Metrics is not setup with config, configManager = $configRef is config active? = ${configRef?.isActive()} ")
                }
            }
            // Kinds 19 to 28 and the else branch share one shape: arg1 is cast to a credential
            // controller, arg2 to the response, exception or request value it expects, and both go
            // to one of that controller's static helpers.
            19 -> {
                val params = o2 as w_2
                CredentialProviderBeginSignInController.q(o1 as CredentialProviderBeginSignInController, params)
            }
            20 -> {
                val exception = o2 as GetCredentialUnknownException
                CredentialProviderBeginSignInController.s(o1 as CredentialProviderBeginSignInController, exception)
            }
            21 -> {
                val response = o2 as GetCredentialResponse
                CredentialProviderBeginSignInController.p(o1 as CredentialProviderBeginSignInController, response)
            }
            22 -> {
                val result = o2 as CreateCredentialResponse
                CredentialProviderCreatePasswordController.k(o1 as CredentialProviderCreatePasswordController, result)
            }
            23 -> {
                val result = o2 as CreateCredentialResponse
                CredentialProviderCreatePublicKeyCredentialController.d(o1 as CredentialProviderCreatePublicKeyCredentialController, result)
            }
            24 -> {
                val response = o2 as GetCredentialResponse
                CredentialProviderGetSignInIntentController.g(o1 as CredentialProviderGetSignInIntentController, response)
            }
            25 -> {
                val params = o2 as w_2
                CredentialProviderGetSignInIntentController.h(o1 as CredentialProviderGetSignInIntentController, params)
            }
            26 -> {
                val exception = o2 as GetCredentialUnknownException
                CredentialProviderGetSignInIntentController.k(o1 as CredentialProviderGetSignInIntentController, exception)
            }
            27 -> {
                val exception = o2 as GetCredentialUnsupportedException
                CredentialProviderGetSignInIntentController.u(o1 as CredentialProviderGetSignInIntentController, exception)
            }
            28 -> {
                val result = o2 as CreateCredentialResponse
                CreateDigitalCredentialController.n(o1 as CreateDigitalCredentialController, result)
            }
            else -> {
                // Every kind not matched above lands here, so arg1 must then be a
                // CreatePasswordCredentialController and arg2 a CreateCredentialResponse.
                val result = o2 as CreateCredentialResponse
                CreatePasswordCredentialController.h(o1 as CreatePasswordCredentialController, result)
            }
        }
    }
}

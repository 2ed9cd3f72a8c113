/*
 * Packs many small function bodies into one class: each instance stores a case number and four
 * untyped captures, and invoke casts its argument and those captures to the types the chosen case
 * expects. The bodies cover two steps that pass each change of an animated value on and stop the
 * animation when it is not fully taken up, a frame-clock animation driver, size summing over list
 * items, credential controller callbacks, entry builders for channel and track lists, a navigation
 * graph, guide action handling, channel and menu selection, a focus-loss trigger and a seek-slider
 * handler. The constructors only fix the case number and which argument lands in which capture
 * field. A capture of the wrong type fails with a ClassCastException only when invoke runs, not at
 * construction.
 */
package B

import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import analytics.events.BoxTeamSelected
import analytics.events.ChannelSelected
import analytics.events.VideoPlayerLaunched
import app.content.ContentItem
import app.home.PlaybackViewModel
import app.player.ChatPanelState
import app.player.GuideAction
import app.player.GuideLoaded
import app.player.PlayerViewModel
import app.home.ZoneType
import app.home.updateCounters
import app.nav.codec.NavGraphLambda
import app.nav.codec.transition
import app.navigation.LoginRoute
import app.navigation.MenuScreen
import app.navigation.PlayerRoute
import app.navigation.ShellRoute
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.valsafen.android.api.player.track.mediatrack.MediaTrack
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality
import com.valsafen.android.api.player.track.texttrack.TextTrack
import com.valsafen.android.ui.Player
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** Holds the captured values of several lambda bodies; [caseId] picks the body that [invoke] runs. */
class TaggedLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val captureD: Any?,
    @JvmField val captureE: Any?
) : (Any?) -> Any? {
    /**
     * Builds case 20, which falls to the else branch, and reorders its arguments so b lands in
     * captureB, c in captureC, d in captureD and e in captureE, matching the FloatRef,
     * MutableState, y.G_2 and CoroutineScope casts there.
     */
    constructor(c: MutableState<Any?>?, d: y.G_2?, b: Ref.FloatRef?, e: CoroutineScope?) : this(20, b, c, d, e)
    /**
     * Takes the case number last; the caller must pair it with captures of the types that case
     * casts to.
     */
    constructor(b: Any?, c: Any?, d: Any?, e: Any?, i: Int) : this(i, b, c, d, e)
    /**
     * Always builds case 3, with the list that collects totals in captureB and the counter in
     * captureC.
     */
    constructor(b: ArrayList<*>?, c: Ref.IntRef?, d: List<*>?, i: Int, e: I.o_2?) : this(3, b, c, d, e)
    /**
     * Always builds case 0, with the last-seen value in captureB, the ref that receives
     * scope.a.b's result in captureC and the d1_2 in captureD.
     */
    constructor(b: Ref.FloatRef?, d: d1_2?, c: Ref.FloatRef?, e: o_2?) : this(0, b, c, d, e)

    /**
     * Dispatches on caseId; p1 must be the type the chosen case casts it to, and each case returns
     * Unit or whatever its forwarded call returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {

            // Hands the change since the last call to d1_2.a and stops when its return differs
            // from that change by more than 0.5. Example: value 10 and last 4 give delta 6; a
            // return of 5.2 leaves 0.8 and stops, while 5.8 leaves 0.2 and continues.
            0 -> {
                val scope = p1 as y.j_2
                val lastValue = captureB as Ref.FloatRef
                val delta = (scope.e.value as Number).toFloat() - lastValue.element
                val consumed = (captureD as d1_2).a(delta)

                // Updated whether or not the step stops below, so the next call only sees the
                // change since this one.
                lastValue.element = (scope.e.value as Number).toFloat()
                (captureC as Ref.FloatRef).element = (scope.a.b.invoke(scope.f) as Number).toFloat()

                if (abs(delta - consumed) > 0.5f) {
                    scope.i.value = false
                    scope.d.invoke()
                }
                Unit
            }

            // Uses the same delta as case 0, but passes it to v0_2.c only when h0_2.a(delta) is
            // false, and the offset then advances by the full delta rather than by the part that
            // was taken.
            1 -> {
                val scope = p1 as y.j_2
                val offset = captureB as Ref.FloatRef
                val delta = (scope.e.value as Number).toFloat() - offset.element
                if (!h0_2.a(delta)) {
                    val remaining = (captureC as v0_2).c(captureD as f1_2, delta)
                    // When h0_2.a rejects the leftover delta minus remaining, the step stops and
                    // returns before the offset moves, so the predicate in captureE is not checked
                    // on that call.
                    if (!h0_2.a(delta - remaining)) {
                        scope.i.value = false
                        scope.d.invoke()
                        return Unit
                    }
                    offset.element += delta
                }
                // Checked on every call that was not stopped above, including those where the
                // delta was skipped, so it also runs when the offset did not move.
                if ((captureE as n0_2).invoke(offset.element) as Boolean) {
                    scope.i.value = false
                    scope.d.invoke()
                }
                Unit
            }

            // The flag in captureB is set before the call, so it stays true even if G3.h_2.a
            // throws.
            2 -> {
                val result = p1 as D3.j_2
                (captureB as Ref.BooleanRef).element = true
                (captureC as G3.h_2).a(captureD as D3.v_2, captureE as Bundle?, result, mb.t_2.a)
                Unit
            }

            // Sums one packed size per entry of item.e and appends the total to captureB; a null
            // item.e counts as zero entries, so 0 is appended.
            3 -> {
                val item = p1 as J.Y_2
                var offset = 0
                val itemCount = item.e?.a() ?: 0
                for (i in 0 until itemCount) {
                    // Each packed Long holds two 32-bit halves: Vertical uses the low half and any
                    // other orientation the high half. Example: (100 shl 32) or 50 adds 50 when
                    // Vertical and 100 otherwise.
                    val size = if ((captureE as I.o_2).q == w0_2.Vertical)
                        ((item.e?.b(i) ?: 0L) and 0xFFFFFFFFL)
                    else
                        ((item.e?.b(i) ?: 0L) shr 32)
                    offset += size.toInt()
                }
                @Suppress("UNCHECKED_CAST")
                (captureB as ArrayList<Int>?)?.add(offset)
                val count = captureC as Ref.IntRef
                // Counts calls up to the size of the captureD list and then holds; with size 3 the
                // counter goes 0, 1, 2, 3, 3.
                if (count.element != (captureD as List<*>).size) count.element++
                Unit
            }

            // Cases 4 and 5 pass the controller first and the cancellation signal second, while
            // cases 13 and 14 take the signal first; in all four the response arrives as p1 and
            // goes last.
            4 -> CredentialProviderCreateRestoreCredentialController.h(
                captureB as CredentialProviderCreateRestoreCredentialController,
                captureC as CancellationSignal?,
                captureD as Executor,
                captureE as CredentialManagerCallback<*, *>,
                p1 as CreateRestoreCredentialResponse
            )

            5 -> CredentialProviderGetRestoreCredentialController.j(
                captureB as CredentialProviderGetRestoreCredentialController,
                captureC as CancellationSignal?,
                captureD as Executor,
                captureE as CredentialManagerCallback<*, *>,
                p1 as GetRestoreCredentialResponse
            )

            // Adds channels.size entries to scope through q, passing two objects built from the
            // channel list and a content object that wraps P5.d_2 with the other three captures.
            6 -> {
                val scope = p1 as H.i_2
                val channels = captureB as List<*>
                scope.q(
                    channels.size,
                    F5.X_2(5, H.v_2(18), channels),
                    K5.x_2(channels, 2),
                    e0.c_2(
                        802480018,
                        P5.d_2(
                            channels,
                            captureC as C5.g_2,
                            captureD as (Any?) -> Any?,
                            captureE as FocusRequester
                        ),
                        true
                    )
                )
                Unit
            }

            // Registers three destinations; every content lambda shares the captured
            // NavHostController, and the two MutableState captures go to shell and player
            // respectively. Login's loginSource is a query argument, while the player's programId
            // is part of the path.
            7 -> {
                val scope = p1 as NavGraphBuilder
                val navController = captureB as NavHostController
                // shell
                scope.composable(
                    "shell",
                    popEnterTransition = NavGraphLambda(5).transition(),
                    content = { ShellRoute(navController, captureC as MutableState<Boolean>) }
                )

                // This route only matches when a programId segment is present; its argument
                // settings and all four transitions come from NavGraphLambda(6), (7), (8), (9) and
                // (2).
                scope.composable(
                    "player/{programId}",
                    listOf(
                        navArgument("programId", NavGraphLambda(6) as NavArgumentBuilder.() -> Unit)
                    ),
                    enterTransition = NavGraphLambda(7).transition(),
                    exitTransition = NavGraphLambda(8).transition(),
                    popEnterTransition = NavGraphLambda(9).transition(),
                    popExitTransition = NavGraphLambda(2).transition(),
                    content = { entry ->
                        PlayerRoute(navController, captureD as PlaybackViewModel, captureE as MutableState<Boolean>, entry)
                    }
                )
                // login
                scope.composable(
                    "login?loginSource={loginSource}",
                    listOf(
                        navArgument("loginSource", NavGraphLambda(3) as NavArgumentBuilder.() -> Unit)
                    ),
                    popExitTransition = NavGraphLambda(4).transition(),
                    content = { entry -> LoginRoute(navController, entry) }
                )
                Unit
            }

            // Handles one GuideAction: CLOSE only closes the chat panel, raises the counter and
            // returns focus, and every other action goes to the PlayerViewModel in captureC.
            8 -> {
                val action = p1 as GuideAction
                if (action == GuideAction.Simple.CLOSE) {
                    (captureD as MutableState<Any?>).value = ChatPanelState.CLOSED
                    val counter = captureE as MutableIntState
                    counter.intValue = counter.intValue + 1
                    (captureB as FocusRequester).requestFocus()
                } else {
                    val viewModel = captureC as PlayerViewModel
                    // RETRY and REFRESH both relaunch viewModel.loadGuide through Wc.A_2.w in
                    // viewModelScope, though they sit on separate branches with BoxTeamSelected
                    // checked between them.
                    if (action == GuideAction.Simple.RETRY) {
                        Wc.A_2.w(viewModel.viewModelScope, null, { viewModel.loadGuide() }, 3)
                    } else if (action != GuideAction.Simple.CLOSE) {
                        // Team selection only reports an analytics event and leaves the guide
                        // state untouched.
                        if (action is GuideAction.BoxTeamSelected) {
                            val channel = BoxTeamSelected(action.teamName)
                            viewModel.analyticsTracker.track(channel)
                        } else if (action == GuideAction.Simple.REFRESH) {
                            Wc.A_2.w(viewModel.viewModelScope, null, { viewModel.loadGuide() }, 3)
                        } else {
                            val uiState = viewModel.guideState
                            val currentState = uiState.value as? GuideLoaded
                            // The remaining actions need a loaded guide; in any other guide state
                            // they do nothing.
                            if (currentState != null) {
                                if (action is GuideAction.SelectChannel) {
                                    val selectedChannelId = action.channelId
                                    // An id that is not among the loaded channels returns without
                                    // changing the selection or starting playback.
                                    val selectedChannel = currentState.channels.firstOrNull {
                                        it.id == selectedChannelId
                                    } ?: return Unit

                                    // The item held before this selection is read first and handed
                                    // to playChannel together with the newly chosen channel.
                                    val storedChannel = viewModel.item.value
                                    uiState.value = (
                                        currentState.copy(selectedChannelId = selectedChannelId)
                                    )
                                    Wc.A_2.w(
                                        viewModel.viewModelScope,
                                        null,
                                        { viewModel.playChannel(selectedChannel, storedChannel) },
                                        3
                                    )
                                    return Unit
                                }
                                val categories = currentState.categories
                                // Searches channels across all categories; when the id is found
                                // the focused id is set and programs load for that one channel,
                                // otherwise nothing changes.
                                if (action is GuideAction.FocusChannel) {
                                    val channelId = action.channelId
                                    // Find channel in current categories
                                    val channel = mb.p_2.d0(categories.values)
                                        .firstOrNull { it.id == channelId }
                                    if (channel != null) {
                                        uiState.value = (
                                            currentState.copy(focusedChannelId = channelId)
                                        )
                                        Wc.A_2.w(
                                            viewModel.viewModelScope,
                                            null,
                                            { viewModel.loadPrograms(listOf(channelId)) },
                                            3
                                        )
                                    }
                                    return Unit
                                }
                                // SelectCategory switches category and loads programs even when
                                // the category has no channels, calling loadPrograms with an empty
                                // list; OpenCategory below does neither in that case. An id
                                // missing from categories leaves both unchanged.
                                if (action is GuideAction.SelectCategory) {
                                    val categoryId = action.categoryId
                                    val channels = categories[categoryId]
                                    if (channels != null) {
                                        val channelIds = channels.map { it.id }
                                        uiState.value = (
                                            currentState.copy(category = categoryId)
                                        )
                                        Wc.A_2.w(
                                            viewModel.viewModelScope,
                                            null,
                                            { viewModel.loadPrograms(channelIds) },
                                            3
                                        )
                                    }
                                } else if (action is GuideAction.OpenCategory) {
                                    val categoryId = action.categoryId
                                    val channels = categories[categoryId]
                                    if (channels != null) {
                                        val channelIds = channels.map { it.id }
                                        if (channelIds.isNotEmpty()) {
                                            uiState.value = (
                                                currentState.copy(category = categoryId)
                                            )
                                            Wc.A_2.w(
                                                viewModel.viewModelScope,
                                                null,
                                                { viewModel.loadPrograms(channelIds) },
                                                3
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }

            // Reports the launch and channel events, caches the channel, then passes it to the
            // callback in captureC; the program title is null when epg.programAt has nothing for
            // channel.uuid.
            9 -> {
                val channel = p1 as ContentItem
                val viewModel = captureB as PlayerViewModel
                viewModel.analyticsTracker.track(VideoPlayerLaunched("video_player"))
                viewModel.analyticsTracker.track(ChannelSelected(channel.id, channel.title, viewModel.epg.programAt(channel.uuid)?.title))
                viewModel.cacheItem(channel)
                (captureC as (Any?) -> Any?).invoke(channel)
                val focusRequester = captureD as FocusRequester
                (captureE as MutableIntState).intValue = (captureE as MutableIntState).intValue + 1
                focusRequester.requestFocus()
                Unit
            }

            // Passes the four captures and the chosen item to X5.X_2.b, with false and 96 as fixed
            // trailing arguments.
            10 -> {
                val channel = p1 as ContentItem
                X5.X_2.b(
                    captureB as X5.V_2,
                    captureC as U5.l_2,
                    captureD as (Any?, Any?) -> Any?,
                    captureE as MutableState<Any?>,
                    channel,
                    false,
                    96
                )
                Unit
            }

            // Maps MenuScreen by ordinal, 0 to Home and 1 to MILB; any other ordinal throws
            // NoWhenBranchMatchedException, so reordering or adding entries changes or breaks this
            // mapping.
            11 -> {
                val menuScreen = p1 as MenuScreen
                val screen = when (menuScreen.ordinal) {
                    0 -> ZoneType.Home
                    1 -> ZoneType.MILB
                    else -> throw NoWhenBranchMatchedException()
                }
                (captureB as (Any?) -> Any?).invoke(screen)
                // Both mapped screens pass this check, so updateCounters runs on each successful
                // selection, after the callback.
                if (screen == ZoneType.Home || screen == ZoneType.MILB) {
                    updateCounters(
                        captureC as FocusRequester,
                        captureD as MutableIntState,
                        captureE as MutableIntState,
                        true,
                        false
                    )
                }
                Unit
            }

            // Acts only when focus is lost and the flag in captureC is true, launching a4.I_2
            // built from the two captured values in the captured scope; gaining focus does
            // nothing.
            12 -> {
                val isVisibleValue = p1 as FocusState
                if (!isVisibleValue.isFocused) {
                    if ((captureC as MutableState<Any?>).value as Boolean) {
                        val programId = captureD as D.k_2
                        val progress = captureE as D.n_2
                        Wc.A_2.w(
                            captureB as CoroutineScope, null, a4.I_2(
                                programId,
                                progress,
                                null
                            ), 3
                        )
                    }
                }
                Unit
            }

            13 -> CreatePublicKeyCredentialController.v(
                captureB as CancellationSignal?,
                captureC as CreatePublicKeyCredentialController,
                captureD as Executor,
                captureE as CredentialManagerCallback<*, *>,
                p1 as CreateCredentialHandle
            )

            14 -> GetCredentialController.d(
                captureB as CancellationSignal?,
                captureC as GetCredentialController,
                captureD as Executor,
                captureE as CredentialManagerCallback<*, *>,
                p1 as PendingGetCredentialHandle
            )

            // Adds one entry per track through r, giving b_2 and c_2 the same mode number; cases
            // 16, 17 and 19 follow the same layout with 1, 2 and 3.
            15 -> {
                val scope = p1 as H.i_2
                val tracks = captureB as List<*>
                H.i_2.r(
                    scope,
                    tracks.size,
                    com.valsafen.android.ui.b_2(tracks, 0),
                    e0.c_2(
                        -1580675144,
                        com.valsafen.android.ui.c_2(
                            tracks,
                            captureC as Player?,
                            captureD as () -> Any?,
                            captureE as MediaTrack?,
                            0
                        ),
                        true
                    )
                )
                Unit
            }

            16 -> {
                val scope = p1 as H.i_2
                val items = captureB as List<*>
                H.i_2.r(
                    scope,
                    items.size,
                    com.valsafen.android.ui.b_2(items, 1),
                    e0.c_2(
                        127076394,
                        com.valsafen.android.ui.c_2(
                            items,
                            captureC as Player?,
                            captureD as () -> Any?,
                            captureE as Number?,
                            1
                        ),
                        true
                    )
                )
                Unit
            }

            // Adds a single H_2 entry through p before the per-quality entries and gives both the
            // same player, dismiss callback and current quality; case 19 does the same for text
            // tracks with modes 1 and 3.
            17 -> {
                val scope = p1 as H.i_2
                val player = captureC as Player?
                val onDismiss = captureD as () -> Any?
                val quality = captureE as VideoQuality?
                H.i_2.p(
                    scope,
                    e0.c_2(
                        120588903,
                        com.valsafen.android.ui.H_2(player, onDismiss, quality, 0),
                        true
                    ), 2
                )
                val qualities = captureB as List<*>
                H.i_2.r(
                    scope,
                    qualities.size,
                    com.valsafen.android.ui.b_2(qualities, 2),
                    e0.c_2(
                        -218742736,
                        com.valsafen.android.ui.c_2(qualities, player, onDismiss, quality, 2),
                        true
                    )
                )
                Unit
            }

            // The value is stored in captureC even when no player is present, so it changes
            // without any seek.
            18 -> {
                val floatValue = p1 as Float
                (captureC as MutableState<Any?>).value = p1
                val container = captureB as Player?
                if (container != null) {
                    // captureE is set to true only when this call pauses a playing player; an
                    // already paused player leaves it as it was.
                    container.player?.let { player ->
                        if (!player.isPaused()) {
                            (captureE as MutableState<Any?>).value = true
                            player.pause()
                        }
                        // Seeks to the range start plus the slider value; a start of 120 and a
                        // value of 15.5 give 135.5.
                        player.setCurrentTime(((captureD as Eb.f_2).start as Number).toDouble() + floatValue)
                    }
                }
                Unit
            }

            19 -> {
                val scope = p1 as H.i_2
                val player = captureC as Player?
                val onDismiss = captureD as () -> Any?
                val track = captureE as TextTrack?
                H.i_2.p(
                    scope,
                    e0.c_2(
                        1001130727,
                        com.valsafen.android.ui.H_2(player, onDismiss, track, 1),
                        true
                    ), 2
                )
                val tracks = captureB as List<*>
                H.i_2.r(
                    scope,
                    tracks.size,
                    com.valsafen.android.ui.b_2(tracks, 3),
                    e0.c_2(
                        329964336,
                        com.valsafen.android.ui.c_2(tracks, player, onDismiss, track, 3),
                        true
                    )
                )
                Unit
            }

            else -> {
                // Drives every entry of the y.G_2 once per frame: p1 is the frame time, and a
                // non-null State held in captureC replaces it as the time used for play time.
                val frameTime = p1 as Long
                val userTime = (captureC as MutableState<Any?>).value as State<Any?>?
                val currentUserTime =
                    if (userTime != null) (userTime.value as Number).toLong() else frameTime
                val animatable = captureD as y.G_2
                val state: Y.e_2 = animatable.a
                val durationScale = captureB as Ref.FloatRef
                val composition = captureE as CoroutineScope
                // Restarts timing when no start is set yet (Long.MIN_VALUE) or when y.d_2.i
                // reports a different scale for the scope's context; each entry is flagged so it
                // takes a fresh start offset below, and the new scale is stored.
                if (animatable.c == Long.MIN_VALUE || durationScale.element != y.d_2.i(composition.coroutineContext)) {
                    animatable.c = frameTime

                    val ptrs = state.a
                    val size = state.c
                    for (i in 0 until size) {
                        (ptrs[i] as y.D_2).f = true
                    }
                    durationScale.element = y.d_2.i(composition.coroutineContext)
                }

                val scale = durationScale.element
                // A zero scale skips the division below; each entry instead jumps to anim.d.c and
                // is flagged to restart, and animatable.d keeps its previous value.
                if (scale == 0f) {
                    val ptrs = state.a
                    val size = state.c
                    for (i in 0 until size) {
                        val anim = ptrs[i] as y.D_2
                        anim.c.value = anim.d.c
                        anim.f = true
                    }
                } else {
                    // Elapsed time divided by the scale: a start of 1000, a current time of 3000
                    // and a scale of 2 give 1000, while a scale of 0.5 gives 4000.
                    val playTimeNanos =
                        ((currentUserTime - animatable.c) / scale).toLong()
                    val ptrs = state.a
                    val size = state.c
                    var allFinished = true

                    for (i in 0 until size) {
                        val animation = ptrs[i] as y.D_2
                        if (!animation.e) {
                            val transition: y.G_2 = animation.h
                            transition.b.value = false
                            // A flagged entry records the current play time as its own start, so
                            // it begins at zero; an entry restarting at 1000 and checked again at
                            // 1500 gets 500.
                            if (animation.f) {
                                animation.f = false
                                animation.g = playTimeNanos
                            }

                            val playTime = playTimeNanos - animation.g
                            animation.c.value = animation.d.f(playTime)
                            // Finished entries are skipped on later frames but still count toward
                            // allFinished.
                            animation.e = animation.d.e(playTime)
                        }

                        if (!animation.e) allFinished = false
                    }
                    // True while at least one entry is unfinished, and false once all are finished
                    // or there are no entries.
                    animatable.d.value = !allFinished
                }
                Unit
            }
        }
    }
}

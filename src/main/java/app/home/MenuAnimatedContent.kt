/*
 * Lays out the home layer as nested boxes inside one full-size box. It holds a gradient backdrop,
 * the featured panel, a wide or a compact header, and a menu box with MenuListContent, a scrim,
 * the side menu and a bottom fade, followed by an animated hint. Which parts appear depends on
 * `state.selectedHub` (only Home and MILB count as a hub), on `compact`, and on whether
 * `state.featuredItem` is null. The focus requesters passed in are handed to several of these
 * parts so that each can name the others. Callbacks are read back from the composer and rebuilt
 * only when their checked inputs report true or the stored value is the empty marker. Some are
 * only ever built once.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import F.a
import F.f0_2
import W.Q
import W.S
import W.T
import W.b0
import W.f0
import W.g
import W.h
import W.i
import W.l
import W.m
import W.m0
import W.p0
import W.q
import app.callbacks.FocusAction
import app.callbacks.FocusPropertiesBlock
import B.TaggedLambda as SelectCallback
import app.colors.AppColors
import app.content.ContentItem
import app.navigation.drawer.MenuItems as Section
import app.events.StateAction
import app.featured.FeaturedPanel
import app.focus.FocusStateSetter
import app.header.HeaderBar
import app.layout.Layouts
import app.navigation.drawer.SwitchStateHandler as ToggleCallback
import app.navigation.MenuScreen
import p0.c
import r0.b
import r0.c
import r0.g

/**
 * Content of an animated visibility block on the home screen.
 * Draws the hub backdrop, the featured panel, the header bar, the side menu with its scrim,
 * and a hint that is shown while no item is selected.
 */
class MenuAnimatedContent(
    val state: UiState,
    val compact: Boolean,
    val selected: ContentItem?,
    val headerFocusRequester: FocusRequester,
    val featuredFocusRequester: FocusRequester,
    val menuFocusRequester: FocusRequester,
    val onHeaderAction: Function0<*>,
    val headerState: MutableState<Any?>,
    val badgeCount: Int?,
    val showBadge: Boolean,
    val keysEnabled: Boolean,
    val enabled: Boolean,
    val listFocusRequester: FocusRequester,
    val onSelect: Function1<*, *>,
    val onToggle: Function1<*, *>,
    val menuItems: Section,
    val onBack: Function0<*>,
    val onClose: Function0<*>,
    val onSettings: Function0<*>,
    val menuFocusedState: MutableState<Any?>,
    val itemContent: e0.c_2,
    val contentFocusRequester: FocusRequester,
    val expandedState: MutableState<Any?>,
    val selectedIndexState: MutableIntState,
    val focusedIndexState: MutableIntState,
    val scrollIndexState: MutableIntState,
    val hintVisibleState: MutableState<Any?>,
    val scrimVisibleState: MutableState<Any?>,
) : Function3<x.x_2, Composer, Int, Unit> {
    override fun invoke(
        scope: x.x_2,
        composer: Composer,
        changed: Int,
    ) {
        val root = k0.j_2.a
        val fillModifier = f0_2.b(root, 1.0f)
        val topStart = k0.b_2.a
        val measurePolicy = F.n_2.d(topStart, false)
        val composerImpl = composer
        val compoundKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = f.d_2.z(composer, fillModifier)
        val nodeFactory = K0.g_2.b
        // Inlined box layout node: create or reuse it, then set policy, locals, key hash and modifier
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = K0.g_2.f
        W.t_2.F(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap = K0.g_2.e
        W.t_2.F(composer, localMap, setLocalMap)
        val setKeyHash = K0.g_2.g
        W.t_2.w(composer, compoundKeyHash, setKeyHash)
        val applyCheck = K0.g_2.h
        W.t_2.B(composer, applyCheck)
        val setModifier = K0.g_2.d
        W.t_2.F(composer, materialized, setModifier)
        // boxScope is used below to align each child box inside the outer box through
        // `boxScope.a`.
        val boxScope = F.s.a
        val uiState = state
        val hub = uiState.selectedHub
        val home = ZoneType.Home
        val milb = ZoneType.MILB
        // The backdrop is drawn only for the Home and MILB hubs; any other hub opens and closes an
        // empty group with the same key that the skipped header branches use.
        if (hub != home && hub != milb) {
            composerImpl.b0(-1139677484)
            composerImpl.q(false)
        } else {
            composerImpl.b0(-1124398204)
            val gradientModifier = f0_2.b(root, 1.0f)
            val backdrop = AppColors.backdrop
            // Each pair puts a stop position first and the backdrop colour second, at alpha 0.87
            // at 0.1, alpha 0.1 at 0.3 and alpha 0.87 again at 0.5, so the colour thins out and
            // returns within the first half.
            val stops =
                arrayOf(
                    Pair(0.1f, r0.s(r0.s.c(backdrop, 0.87f))),
                    Pair(0.3f, r0.s(r0.s.c(backdrop, 0.1f))),
                    Pair(0.5f, r0.s(r0.s.c(backdrop, 0.87f))),
                )
            F.n_2.a(A.C.e(gradientModifier, i1.k_2.H(*stops)), composer, 0)
            composerImpl.q(false)
        }
        val currentHub = uiState.selectedHub
        // isHub is true only for Home and MILB. Together with compact it selects at most one
        // header: wide when not compact, compact when compact, and neither outside a hub.
        val isHub = !(currentHub != home && currentHub != milb)
        val compactMode = compact
        val showWideHeader = !compactMode && isHub
        val showCompactHeader = compactMode && isHub
        val showHeader = showWideHeader || showCompactHeader
        // The same 60 scaled dp serves as the top offset for both the featured box and either
        // header box.
        val topPadding = Layouts.scaledDp(60.0f, composer)
        val headerFocus = headerFocusRequester
        val featuredFocus = featuredFocusRequester
        val menuFocus = menuFocusRequester
        val featured = uiState.featuredItem
        // With no featured item the featured box is skipped completely, and both headers then pass
        // the default requester as their downFocus instead of featuredFocus.
        if (featured == null) {
            composerImpl.b0(-1123284592)
            composerImpl.q(false)
        } else {
            composerImpl.b0(-1123284591)
            val featuredModifier = F.L_2.r(boxScope.a(root, k0.b_2.b), 0.0f, topPadding, 0.0f, 0.0f, 13)
            val featuredPolicy = F.n_2.d(topStart, false)
            val featuredKeyHash = composerImpl.T.hashCode()
            val featuredLocalMap = composerImpl.m()
            val featuredMaterialized = f.d_2.z(composer, featuredModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            W.t_2.F(composer, featuredPolicy, setMeasurePolicy)
            W.t_2.F(composer, featuredLocalMap, setLocalMap)
            W.t_2.w(composer, featuredKeyHash, setKeyHash)
            W.t_2.B(composer, applyCheck)
            W.t_2.F(composer, featuredMaterialized, setModifier)
            val defaultFocus = FocusRequester.c
            FeaturedPanel.show(
                null,
                featuredFocus,
                menuFocus,
                defaultFocus,
                if (showHeader) headerFocus else defaultFocus,
                defaultFocus,
                onHeaderAction,
                composer,
                3462,
            )
            composerImpl.q(true)
            composerImpl.q(false)
        }
        val bottomStart = k0.b_2.c
        val empty = W.m.a
        val headerStateHolder = headerState
        // The wide branch closes both its box node and its group inside the branch; the compact
        // branch below leaves its group to the shared close after it.
        if (showWideHeader) {
            composerImpl.b0(-1122385870)
            val headerModifier =
                F.L_2.r(boxScope.a(root, bottomStart), 0.0f, topPadding, Layouts.scaledDp(90.0f, composer), 0.0f, 9)
            val headerPolicy = F.n_2.d(topStart, false)
            val headerKeyHash = composerImpl.T.hashCode()
            val headerLocalMap = composerImpl.m()
            val headerMaterialized = f.d_2.z(composer, headerModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            W.t_2.F(composer, headerPolicy, setMeasurePolicy)
            W.t_2.F(composer, headerLocalMap, setLocalMap)
            W.t_2.w(composer, headerKeyHash, setKeyHash)
            W.t_2.B(composer, applyCheck)
            W.t_2.F(composer, headerMaterialized, setModifier)
            val defaultFocus = FocusRequester.c
            val downFocus = if (featured != null) featuredFocus else defaultFocus
            // The value is built once with no input check, so it keeps the headerState of the
            // first composition even if a different holder is passed later. The 15 here differs
            // from the 16 in the compact header.
            var headerAction = composerImpl.Q()
            if (headerAction === empty) {
                headerAction = StateAction(headerStateHolder, 15)
                composerImpl.m0(headerAction)
            }
            HeaderBar.wide(
                null,
                headerFocus,
                menuFocus,
                downFocus,
                defaultFocus,
                defaultFocus,
                headerAction as Function0<*>,
                composer,
                1573296,
            )
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            composerImpl.b0(-1139677484)
            composerImpl.q(false)
        }
        // Both header branches use identical padding and alignment, so switching compact mode
        // swaps the header content in the same position.
        if (showCompactHeader) {
            composerImpl.b0(-1121516537)
            val headerModifier =
                F.L_2.r(boxScope.a(root, bottomStart), 0.0f, topPadding, Layouts.scaledDp(90.0f, composer), 0.0f, 9)
            val headerPolicy = F.n_2.d(topStart, false)
            val headerKeyHash = composerImpl.T.hashCode()
            val headerLocalMap = composerImpl.m()
            val headerMaterialized = f.d_2.z(composer, headerModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            W.t_2.F(composer, headerPolicy, setMeasurePolicy)
            W.t_2.F(composer, headerLocalMap, setLocalMap)
            W.t_2.w(composer, headerKeyHash, setKeyHash)
            W.t_2.B(composer, applyCheck)
            W.t_2.F(composer, headerMaterialized, setModifier)
            val defaultFocus = FocusRequester.c
            val downFocus = if (featured != null) featuredFocus else defaultFocus
            var headerAction = composerImpl.Q()
            if (headerAction === empty) {
                headerAction = StateAction(headerStateHolder, 16)
                composerImpl.m0(headerAction)
            }
            HeaderBar.compact(
                badgeCount,
                showBadge,
                null,
                headerFocus,
                menuFocus,
                downFocus,
                defaultFocus,
                defaultFocus,
                headerAction as Function0<*>,
                composer,
                100690944,
            )
            composerImpl.q(true)
        } else {
            composerImpl.b0(-1139677484)
        }
        // This single q(false) closes whichever group the compact-header if opened, in either
        // branch.
        composerImpl.q(false)
        val menuModifier = f0_2.b(root, 1.0f)
        val menuPolicy = F.n_2.d(topStart, false)
        val menuKeyHash = composerImpl.T.hashCode()
        val menuLocalMap = composerImpl.m()
        val menuMaterialized = f.d_2.z(composer, menuModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        W.t_2.F(composer, menuPolicy, setMeasurePolicy)
        W.t_2.F(composer, menuLocalMap, setLocalMap)
        W.t_2.w(composer, menuKeyHash, setKeyHash)
        W.t_2.B(composer, applyCheck)
        W.t_2.F(composer, menuMaterialized, setModifier)
        // 180 scaled dp is the only non-zero padding on the menu area, and menuFocus is attached
        // to this same modifier chain.
        val startPadding = Layouts.scaledDp(180.0f, composer)
        val focusModifier =
            A.C.i(p0.d_2.k(F.L_2.r(f0_2.b(root, 1.0f), startPadding, 0.0f, 0.0f, 0.0f, 14), menuFocus))
        var focusChange = composerImpl.Q()
        if (focusChange === empty) {
            // The value is built once, so it always writes to the menuFocusedState passed in the
            // first composition.
            focusChange = FocusStateSetter(menuFocusedState, 27)
            composerImpl.m0(focusChange)
        }
        val focusWatched = p0.d_2.t(focusModifier, focusChange as Function1<*, *>)
        val selectedItem = selected
        val keys = keysEnabled
        // MenuKeyHandler captures five values, but only selected, keysEnabled and state are
        // checked. A new listFocusRequester or headerState on its own does not rebuild it.
        val keyInputsChanged = composerImpl.i(selectedItem) or composerImpl.h(keys) or composerImpl.i(uiState)
        var keyHandler = composerImpl.Q()
        val listFocus = listFocusRequester
        if (keyInputsChanged || keyHandler === empty) {
            keyHandler = MenuKeyHandler(selectedItem, keys, uiState, listFocus, headerStateHolder)
            composerImpl.m0(keyHandler)
        }
        val keyModifier = C0.d_2.e(focusWatched, keyHandler as Function1<*, *>)
        val stateChanged = composerImpl.i(uiState)
        var focusProperties = composerImpl.Q()
        // The value is rebuilt only when i reports true for uiState, so listFocus and
        // featuredFocus stay as they were when it was built.
        if (stateChanged || focusProperties === empty) {
            focusProperties = FocusPropertiesBlock(listFocus, uiState, featuredFocus, 10)
            composerImpl.m0(focusProperties)
        }
        // MenuListContent is wrapped under a fixed key and placed in a box whose modifier combines
        // the padding, focus watcher, key handler and focus-property block built above.
        F.L_2.a(
            p0.d_2.i(keyModifier, focusProperties as Function1<*, *>),
            null,
            e0.h_2.c(
                -156274190,
                MenuListContent(
                    itemContent,
                    uiState,
                    contentFocusRequester,
                    listFocus,
                    expandedState,
                    featuredFocus,
                    enabled,
                    selectedIndexState,
                    focusedIndexState,
                    scrollIndexState,
                    hintVisibleState,
                ),
                composer,
            ),
            composer,
            3072,
            6,
        )
        val scrimState = scrimVisibleState
        // scrimVisibleState must hold a Boolean. It becomes a target of 1 or 0 for y.g_2.b under
        // the label menuScrimAlpha, and the returned value is then read as a Number.
        val scrimAlpha =
            y.g_2.b(
                if (scrimState.value as Boolean) 1.0f else 0.0f,
                y.d_2.m(240, 6, null),
                "menuScrimAlpha",
                composer,
                3120,
                20,
            )
        // The scrim box is composed only while the value read is above zero. For example, at 0.5
        // the two colours get alpha 0.5 × 0.8 = 0.4 and 0.5 × 0.2 = 0.1.
        if ((scrimAlpha.value as Number).toFloat() > 0.0f) {
            composerImpl.b0(-523311632)
            val scrimModifier = f0_2.b(root, 1.0f)
            val scrimColors =
                listOf(
                    r0.s(r0.s.c(r0.o_2.c(4279045389L), (scrimAlpha.value as Number).toFloat() * 0.8f)),
                    r0.s(r0.s.c(r0.o_2.c(4279045389L), (scrimAlpha.value as Number).toFloat() * 0.2f)),
                )
            // Gradient offsets packed as two float bits: from (0, 0) to (infinity, 0)
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end =
                (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xffffffffL)
            F.n_2.a(A.C.e(scrimModifier, r0.E_2(scrimColors, null, start, end)), composer, 0)
        } else {
            composerImpl.b0(-545281766)
        }
        // This q(false) closes the scrim group opened by either branch above.
        composerImpl.q(false)
        val menuScreen =
            when (currentHub.ordinal) {
                0 -> MenuScreen.Home
                1 -> MenuScreen.MILB
                else -> throw NoWhenBranchMatchedException()
            }
        // The side menu is expanded when enabled is true or expandedState holds true;
        // expandedState must hold a Boolean or the cast throws.
        val menuExpanded = enabled || (expandedState.value as Boolean)
        val selectHandler = onSelect
        val selectChanged = composerImpl.g(selectHandler)
        var selectAction = composerImpl.Q()
        if (selectChanged || selectAction === empty) {
            // Only onSelect is checked, so menuFocus and the two index states come from the
            // composition that built this callback.
            selectAction = SelectCallback(selectHandler, menuFocus, selectedIndexState, focusedIndexState, 11)
            composerImpl.m0(selectAction)
        }
        val toggleHandler = onToggle
        val toggleChanged = composerImpl.g(toggleHandler)
        var toggleAction = composerImpl.Q()
        if (toggleChanged || toggleAction === empty) {
            // The toggle callback pairs onToggle with the same scrimVisibleState that sets the
            // scrim target above.
            toggleAction = ToggleCallback(toggleHandler, scrimState, 1)
            composerImpl.m0(toggleAction)
        }
        var focusAction = composerImpl.Q()
        // The value is built once with no input check, so it always refers to the requester and
        // index states of the first composition.
        if (focusAction === empty) {
            focusAction = FocusAction(menuFocus, selectedIndexState, focusedIndexState, 12)
            composerImpl.m0(focusAction)
        }
        Layouts.sideMenu(
            listFocus,
            menuFocus,
            menuScreen,
            menuExpanded,
            selectAction as Function1<*, *>,
            toggleAction as Function1<*, *>,
            focusAction as Function0<*>,
            compactMode,
            menuItems,
            onBack,
            onClose,
            onSettings,
            composer,
            1572918,
        )
        // The bottom fade is shown only for Home and MILB; the else branch reuses the key of the
        // absent-scrim branch.
        if (currentHub != home && currentHub != milb) {
            composerImpl.b0(-545281766)
            composerImpl.q(false)
        } else {
            composerImpl.b0(-520824874)
            val fadeModifier = f0_2.e(f0_2.d(boxScope.a(root, k0.b_2.g), 1.0f), 70)
            val fadeColors = listOf(r0.s(r0.s.g), r0.s(r0.s.b))
            val fadeBackground = A.C.e(fadeModifier, i1.k_2.G(fadeColors))
            F.n_2.a(fadeBackground, composer, 0)
            composerImpl.q(false)
        }
        // Closes the menu box opened before the menu area, so the scrim, side menu and fade sit
        // inside it while the hint is placed in the outer box.
        composerImpl.q(true)
        // The hint needs hintVisibleState to hold true and no selected item; selecting an item
        // hides it even while the state stays true.
        val hintVisible = (hintVisibleState.value as Boolean) && selectedItem == null
        // Enter and exit are built from the same y.d_2.m arguments, so showing and hiding the hint
        // are symmetric.
        val enter = x.J_2.a(y.d_2.m(300, 6, null), 2)
        val exit = x.J_2.b(y.d_2.m(300, 6, null), 2)
        x.w_2.b(
            hintVisible,
            F.L_2.r(
                boxScope.a(root, k0.b_2.i),
                0.0f,
                0.0f,
                Layouts.scaledDp(36.0f, composer),
                Layouts.scaledDp(20.0f, composer),
                3,
            ),
            enter,
            exit,
            null,
            MenuSingletons.hintContent,
            composer,
            200064,
            16,
        )
        // Closes the outer full-size box. Each f0 in this method, outer, featured, both headers
        // and menu, is matched by exactly one q(true).
        composerImpl.q(true)
    }
}

/*
 * Holds seventeen bodies selected by kind: composable bodies that take a scope, a Composer and an
 * Int flag word; layout bodies (kinds 1, 2 and 4) that take a measure scope, a measurable and
 * wrapped constraints; and one body (kind 8) that closes a resource. Arguments arrive as Any? and
 * each branch casts them, so a caller must pair a kind with matching argument types or get a
 * ClassCastException. Because kind is a constructor value, one instance always runs the same body.
 */
package app.lazylist

import F.D_2
import F.L_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import F.f0_2
import F.e
import F.i
import F.k
import Fb.F_2
import I0.V_2
import S.E0_2
import S.r_2
import S.x0_2
import W.*
import I0.*
import f1.*
import a4.S_2
import app.home.PressForOptionsHint
import com.valsafen.android.ui.LanguageMenu
import com.valsafen.android.ui.AudioTrackMenu
import com.valsafen.android.ui.SubtitleMenu
import com.valsafen.android.ui.SettingsMenu
import com.valsafen.android.ui.QualityMenu
import com.valsafen.android.ui.PlaybackRateMenu
import com.valsafen.android.ui.M_2
import com.valsafen.android.ui.MenuScope
import com.valsafen.android.ui.theme.ValsaFenTheme
import x.x_2

/** Shared composable and layout lambda bodies; [kind] selects which one runs. */
class ControlComposables(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 1, 2 and 4 return the result of measureScope.x. Every other branch returns Unit.
        return when (kind) {
          0 -> {
            val buttonScope = p1 as RowScope
            val composerImpl = p2 as Composer
            val dirty = p3 as Int
            // Skip the body when nothing changed since the last composition.
            if (composerImpl.T(dirty and 1, (dirty and 0x11) != 16)) {
              // The trailing 6, 0 and 131070 are flag words passed unchanged with the literal
              // "Retry".
              S_2.b("Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070)
            } else {
              composerImpl.W()
            }
            Unit
          }
          1 -> {
            val measureScope = p1 as V_2
            val measurable = p2 as I0.S_2
            val constraints = (p3 as f1.c_2).a
            // The padding in pixels is subtracted twice from the reported width, once for each
            // side.
            val hPaddingPx = measureScope.d0(T.b_2.a)
            val doublePadding = 2 * hPaddingPx
            val placeable = measurable.y(f1.d_2.i(doublePadding, 0, constraints))
            // The reported width is the measured width minus both paddings, and the height is
            // kept. For example, with hPaddingPx 8 and placeable.a 200, the width is 184. T.a_2
            // receives the padding, flag 1 and the placeable.
            measureScope.x(placeable.a - doublePadding, placeable.b, emptyMap(), T.a_2(hPaddingPx, 1, placeable))
          }
          2 -> {
            val measureScope = p1 as V_2
            val measurable = p2 as I0.S_2
            val constraints = (p3 as f1.c_2).a
            // This mirrors kind 1 on the vertical axis, reading T.b_2.b instead of T.b_2.a.
            val vPaddingPx = measureScope.d0(T.b_2.b)
            val doublePadding = 2 * vPaddingPx
            val placeable = measurable.y(f1.d_2.i(0, doublePadding, constraints))
            // The measured height is reduced by both paddings and the width is kept. Flag 0 is
            // passed to T.a_2 where kind 1 passes 1.
            measureScope.x(placeable.a, placeable.b - doublePadding, emptyMap(), T.a_2(vPaddingPx, 0, placeable))
          }
          3 -> {
            val argument = p1 as x0_2
            val composerImpl = p2 as Composer
            val dirty = p3 as Int
            if (composerImpl.T(dirty and 1, (dirty and 0x11) != 16)) {
              // The only difference between this body and kinds 5 and 6 is the modifier chain
              // built from k0.j_2.a, here using the values 1.0f and 1.
              L_2.e(composerImpl, f0_2.e(f0_2.d(k0.j_2.a, 1.0f), 1))
            } else {
              composerImpl.W()
            }
            Unit
          }
          4 -> {
            val measureScope = p1 as V_2
            val measurable = p2 as I0.S_2
            val constraints = (p3 as f1.c_2).a
            val placeable = measurable.y(constraints)
            // The reported height is always 0 whatever placeable.b is, while the width is the
            // measured width.
            measureScope.x(placeable.a, 0, emptyMap(), D_2(placeable, 7))
          }
          5 -> {
            val itemScope = p1 as H.d_2
            val composerImpl = p2 as Composer
            val dirty = p3 as Int
            if (composerImpl.T(dirty and 1, (dirty and 0x11) != 16)) {
              // Kinds 5 and 6 match except for the value 40.0f here and 12.0f in kind 6, each
              // passed through F_2.I with the composer.
              L_2.e(composerImpl, f0_2.e(k0.j_2.a, F_2.I(40.0f, composerImpl)))
            } else {
              composerImpl.W()
            }
            Unit
          }
          6 -> {
            val itemScope = p1 as I.j_2
            val composerImpl = p2 as Composer
            val dirty = p3 as Int
            if (composerImpl.T(dirty and 1, (dirty and 0x11) != 16)) {
              L_2.e(composerImpl, f0_2.e(k0.j_2.a, F_2.I(12.0f, composerImpl)))
            } else {
              composerImpl.W()
            }
            Unit
          }
          7 -> {
            val visibilityScope = p1 as x_2
            val composer = p2 as Composer
            // p3 is cast only to check its type. Its value is not used, because this branch runs
            // PressForOptionsHint with no flag test.
            p3 as Int
            (@androidx.compose.runtime.Composable { PressForOptionsHint() } as (Composer, Int) -> Unit)(composer, 0)
            Unit
          }
          8 -> {
            val receiver = p1 as r0.h_2
            // p2 and p3 are only cast, so a wrong type throws before the close runs.
            p2 as q0.d_2
            p3 as f1.s
            // Each invocation calls close on receiver.a again, and nothing here guards against a
            // repeated call.
            receiver.a.close()
            Unit
          }
          9 -> {
            val scope = p1 as MenuScope
            val composerImpl = p2 as Composer
            var dirty = p3 as Int
            // Record whether the receiver changed, unless the caller already knows.
            if ((dirty and 6) == 0) {
              val scopeChanged = if ((dirty and 8) == 0) composerImpl.g(scope) else composerImpl.i(scope)
              dirty = dirty or (if (!scopeChanged) 2 else 4)
            }
            // Mask 0x13 covers bits 0, 1 and 4, so this is false only for bits 1 and 4 set with
            // bit 0 clear. For example, dirty 16 with an unchanged scope becomes 18, which gives
            // false, while dirty 0 becomes 2, which gives true.
            if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
              // Only bits 1 to 3 (0xe) are forwarded, which carry the scope-change state just
              // computed.
              LanguageMenu(scope, composerImpl, dirty and 0xe)
            } else {
              composerImpl.W()
            }
            Unit
          }
          10 -> {
            val scope = p1 as MenuScope
            val composerImpl = p2 as Composer
            var dirty = p3 as Int
            // This uses the same change-marking as kind 9.
            if ((dirty and 6) == 0) {
              val scopeChanged = if ((dirty and 8) == 0) composerImpl.g(scope) else composerImpl.i(scope)
              dirty = dirty or (if (!scopeChanged) 2 else 4)
            }
            if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
              AudioTrackMenu(scope, composerImpl, dirty and 0xe)
            } else {
              composerImpl.W()
            }
            Unit
          }
          11 -> {
            val scope = p1 as MenuScope
            val composerImpl = p2 as Composer
            var dirty = p3 as Int
            if ((dirty and 6) == 0) {
              val scopeChanged = if ((dirty and 8) == 0) composerImpl.g(scope) else composerImpl.i(scope)
              dirty = dirty or (if (!scopeChanged) 2 else 4)
            }
            if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
              SubtitleMenu(scope, composerImpl, dirty and 0xe)
            } else {
              composerImpl.W()
            }
            Unit
          }
          12 -> {
            val rowScope = p1 as RowScope
            val composerImpl = p2 as Composer
            var dirty = p3 as Int
            if ((dirty and 6) == 0) {
              // Unlike the menu kinds, only g is used here, with no bit 3 check. True sets 4 and
              // false sets 2.
              dirty = dirty or (if (composerImpl.g(rowScope)) 4 else 2)
            }
            if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
              // Kinds 12 and 13 differ only in this colour. Both show the same
              // valsafen_ui_btn_live text.
              r_2.b(Bb.a_2.u(), null, f0_2.i(k0.j_2.a, 12).then(F.j0_2()), ValsaFenTheme.INSTANCE.getPlayerColors(composerImpl, 6).getLiveButtonLive_0d7_KjU(), composerImpl, 48, 0)
              // This puts a gap built with the value 4 between the icon and the label.
              L_2.e(composerImpl, f0_2.k(k0.j_2.a, 4))
              val assertions = F.j0_2()
              val t = a.a_2.V(composerImpl, M_2.valsafen_ui_btn_live)
              // The label gets its own F.j0_2 modifier and flag words 0 and 131068.
              E0_2.b(t, assertions, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 131068)
            } else {
              composerImpl.W()
            }
            Unit
          }
          13 -> {
            val rowScope = p1 as RowScope
            val composerImpl = p2 as Composer
            var dirty = p3 as Int
            if ((dirty and 6) == 0) {
              // This uses the same change-marking as kind 12.
              dirty = dirty or (if (composerImpl.g(rowScope)) 4 else 2)
            }
            if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
              r_2.b(Bb.a_2.u(), null, f0_2.i(k0.j_2.a, 12).then(F.j0_2()), ValsaFenTheme.INSTANCE.getPlayerColors(composerImpl, 6).getLiveButtonDvr_0d7_KjU(), composerImpl, 48, 0)
              // The same gap and label follow as in kind 12.
              L_2.e(composerImpl, f0_2.k(k0.j_2.a, 4))
              val assertions_1 = F.j0_2()
              val t_1 = a.a_2.V(composerImpl, M_2.valsafen_ui_btn_live)
              E0_2.b(t_1, assertions_1, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 131068)
            } else {
              composerImpl.W()
            }
            Unit
          }
          14 -> {
            val scope = p1 as MenuScope
            val composerImpl = p2 as Composer
            var dirty = p3 as Int
            // This is the same scope check as kind 9, followed by SettingsMenu.
            if ((dirty and 6) == 0) {
              val scopeChanged = if ((dirty and 8) == 0) composerImpl.g(scope) else composerImpl.i(scope)
              dirty = dirty or (if (!scopeChanged) 2 else 4)
            }
            if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
              SettingsMenu(scope, composerImpl, dirty and 0xe)
            } else {
              composerImpl.W()
            }
            Unit
          }
          15 -> {
            val scope = p1 as MenuScope
            val composerImpl = p2 as Composer
            var dirty = p3 as Int
            // This is the same scope check as kind 9, followed by QualityMenu.
            if ((dirty and 6) == 0) {
              val scopeChanged = if ((dirty and 8) == 0) composerImpl.g(scope) else composerImpl.i(scope)
              dirty = dirty or (if (!scopeChanged) 2 else 4)
            }
            if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
              QualityMenu(scope, composerImpl, dirty and 0xe)
            } else {
              composerImpl.W()
            }
            Unit
          }
          else -> {
            // Any kind outside 0 to 15, including negative values, lands here and runs
            // PlaybackRateMenu.
            val scope = p1 as MenuScope
            val composerImpl = p2 as Composer
            var dirty = p3 as Int
            if ((dirty and 6) == 0) {
              val scopeChanged = if ((dirty and 8) == 0) composerImpl.g(scope) else composerImpl.i(scope)
              dirty = dirty or (if (!scopeChanged) 2 else 4)
            }
            if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
              // As in the other menu kinds, only bits 0xe of dirty are passed on.
              PlaybackRateMenu(scope, composerImpl, dirty and 0xe)
            } else {
              composerImpl.W()
            }
            Unit
          }
        }
    }
}

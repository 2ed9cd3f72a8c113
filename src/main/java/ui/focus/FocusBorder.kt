/*
 * Draws a focusable chip whose fill, border and text colors follow isFocused and whose label
 * follows isSelected, with an extra U_2.a element before the label while isLoading. FocusChip
 * folds each argument's state into the dirty bitmask, then builds the tree or calls W depending on
 * composerImpl.T. When building, it opens a box node and then a row node, emits the children
 * inside the row, and closes both with q(true). Last, it stores a lambda in the scope from u()
 * that calls FocusChip again with the same arguments.
 */
package ui.focus

import androidx.compose.runtime.Composer
import A.C
import F.L_2
import F.Z_2
import F.f0_2
import F.i_2
import Fb.F_2
import L8.H_2
import S.E0_2
import S.U_2
import W.t_2
import k0.j_2
import androidx.compose.ui.Modifier
import r0.o_2
import ui.theme.Fonts
import A.f
import A.g
import A.k
import F.a
import F.e
import F.i
import F.k
import F.o
import F.p
import W.T
import W.W
import W.b0
import W.d
import W.d0
import W.f0
import W.g
import W.h
import W.i
import W.l
import W.m
import W.m0
import W.p0
import W.q
import W.u
import W.Q
import W.S
import f1.Y
import W.k
import r0.b
import r0.c
import r0.d
import r0.g
import r0.h

/**
 * Focus chip colors and the chip composable, written against the composer directly.
 */
object FocusBorder {
    /**
     * FocusChip picks each pair by isFocused: focusedBackground or idleColor for the fill,
     * focusedAccentColor or idleAccentColor for the border, and focusedTextColor or idleTextColor
     * for the label and the isLoading element.
     */
    val focusedTextColor = o_2.c(3725397261L)
    val idleColor = o_2.c(2651655437L)
    val idleAccentColor = o_2.b(351400433)
    val focusedBackground = o_2.c(4159828465L)
    val focusedAccentColor = o_2.b(15856113)
    val idleTextColor = o_2.c(3740398065L)

    fun FocusChip(
        modifier: Modifier,
        isFocused: Boolean,
        isSelected: Boolean,
        isLoading: Boolean,
        onFocusChanged: (Any?) -> Any?,
        onKeyEvent: (Any?) -> Any?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.d0(906670422)
        // Each argument owns a two-bit slot in changed. When that slot is zero, the upper bit is
        // ORed in if the query returns true and the lower bit if it returns false, so modifier
        // adds 4 or 2 and onKeyEvent adds 131072 or 65536. A nonzero slot keeps the caller's bits.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(isFocused)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(isSelected)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(isLoading)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(onFocusChanged)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.i(onKeyEvent)) 131072 else 65536)
        }
        // The mask checks bit 0 and the lower bit of each slot. With changed 0 and every query
        // false, dirty is 2+16+128+1024+8192+65536 = 74898, so the second argument is false; any
        // true query or a set bit 0 makes it true.
        if (composerImpl.T(dirty and 1, (dirty and 0x12493) != 74898)) {
            val bgColor = if (isFocused) focusedBackground else idleColor
            val borderColor = if (isFocused) focusedAccentColor else idleAccentColor
            val textColor = if (isFocused) focusedTextColor else idleTextColor

            // The caller's modifier goes through f0_2.e with 36, then C.f takes bgColor and the
            // L.f_2.b(8) shape; C.g wraps that result with 2 and borderColor, and o0.g_2.b applies
            // the same shape once more.
            val sized = C.f(
                f0_2.e(modifier, F_2.I(36.0f, composerImpl)),
                bgColor,
                L.f_2.b(F_2.I(8.0f, composerImpl))
            )
            var chipContent = o0.g_2.b(
                C.g(F_2.I(2.0f, composerImpl), borderColor, sized, L.f_2.b(F_2.I(8.0f, composerImpl))),
                L.f_2.b(F_2.I(8.0f, composerImpl))
            )

            // The remembered adapter is recreated when the focus callback changed
            val focusCallbackChanged = (dirty and 0xe000) == 16384
            // dirty and 0xe000 equals 16384 only when bit 14 is set and bits 13 and 15 are clear.
            // A false query gives 8192, so the stored adapter is reused unless Q returned W.m.a.
            var adapter = composerImpl.Q()
            if (focusCallbackChanged || adapter === W.m.a) {
                adapter = CallbackAdapter(onFocusChanged, 0)
                composerImpl.m0(adapter)
            }

            // The mode-0 adapter is applied to chipContent first, then C.k, then onKeyEvent
            // through C0.d_2.e, and L_2.o takes 16 and 8 last.
            val focusedModifier = L_2.o(
                C0.d_2.e(C.k(p0.d_2.t(chipContent, adapter as (Any?) -> Any?), false, null, 3), onKeyEvent),
                F_2.I(16.0f, composerImpl),
                F_2.I(8.0f, composerImpl)
            )

            val boxPolicy = F.n_2.d(k0.b_2.e, false)
            // The hash, the locals and the modifier are read before f0, then written through the
            // K0.g_2 setters in this order: policy, locals, key hash, key-hash block, modifier.
            // The row below repeats this sequence.
            val boxKeyHash = composerImpl.T.hashCode()
            val boxLocals = composerImpl.m()
            val boxModifier = f.d_2.z(composerImpl, focusedModifier)
            val nodeFactory = K0.g_2.b
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = K0.g_2.f
            t_2.F(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = K0.g_2.e
            t_2.F(composerImpl, boxLocals, setLocals)
            val setKeyHash = K0.g_2.g
            t_2.w(composerImpl, boxKeyHash, setKeyHash)
            val setKeyHashBlock = K0.g_2.h
            t_2.B(composerImpl, setKeyHashBlock)
            val setModifier = K0.g_2.d
            t_2.F(composerImpl, boxModifier, setModifier)

            val verticalCenter = k0.b_2.k
            val arrangement = i_2.c
            val companion = j_2.a
            val rowPolicy = Z_2.a(arrangement, verticalCenter, composerImpl, 54)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.m()
            val rowModifier = f.d_2.z(composerImpl, companion)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            t_2.F(composerImpl, rowPolicy, setMeasurePolicy)
            t_2.F(composerImpl, rowLocals, setLocals)
            H_2.t(rowKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashBlock)
            t_2.F(composerImpl, rowModifier, setModifier)

            // Both branches open a group with b0 under different keys, and the single q(false)
            // after the if/else closes whichever one was opened.
            if (isLoading) {
                composerImpl.b0(-1634372268)
                U_2.a(
                    f0_2.i(companion, F_2.I(20.0f, composerImpl)),
                    textColor,
                    F_2.I(2.0f, composerImpl),
                    0L, 0, 0.0f, composerImpl, 0, 56
                )
                L_2.e(composerImpl, f0_2.k(companion, F_2.I(8.0f, composerImpl)))
            } else {
                composerImpl.b0(-1637301706)
            }
            composerImpl.q(false)

            // The string id depends only on isSelected; DrawItemCard picks from the same two ids
            // by isFollowed.
            val label = a.a_2.V(composerImpl, if (isSelected) 2131886233 else 2131886225)
            val fontFamily = Fonts.primary
            val weight = X0.t_2.h
            val fontSize = F_2.J(18.0f, composerImpl)
            val lineHeight = F_2.J(18.0f, composerImpl)
            val letterSpacing = F_2.J(0.36f, composerImpl)
            E0_2.c(
                label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                U0.L_2(fontSize, weight, fontFamily, letterSpacing, null, lineHeight, 16645977),
                composerImpl, 0, 0, 131066
            )
            // The first q(true) closes the row node and the second closes the box node, in reverse
            // order of their f0 calls.
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            composerImpl.W()
        }
        // changed or 1 sets bit 0, so on the re-run dirty and 1 is 1 and the masked dirty can
        // never equal 74898.
        val scope = composerImpl.u()
        if (scope != null) {
            // Re-runs this chip when its scope is recomposed
            scope.d = { restartComposer: Composer, _: Int ->
                FocusChip(
                    modifier, isFocused, isSelected, isLoading, onFocusChanged, onKeyEvent,
                    restartComposer, changed or 1
                )
            }
        }
    }
}

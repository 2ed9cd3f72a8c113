/*
 * Draws a card for a PlayerEntry: a row holding an image loaded from imageUrl, a column with the
 * name, an optional number badge and a two-part subtitle, and a status box at the end. Colors
 * follow isFocused and isFollowed, while isSelected swaps the status icon for a U_2.a element.
 * When composerImpl.T allows building, DrawItemCard nests up to seven nodes: the outer box, row,
 * image box, column, title row, optional badge row and status box. Each is opened by f0 and closed
 * by q(true) in reverse order. A lambda stored in the scope from u() re-invokes the card with the
 * same arguments.
 */
package ui.focus

import androidx.compose.runtime.Composer
import A.C
import F.L_2
import F.Z_2
import F.c0_2
import F.f0_2
import F.i_2
import F.v_2
import Fb.F_2
import L0.N_2
import L8.H_2
import S.E0_2
import S.U_2
import S.r_2
import W.t_2
import android.content.Context
import app.content.PlayerEntry
import k0.j_2
import androidx.compose.ui.Modifier
import r0.o_2
import r0.s
import ui.theme.Fonts
import x4.q_2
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
 * Channel/content item card styling.
 */
object ItemCard {
    /**
     * DrawItemCard uses surfaceColor or selectedSurfaceColor for the fill, textColor or
     * focusedTextColor for the title, and idleSubtitleColor for an unfocused subtitle.
     * followedStatusColor marks a followed entry's status, and statusBorderColor and
     * statusBackgroundColor style the status box.
     */
    val surfaceColor = s.g
    val selectedSurfaceColor = o_2.c(4159828465L)
    val badgeColor = o_2.c(4278283775L)
    val textColor = o_2.c(3488739825L)
    val idleSubtitleColor = o_2.b(1861349873)
    val focusedTextColor = o_2.c(3725397261L)
    val followedStatusColor = o_2.c(3003121408L)
    val statusBorderColor = o_2.b(921825777)
    val statusBackgroundColor = o_2.c(4279045389L)

    /**
     * Only the lowest bit of defaults is read, and it applies to modifier.
     */
    fun DrawItemCard(
        modifier: Modifier,
        channelEntry: PlayerEntry,
        isFocused: Boolean,
        isSelected: Boolean,
        onFocusChanged: (Any?) -> Any?,
        onKeyEvent: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer
        composerImpl.d0(-705546679)
        // Bit 1 of defaults means the modifier argument was left out
        val modifierDefaulted = defaults and 1
        var dirty: Int
        var currentModifier: Modifier
        // A defaulted modifier forces its slot to 6 without querying g and is replaced by j_2.a
        // once building starts. Otherwise g(modifier) adds 4 or 2.
        if (modifierDefaulted != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else {
            currentModifier = modifier
            dirty = changed or (if (composerImpl.g(modifier)) 4 else 2)
        }
        // Unlike onKeyEvent, these three are queried regardless of changed, and with every query
        // false they add 16 + 128 + 1024 = 1168. onFocusChanged is not folded into dirty; its own
        // g query below decides whether the adapter is reused.
        dirty = dirty or (if (composerImpl.g(channelEntry)) 32 else 16) or
            (if (composerImpl.h(isFocused)) 256 else 128) or
            (if (composerImpl.h(isSelected)) 2048 else 1024)
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.i(onKeyEvent)) 131072 else 65536)
        }
        // This is the same mask test as in FocusChip: the second argument is false only when bit 0
        // is clear and bits 1, 4, 7, 10, 13 and 16 are all set.
        if (composerImpl.T(dirty and 1, (dirty and 0x12493) != 74898)) {
            val companion = j_2.a
            // Because the replacement happens here, the restart lambda gets j_2.a when building
            // ran and the caller's value when it did not. Since defaults is passed on unchanged,
            // the replacement repeats on the re-run either way.
            if (modifierDefaulted != 0) {
                currentModifier = companion
            }
            val bgColor = if (isFocused) selectedSurfaceColor else surfaceColor
            val titleColor = if (isFocused) focusedTextColor else textColor
            val subtitleColor = if (isFocused) s.c(focusedTextColor, 0.7f) else idleSubtitleColor
            val active = channelEntry.isFollowed
            // Followed entries get followedStatusColor. Both other paths give textColor, since
            // titleColor is textColor when the card is unfocused.
            var statusColor = textColor
            if (active) {
                statusColor = followedStatusColor
            } else if (!isFocused) {
                statusColor = titleColor
            }

            // currentModifier goes through f0_2.d with 1.0 and f0_2.e with 84, then C.f takes
            // bgColor and the L.f_2.b(8) shape, and o0.g_2.b applies that shape again.
            var card = o0.g_2.b(
                C.f(
                    f0_2.e(f0_2.d(currentModifier, 1.0f), F_2.I(84.0f, composerImpl)),
                    bgColor,
                    L.f_2.b(F_2.I(8.0f, composerImpl))
                ),
                L.f_2.b(F_2.I(8.0f, composerImpl))
            )

            // The adapter is created anew when nothing is remembered yet or the callback changed.
            val focusCallbackChanged = composerImpl.g(onFocusChanged)
            var adapter = composerImpl.Q()
            if (focusCallbackChanged || adapter === W.m.a) {
                adapter = CallbackAdapter(onFocusChanged, 1)
                composerImpl.m0(adapter)
            }
            val focusable = C0.d_2.e(C.k(p0.d_2.t(card, adapter as (Any?) -> Any?), false, null, 3), onKeyEvent)
            // Where FocusChip applies L_2.o with 16 and 8, this card applies L_2.p with 12, 0.0f
            // and 2 on top of the same adapter and key chain.
            val padded = L_2.p(F_2.I(12.0f, composerImpl), 0.0f, 2, focusable)

            // The outer box uses k0.b_2.a, while the image and status boxes use k0.b_2.e. Its node
            // goes through the same f0, l or p0, and five setter calls as FocusChip's box.
            val outerPolicy = F.n_2.d(k0.b_2.a, false)
            val outerKeyHash = composerImpl.T.hashCode()
            val outerLocals = composerImpl.m()
            val outerModifier = f.d_2.z(composerImpl, padded)
            val nodeFactory = K0.g_2.b
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = K0.g_2.f
            t_2.F(composerImpl, outerPolicy, setMeasurePolicy)
            val setLocals = K0.g_2.e
            t_2.F(composerImpl, outerLocals, setLocals)
            val setKeyHash = K0.g_2.g
            t_2.w(composerImpl, outerKeyHash, setKeyHash)
            val setKeyHashBlock = K0.g_2.h
            t_2.B(composerImpl, setKeyHashBlock)
            val setModifier = K0.g_2.d
            t_2.F(composerImpl, outerModifier, setModifier)

            // f0_2.b with 1.0 and i_2.g(12) feed the row, which shares verticalCenter with the
            // title and badge rows.
            val fillModifier = f0_2.b(companion, 1.0f)
            val rowArrangement = i_2.g(F_2.I(12.0f, composerImpl))
            val verticalCenter = k0.b_2.k
            val rowPolicy = Z_2.a(rowArrangement, verticalCenter, composerImpl, 48)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.m()
            val rowModifier = f.d_2.z(composerImpl, fillModifier)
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

            val rowScope = c0_2.a
            val imageSize = f0_2.i(companion, F_2.I(60.0f, composerImpl))
            // circle is used for the image clip and for both the fill and the C.g call of the
            // status box.
            val circle = L.f_2.a
            val imageClip = o0.g_2.b(imageSize, circle)
            val center = k0.b_2.e
            val imagePolicy = F.n_2.d(center, false)
            val imageKeyHash = composerImpl.T.hashCode()
            val imageLocals = composerImpl.m()
            val imageModifier = f.d_2.z(composerImpl, imageClip)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            t_2.F(composerImpl, imagePolicy, setMeasurePolicy)
            t_2.F(composerImpl, imageLocals, setLocals)
            H_2.t(imageKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashBlock)
            t_2.F(composerImpl, imageModifier, setModifier)

            // The cast throws ClassCastException if composerImpl.k(N_2.b) is not a Context.
            // imageUrl is stored in c before b() and a() run, so the request handed to q_2.b is
            // built after it.
            val requestBuilder = H4.h_2(composerImpl.k(N_2.b) as Context)
            requestBuilder.c = channelEntry.imageUrl
            requestBuilder.b()
            val request = requestBuilder.a()
            val imageDescription = a.a_2.V(composerImpl, 2131886231)
            val contentScale = I0.h_2.b
            // The same Z7.c_2.L result fills two argument slots, and imageDescription comes from a
            // string id.
            q_2.b(
                request,
                imageDescription,
                null,
                Z7.c_2.L(2131231277, composerImpl, 0),
                Z7.c_2.L(2131231277, composerImpl, 0),
                contentScale,
                null,
                composerImpl,
                36864,
                64484
            )
            // Closes the image box before the column opens as its sibling in the row.
            composerImpl.q(true)

            // c0_2.b receives rowScope and 1.0 for the column modifier, while i_2.g(2) and
            // k0.b_2.m go to v_2.a for the column policy.
            val weighted = c0_2.b(rowScope, 1.0f)
            val columnPolicy = v_2.a(i_2.g(F_2.I(2.0f, composerImpl)), k0.b_2.m, composerImpl, 0)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnModifier = f.d_2.z(composerImpl, weighted)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            t_2.F(composerImpl, columnPolicy, setMeasurePolicy)
            t_2.F(composerImpl, columnLocals, setLocals)
            H_2.t(columnKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashBlock)
            t_2.F(composerImpl, columnModifier, setModifier)

            val titleRowPolicy = Z_2.a(i_2.g(F_2.I(4.0f, composerImpl)), verticalCenter, composerImpl, 48)
            val titleRowKeyHash = composerImpl.T.hashCode()
            val titleRowLocals = composerImpl.m()
            val titleRowModifier = f.d_2.z(composerImpl, companion)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            t_2.F(composerImpl, titleRowPolicy, setMeasurePolicy)
            t_2.F(composerImpl, titleRowLocals, setLocals)
            H_2.t(titleRowKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashBlock)
            t_2.F(composerImpl, titleRowModifier, setModifier)

            val fontFamily = Fonts.primary
            val titleWeight = X0.t_2.h
            val titleSize = F_2.J(24.0f, composerImpl)
            val titleLineHeight = F_2.J(24.0f, composerImpl)
            val titleSpacing = f1.v_2.Y(0)
            val titleStyle = U0.L_2(titleSize, titleWeight, fontFamily, titleSpacing, null, titleLineHeight, 16645977)
            val titleAlign = e1.k_2(3)
            // The title passes titleAlign from e1.k_2(3) and titleStyle, built with Fonts.primary
            // at 24 for both titleSize and titleLineHeight.
            E0_2.c(
                channelEntry.name, null, titleColor, 0L, null, null, 0L, titleAlign, 0L, 2, false, 1, 0,
                titleStyle, composerImpl, 0, 24960, 109562
            )
            // L_2.e gets f0_2.k(companion, 8) between the title and the badge, the same call
            // FocusChip makes after its isLoading element.
            L_2.e(composerImpl, f0_2.k(companion, F_2.I(8.0f, composerImpl)))

            val count = channelEntry.number
            // A null number still opens and closes an empty group, so each branch pairs one b0
            // with one q(false); the two keys differ by one.
            if (count == null) {
                composerImpl.b0(-781651329)
                composerImpl.q(false)
            } else {
                composerImpl.b0(-781651328)
                // toInt followed by toString puts the integer form of number on the badge; a
                // number of 7 shows as "7".
                val countValue = count.toInt()
                val badgeClip = o0.g_2.b(companion, L.f_2.b(F_2.I(3.0f, composerImpl)))
                val rectangle = o_2.b
                val badgeBackground = C.f(badgeClip, badgeColor, rectangle)
                val endPadding = F_2.I(3.0f, composerImpl)
                // L_2.r receives 0, 2, endPadding of 3, 2 and the flag 1, then f0_2.a gets 32 and
                // Float.NaN.
                val badge = f0_2.a(
                    L_2.r(badgeBackground, 0.0f, F_2.I(2.0f, composerImpl), endPadding, F_2.I(2.0f, composerImpl), 1),
                    F_2.I(32.0f, composerImpl),
                    Float.NaN
                )
                val badgePolicy = Z_2.a(i_2.a, verticalCenter, composerImpl, 48)
                val badgeKeyHash = composerImpl.T.hashCode()
                val badgeLocals = composerImpl.m()
                val badgeModifier = f.d_2.z(composerImpl, badge)
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                t_2.F(composerImpl, badgePolicy, setMeasurePolicy)
                t_2.F(composerImpl, badgeLocals, setLocals)
                H_2.t(badgeKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashBlock)
                t_2.F(composerImpl, badgeModifier, setModifier)

                val badgeIcon = Z7.c_2.L(2131231137, composerImpl, 0)
                val iconTint = s.h
                r_2.a(
                    badgeIcon,
                    null,
                    f0_2.e(f0_2.k(companion, F_2.I(24.0f, composerImpl)), F_2.I(12.0f, composerImpl)),
                    iconTint,
                    composerImpl,
                    3128,
                    0
                )
                val countText = countValue.toString()
                val countColor = s.d
                val countFont = Fonts.secondary
                val countSize = F_2.J(18.0f, composerImpl)
                val countWeight = X0.t_2.i
                val countLineHeight = F_2.J(18.0f, composerImpl)
                E0_2.c(
                    countText, null, countColor, countSize, countWeight, countFont, F_2.J(0.02f, composerImpl),
                    null, countLineHeight, 0, false, 0, 0, null, composerImpl, 14156160, 0, 259626
                )
                // q(true) closes the badge row node, and q(false) closes the group this branch
                // opened with b0.
                composerImpl.q(true)
                composerImpl.q(false)
            }
            // Closes the title row; the column stays open for the subtitle.
            composerImpl.q(true)

            // Joins the two parts with one space, so "Live" and "Now" give "Live Now".
            val subtitle = "${channelEntry.subtitleFirst} ${channelEntry.subtitleSecond}"
            val subtitleWeight = X0.t_2.f
            val subtitleSize = F_2.J(21.0f, composerImpl)
            val subtitleLineHeight = F_2.J(24.0f, composerImpl)
            val subtitleSpacing = F_2.J(0.21f, composerImpl)
            E0_2.c(
                subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                U0.L_2(subtitleSize, subtitleWeight, fontFamily, subtitleSpacing, null, subtitleLineHeight, 16645977),
                composerImpl, 0, 24960, 110586
            )
            // Closes the column; the status box follows as the last child of the row.
            composerImpl.q(true)

            val statusBackground = C.f(f0_2.i(companion, F_2.I(32.0f, composerImpl)), statusBackgroundColor, circle)
            // C.g gets 1 and circle, with s.g (the same value surfaceColor holds) when the card is
            // focused and statusBorderColor otherwise.
            val statusBorder = C.g(
                F_2.I(1.0f, composerImpl),
                if (isFocused) s.g else statusBorderColor,
                statusBackground,
                circle
            )
            val statusPolicy = F.n_2.d(center, false)
            val statusKeyHash = composerImpl.T.hashCode()
            val statusLocals = composerImpl.m()
            val statusModifier = f.d_2.z(composerImpl, statusBorder)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            t_2.F(composerImpl, statusPolicy, setMeasurePolicy)
            t_2.F(composerImpl, statusLocals, setLocals)
            H_2.t(statusKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashBlock)
            t_2.F(composerImpl, statusModifier, setModifier)

            // When isSelected, U_2.a in statusColor at 16 replaces the icon. Otherwise both the
            // icon and its description switch on isFollowed, using the same string ids as
            // FocusChip's label.
            if (isSelected) {
                composerImpl.b0(68078010)
                U_2.a(
                    f0_2.i(companion, F_2.I(16.0f, composerImpl)),
                    statusColor,
                    F_2.I(2.0f, composerImpl),
                    0L, 0, 0.0f, composerImpl, 0, 56
                )
                composerImpl.q(false)
            } else {
                composerImpl.b0(68339092)
                r_2.a(
                    Z7.c_2.L(if (active) 2131231331 else 2131231332, composerImpl, 0),
                    a.a_2.V(composerImpl, if (active) 2131886233 else 2131886225),
                    f0_2.i(companion, F_2.I(16.0f, composerImpl)),
                    statusColor,
                    composerImpl,
                    8,
                    0
                )
                composerImpl.q(false)
            }
            // These three q(true) calls close the status box, the row and the outer box, matching
            // their f0 calls in reverse.
            composerImpl.q(true)
            composerImpl.q(true)
            composerImpl.q(true)
        } else {
            composerImpl.W()
        }
        // The lambda captures currentModifier and the unchanged defaults, and passes changed or 1,
        // so bit 0 is set on the re-run.
        val scope = composerImpl.u()
        if (scope != null) {
            // Re-runs this card when its scope is recomposed
            scope.d = { restartComposer: Composer, _: Int ->
                DrawItemCard(
                    currentModifier, channelEntry, isFocused, isSelected, onFocusChanged, onKeyEvent,
                    restartComposer, changed or 1, defaults
                )
            }
        }
    }
}

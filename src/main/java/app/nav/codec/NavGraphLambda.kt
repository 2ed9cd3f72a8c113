/*
 * A single function object whose fixed integer kind selects one of many unrelated callbacks:
 * navigation enter and exit transitions, argument and nav-option builders, and branches that
 * rebuild values from saved lists. Each branch first casts its argument to the type it needs, so
 * an argument of the wrong shape throws ClassCastException. The list branches read entries by
 * position, and most treat a false or null entry as absent; any other entry is passed to the
 * function held by a saver object on U0.C. The extension at the end only retypes an instance so
 * the navigation library accepts it as a transition lambda.
 */
package app.nav.codec

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import K0.B0_2
import U0.D_2
import U0.E_2
import U0.J_2
import U0.K_2
import U0.q_2
import U0.t_2
import app.gesture.u
import app.gesture.v_2
import app.gesture.w_2
import r0.a
import r0.h
import r0.o_2
import r0.s
import java.util.ArrayList

/**
 * kind is read on every call: values 0 to 28 each pick their own branch, and any other value,
 * negative ones included, falls to the final else branch.
 */
class NavGraphLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The cast target is never created, so a non-null value always fails the cast.
            0, 1 -> {
                if (p1 as B0_2? == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                throw ClassCastException()
            }
            2 -> {
                p1 as AnimatedContentTransitionScope<*>
                ExitTransition.None
            }
            // Declares a string argument with the default "profile_button", so the route can be
            // opened without passing a value for it.
            3 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.defaultValue = "profile_button"
                Unit
            }
            // Fades out over 500 milliseconds. Kind 5 fades in over the same duration, so a pair
            // of screens cross-fades evenly.
            4 -> {
                p1 as AnimatedContentTransitionScope<*>
                fadeOut(tween(500))
            }
            5 -> {
                p1 as AnimatedContentTransitionScope<*>
                fadeIn(tween(500))
            }
            // The same string type as kind 3 but with no default value set.
            6 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }
            7 -> {
                p1 as AnimatedContentTransitionScope<*>
                EnterTransition.None
            }
            8 -> {
                p1 as AnimatedContentTransitionScope<*>
                ExitTransition.None
            }
            9 -> {
                p1 as AnimatedContentTransitionScope<*>
                EnterTransition.None
            }
            // Removes the "shell" destination and everything above it from the back stack before
            // the new destination is shown, because inclusive is true.
            10 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("shell") { inclusive = true }
                Unit
            }
            // Returns a Boolean that is false only when the value is a t_2.
            11 -> (p1 as U0.b_2) !is t_2
            // Formats the two fields as a half-open interval: for b = 2 and c = 5 the result is
            // "[2, 5)".
            12 -> {
                val range = p1 as q_2
                "[${range.b}, ${range.c})"
            }
            // Expects at least four entries. Each entry is either false or null, meaning absent,
            // or an encoded value restored by the same saver function. The slot order fixes the
            // order of the J_2 constructor arguments. A list shorter than four throws
            // IndexOutOfBoundsException.
            13 -> {
                val list = p1 as List<Any?>
                val first = list[0]
                val saver = U0.C.h
                val restore = saver.c as (Any?) -> Any?
                val firstStyle = if (first == false || first == null) null else restore.invoke(first) as E_2?
                val second = list[1]
                val secondStyle = if (second == false || second == null) null else restore.invoke(second) as E_2?
                val third = list[2]
                val thirdStyle = if (third == false || third == null) null else restore.invoke(third) as E_2?
                val fourth = list[3]
                val fourthStyle = if (fourth != false && fourth != null) restore.invoke(fourth) as E_2? else null
                J_2(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            // Entry 1 holds optional ranges, with false or null meaning none. Entry 0 is the text
            // and is required: a null text throws NullPointerException.
            14 -> {
                val list = p1 as List<Any?>
                val second = list[1]
                val saver = U0.C.a
                val ranges = if (second == false || second == null) null else (saver.c as (Any?) -> Any?).invoke(second) as List<*>?
                val text = (list[0] as String?)!!
                U0.g_2(ranges, text)
            }
            15 -> e1.l_2(p1 as Int)
            16 -> {
                val list = p1 as List<Float>
                e1.p_2(list[0], list[1])
            }
            // Unlike kind 13, only null counts as absent here, and !! makes both entries required,
            // so a null entry throws NullPointerException.
            17 -> {
                val list = p1 as List<Any?>
                val first = list[0]
                val saver = U0.C.v
                val restore = saver.b
                val firstValue = (if (first != null) restore.invoke(first) as u? else null)!!
                val second = list[1]
                val secondValue = (if (second != null) restore.invoke(second) as u? else null)!!
                e1.q_2(firstValue.a, secondValue.a)
            }
            18 -> X0.t_2(p1 as Int)
            19 -> e1.a_2(p1 as Float)
            // Both integers are required and are combined by D_2.b before being wrapped.
            20 -> {
                val list = p1 as List<Any?>
                val first = (list[0] as Int?)!!
                val second = (list[1] as Int?)!!
                K_2(D_2.b(first, second))
            }
            // Entry 0 uses false as a marker for the default s.h. An Int goes through o_2.b, and
            // null throws. Entry 2 must be a non-null Float.
            21 -> {
                val list = p1 as List<Any?>
                val first = list[0]
                val firstValue = (if (first != null) {
                    if (first == false) s(s.h) else s(o_2.b(first as Int))
                } else {
                    null
                })!!
                val second = list[1]
                val saver = U0.C.x
                val secondValue = (if (second != null) saver.b.invoke(second) as q0.a_2? else null)!!
                val third = (list[2] as Float?)!!
                r0.L_2(firstValue.a, secondValue.a, third)
            }
            22 -> e1.k_2(p1 as Int)
            // The text is required. The styles entry is optional and is restored with the saver
            // used by kind 13.
            23 -> {
                val list = p1 as List<Any?>
                val text = (list[0] as String?)!!
                val second = list[1]
                val saver = U0.C.i
                val styles = if (second != false && second != null) (saver.c as (Any?) -> Any?).invoke(second) as J_2? else null
                U0.l_2(text, styles)
            }
            24 -> e1.m(p1 as Int)
            25 -> e1.d_2(p1 as Int)
            // Every element is required: a false or null element throws NullPointerException. An
            // empty list yields an empty result. The result is sized to the input up front.
            26 -> {
                val list = p1 as List<Any?>
                val result = ArrayList<U0.e_2>(list.size)
                for (index in 0 until list.size) {
                    val item = list[index]
                    val saver = U0.C.b
                    val restored = (if (item == false || item == null) null else (saver.c as (Any?) -> Any?).invoke(item) as U0.e_2?)!!
                    result.add(restored)
                }
                result
            }
            27 -> X0.p_2(p1 as Int)
            28 -> X0.q_2(p1 as Int)
            else -> {
                // A bare false stands for the default u.c. Otherwise the argument must be a list
                // of a required Float and a required encoded unit.
                val result: u
                if (p1 == false) {
                    result = u(u.c)
                } else {
                    val list = p1 as List<Any?>
                    val first = (list[0] as Float?)!!
                    val second = list[1]
                    val saver = U0.C.w
                    val unit = (if (second != null) saver.b.invoke(second) as w_2? else null)!!
                    result = u(v_2.a0(unit.a, first))
                }
                result
            }
        }
    }
}

/** A transition kind of [NavGraphLambda] typed as the navigation library takes it. */
@Suppress("UNCHECKED_CAST")
fun <T> NavGraphLambda.transition() = this as AnimatedContentTransitionScope<NavBackStackEntry>.() -> T

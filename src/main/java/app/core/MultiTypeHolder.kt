/*
 * Bundles many unrelated roles behind one class. Each constructor records a kind number and stores
 * one backing object in value. Every method casts value to the single type it needs, so calling a
 * method on an instance built by a different constructor throws ClassCastException. The roles
 * include turning path strings into drawing nodes, hit-testing views for touch targets, and
 * writing declarations into a StringBuilder through a renderer held in value. Others are canvas
 * transforms over a draw context, rebalancing rope pieces on a stack, trying connection plans
 * until one succeeds, forwarding menu callbacks and adapting spring animation specs.
 */
package app.core

import android.content.Context
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.appcompat.widget.ActionMenuView
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Stack
import java.util.concurrent.Future
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class MultiTypeHolder :
    o.MenuPresenterCallback,
    o.MenuModeCallback,
    WidgetListener,
    J8.TouchTargetLocator,
    Ob.DeclarationVisitor,
    u6.FragmentCallbacks,
    wd.ConnectionFinder,
    y.VectorizedSpec {
    /**
     * Set once by every constructor. Only toString and getElement read it, and each chooses its
     * result by it.
     */
    @JvmField
    val kind: Int

    /**
     * Backing object whose type depends on the constructor: a two-slot IntArray location buffer, a
     * FloatArray number buffer, a Stack of rope pieces, a renderer, a draw context, a plan source
     * and so on. Methods cast it without checking its type first.
     */
    @JvmField
    var value: Any? = null

    companion object {
        /**
         * Holds the instance that obtainShared hands out. Because it is a public mutable field, it
         * can also be replaced or cleared from outside.
         */
        @JvmField
        var sharedInstance: MultiTypeHolder? = null

        @JvmStatic
        fun obtainShared(): MultiTypeHolder {
            if (sharedInstance == null) {
                sharedInstance = MultiTypeHolder(i1.LoaderQueue(28), 12)
            }
            return sharedInstance!!
        }

        @JvmStatic
        fun isPointInsideView(view: View, x: Float, y: Float, xy: IntArray): Boolean {
            val tX: Int
            val tY: Int
            val tWidth: Int
            val tHeight: Int

            //get coordinates and dimensions of view
            view.getLocationInWindow(xy)

            tX = xy[0]
            tY = xy[1]
            tWidth = view.width
            tHeight = view.height

            return !(x < tX || x > (tX + tWidth) || y < tY || y > tY + tHeight)
        }

        @JvmStatic
        fun parsePathData(
            builder: MultiTypeHolder,
            pathData: String
        ): ArrayList<Any> {
            val listOfN: ArrayList<Any> = ArrayList()
            var pathLen = pathData.length
            var pathPos = 0
            // Trims characters at or below space from both ends, so leading or trailing whitespace
            // and control characters never reach the command scan.
            while (pathPos < pathLen && pathData[pathPos] <= ' ') {
                pathPos++
            }
            while (pathLen > pathPos && pathData[pathLen - 1] <= ' ') {
                pathLen--
            }
            // Count of numbers collected for the current command. It is reset to zero before each
            // command's numbers are read.
            var builderPos = 0
            while (pathPos < pathLen) {
                var endOfArgs = 0
                var cmd = '\u0000'
                // Skip ahead to the next command letter; 'e' belongs to numbers
                while (true) {
                    endOfArgs = pathPos + 1
                    cmd = pathData[pathPos]
                    // Setting bit 0x20 folds upper-case ASCII letters to lower case, so 'M' and
                    // 'm' both become 'm' for the tests below.
                    val lower = cmd.code or 0x20
                    // The product of the two differences is zero or negative only when lower lies
                    // between 'a' and 'z' inclusive, which makes this a range check in a single
                    // comparison.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // If the string ends without any further letter, cmd becomes zero. Nothing is
                    // emitted, pathPos moves to the end, and the outer loop stops.
                    if (endOfArgs >= pathLen) {
                        cmd = '\u0000'
                        break
                    }
                    pathPos = endOfArgs
                }

                if (cmd != '\u0000') {
                    val lower = cmd.code or 0x20
                    // A close command takes no numbers. Its arguments are not scanned, and
                    // endOfArgs stays just past the letter.
                    if (lower != 'z'.code) {
                        // Skip leading spaces
                        while (endOfArgs < pathLen && pathData[endOfArgs] <= ' ') {
                            endOfArgs++
                        }
                        val isArc = lower == 'a'.code
                        builderPos = 0
                        var curNumber: Float
                        do {
                            // Arc flags are single digits that may be written without separators
                            val result = if (isArc && 3 <= builderPos && builderPos < 5) {
                                // The end bound endOfArgs + 1 lets the scanner read only one
                                // character, so "11" in front of an arc's end point is read as two
                                // separate flags, 1 and 1. Math.min keeps that bound inside the
                                // string.
                                x0.NumberScanner.nextFloat(endOfArgs, Math.min(endOfArgs + 1, pathLen), pathData)
                            } else {
                                x0.NumberScanner.nextFloat(endOfArgs, pathLen, pathData)
                            }
                            // nextFloat packs its answer in a Long. The upper 32 bits hold the
                            // index just past what was read, and the lower 32 bits hold the
                            // float's raw bits. NaN marks that no number was found.
                            endOfArgs = (result ushr 32).toInt()
                            curNumber = Float.fromBits((result and 0xFFFFFFFFL).toInt())
                            // A NaN result stores nothing and also ends the do-while below. The
                            // stray character is then handled by the outer command scan.
                            if (!curNumber.isNaN()) {
                                val numbers = builder.value as FloatArray
                                val newIndex = builderPos + 1
                                numbers[builderPos] = curNumber
                                // The buffer grows as soon as it is full, before the next number
                                // is written. With a size-4 array, writing index 3 gives newIndex
                                // 4, so an 8-slot copy replaces it in builder.value. numbers still
                                // points at the old array, which is why each pass re-reads
                                // builder.value.
                                if (newIndex >= numbers.size) {
                                    val grown = FloatArray(newIndex * 2)
                                    builder.value = grown
                                    System.arraycopy(numbers, 0, grown, 0, numbers.size)
                                }
                                builderPos = newIndex
                            }
                            // Consume whitespace and commas
                            while (endOfArgs < pathLen &&
                                (pathData[endOfArgs] <= ' ' || pathData[endOfArgs] == ',')
                            ) {
                                endOfArgs++
                            }
                        } while (endOfArgs < pathLen && !curNumber.isNaN())
                    }

                    // Read only after parsing, because growth may have swapped in a new array.
                    // Only the first builderPos entries belong to this command; later slots hold
                    // leftovers from earlier commands.
                    val array = builder.value as FloatArray
                    // Upper-case letters create absolute nodes and lower-case letters create
                    // relative ones. Each branch consumes numbers in fixed-size groups. A letter
                    // outside the handled set, such as 'b', reaches the else branch and throws
                    // IllegalArgumentException.
                    when (cmd) {
                        'A' -> {
                            var index = 0
                            // endIndex is the last start index that still has seven numbers from
                            // it onward. With 14 numbers, endIndex is 7, so arcs start at 0 and 7;
                            // with 13 numbers, only one arc is made.
                            val endIndex = builderPos - 7
                            while (index <= endIndex) {
                                // The fourth and fifth numbers of each group become the two arc
                                // flags, true for any nonzero value and false for zero.
                                val arcCommand = x0.ArcToNode(
                                    array[index],
                                    array[index + 1],
                                    array[index + 2],
                                    !array[index + 3].compareTo(0f).equals(0),
                                    !array[index + 4].compareTo(0f).equals(0),
                                    array[index + 5],
                                    array[index + 6]
                                )
                                listOfN.add(arcCommand)
                                index += 7
                            }
                        }

                        'C' -> {
                            var index = 0
                            val endIndex = builderPos - 6
                            // Curves take six numbers each. A trailing group of fewer than six is
                            // skipped.
                            while (index <= endIndex) {
                                val curve = x0.CurveToNode(
                                    array[index],
                                    array[index + 1],
                                    array[index + 2],
                                    array[index + 3],
                                    array[index + 4],
                                    array[index + 5]
                                )
                                listOfN.add(curve)
                                index += 6
                            }
                        }

                        'H' -> {
                            var index = 0
                            // Makes one horizontal node per number, so "H 1 2" gives two nodes.
                            // With no numbers, builderPos - 1 is -1 and the loop does not run.
                            while (index <= builderPos - 1) {
                                listOfN.add(x0.HorizontalToNode(array[index]))
                                index++
                            }
                        }

                        'L' -> {
                            var index = 0
                            val endIndex = builderPos - 2
                            while (index <= endIndex) {
                                val line = x0.LineToNode(array[index], array[index + 1])
                                listOfN.add(line)
                                index += 2
                            }
                        }

                        'M' -> {
                            var index = 0
                            val endIndex = builderPos - 2
                            // A move command with fewer than two numbers emits nothing at all.
                            if (endIndex >= 0) {
                                val moveTo = x0.MoveToNode(array[index], array[index + 1])
                                listOfN.add(moveTo)

                                // Further coordinate pairs of the same command are lines
                                index = 2
                                while (index <= endIndex) {
                                    val node = x0.LineToNode(array[index], array[index + 1])
                                    listOfN.add(node)
                                    index += 2
                                }
                            }
                        }

                        'Q' -> {
                            var index = 0
                            // Quadratic curves take four numbers each, consumed in order.
                            val endIndex = builderPos - 4
                            while (index <= endIndex) {
                                val quad = x0.QuadToNode(
                                    array[index], array[index + 1],
                                    array[index + 2], array[index + 3]
                                )
                                listOfN.add(quad)
                                index += 4
                            }
                        }

                        'S' -> {
                            var index = 0
                            val endIndex = builderPos - 4
                            while (index <= endIndex) {
                                val smoothCurve = x0.ReflectiveCurveToNode(
                                    array[index],
                                    array[index + 1],
                                    array[index + 2],
                                    array[index + 3]
                                )
                                listOfN.add(smoothCurve)
                                index += 4
                            }
                        }

                        'T' -> {
                            var index = 0
                            // Smooth quadratic nodes take only an end point, two numbers per node.
                            val endIndex = builderPos - 2
                            while (index <= endIndex) {
                                val smoothQuad = x0.ReflectiveQuadToNode(array[index], array[index + 1])
                                listOfN.add(smoothQuad)
                                index += 2
                            }
                        }

                        'V' -> {
                            var index = 0
                            while (index <= builderPos - 1) {
                                listOfN.add(x0.VerticalToNode(array[index]))
                                index++
                            }
                        }

                        'Z', 'z' -> listOfN.add(x0.CloseNode.INSTANCE)

                        'a' -> {
                            var index = 0
                            val endIndex = builderPos - 7
                            // Same seven-number grouping and flag handling as the absolute arc
                            // branch, but producing relative nodes.
                            while (index <= endIndex) {
                                val arcCommand = x0.RelativeArcToNode(
                                    array[index],
                                    array[index + 1],
                                    array[index + 2],
                                    !array[index + 3].compareTo(0f).equals(0),
                                    !array[index + 4].compareTo(0f).equals(0),
                                    array[index + 5],
                                    array[index + 6]
                                )
                                listOfN.add(arcCommand)
                                index += 7
                            }
                        }

                        'c' -> {
                            var index = 0
                            val endIndex = builderPos - 6
                            while (index <= endIndex) {
                                val curve = x0.RelativeCurveToNode(
                                    array[index],
                                    array[index + 1],
                                    array[index + 2],
                                    array[index + 3],
                                    array[index + 4],
                                    array[index + 5]
                                )
                                listOfN.add(curve)
                                index += 6
                            }
                        }

                        'h' -> {
                            var index = 0
                            while (index <= builderPos - 1) {
                                listOfN.add(x0.RelativeHorizontalToNode(array[index]))
                                index++
                            }
                        }

                        'l' -> {
                            var index = 0
                            val endIndex = builderPos - 2
                            while (index <= endIndex) {
                                val line = x0.RelativeLineToNode(array[index], array[index + 1])
                                listOfN.add(line)
                                index += 2
                            }
                        }

                        'm' -> {
                            var index = 0
                            val endIndex = builderPos - 2
                            if (endIndex >= 0) {
                                // Relative move followed by relative lines for any extra pairs,
                                // mirroring the absolute 'M' branch.
                                val moveTo = x0.RelativeMoveToNode(array[index], array[index + 1])
                                listOfN.add(moveTo)

                                // Further coordinate pairs of the same command are lines
                                index = 2
                                while (index <= endIndex) {
                                    val node = x0.RelativeLineToNode(array[index], array[index + 1])
                                    listOfN.add(node)
                                    index += 2
                                }
                            }
                        }

                        'q' -> {
                            var index = 0
                            val endIndex = builderPos - 4
                            while (index <= endIndex) {
                                val quad = x0.RelativeQuadToNode(
                                    array[index], array[index + 1],
                                    array[index + 2], array[index + 3]
                                )
                                listOfN.add(quad)
                                index += 4
                            }
                        }

                        's' -> {
                            var index = 0
                            val endIndex = builderPos - 4
                            while (index <= endIndex) {
                                val smoothCurve = x0.RelativeReflectiveCurveToNode(
                                    array[index],
                                    array[index + 1],
                                    array[index + 2],
                                    array[index + 3]
                                )
                                listOfN.add(smoothCurve)
                                index += 4
                            }
                        }

                        't' -> {
                            var index = 0
                            val endIndex = builderPos - 2
                            while (index <= endIndex) {
                                val smoothQuad = x0.RelativeReflectiveQuadToNode(array[index], array[index + 1])
                                listOfN.add(smoothQuad)
                                index += 2
                            }
                        }

                        'v' -> {
                            var index = 0
                            while (index <= builderPos - 1) {
                                listOfN.add(x0.RelativeVerticalToNode(array[index]))
                                index++
                            }
                        }

                        else -> throw IllegalArgumentException("Unknown command for: $cmd")
                    }
                }

                // Resumes the scan where this command's arguments ended. After a NaN stop, that is
                // the first character the scanner rejected.
                pathPos = endOfArgs
            }

            return listOfN
        }
    }

    /**
     * Stores only kind; value stays null until something assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Wraps an existing object as value with the given kind. obtainShared uses this form, and it
     * can supply the FloatArray that parsePathData needs in its builder.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Picks value from kind. Kind 6 gives the Stack that balance works on, 8 gives a connection
     * pool core on the shared task scheduler, and 17 gives an insertion-ordered set. Any other
     * kind gives a two-slot IntArray, which the touch-target methods use as their location buffer.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> value = Stack<rc.ByteSequence>()
            8 -> {
                val taskRunner = vd.TaskScheduler.INSTANCE
                value = q7.ConnectionPoolCore(taskRunner)
            }

            17 -> value = LinkedHashSet<Any?>()
            else -> value = IntArray(2)
        }
    }

    /**
     * Kind 19 wraps the given source in a state container that uses the default strategy.
     */
    constructor(source: f1.StateSource) {
        kind = 19
        value = x.StateContainer(x.DefaultStrategy.INSTANCE, source)
    }

    /**
     * Construct contours for each row defined by list
     */
    constructor(
        verbs: IntArray,
        points: FloatArray,
        rowPoints: Array<FloatArray>
    ) {
        // Builds one row of arc segments per gap between consecutive entries of points, so points
        // of size n yields n - 1 rows. verbs therefore needs at least n - 1 entries and rowPoints
        // at least n.
        kind = 22
        val contoursTemp: Array<Array<y.ArcSegment?>?>

        // Construct separations
        val lastPoint = points.size - 1
        // currentVerb is the mode written into this segment's arcs. nextVerb remembers the last
        // explicit choice of 1 or 2, so that verb 3 can alternate from it.
        var currentVerb = 1
        var nextVerb = 1
        contoursTemp = arrayOfNulls(lastPoint)

        for (i in 0..<lastPoint) {
            // Resolve the arc mode used for this segment's contour points
            when (verbs[i]) {
                // Verb 0 uses mode 3 for this segment without changing nextVerb, and verbs 4 and 5
                // likewise pass their own mode through. A verb not listed keeps the previous
                // segment's mode.
                0 -> currentVerb = 3
                1 -> {
                    nextVerb = 1
                    currentVerb = nextVerb
                }
                2 -> {
                    nextVerb = 2
                    currentVerb = nextVerb
                }
                // Verb 3 flips between 1 and 2. Starting from the initial nextVerb of 1, three
                // verb-3 segments in a row get modes 2, 1, 2.
                3 -> {
                    nextVerb = if (nextVerb != 1) 1 else 2
                    currentVerb = nextVerb
                }
                4 -> currentVerb = 4
                5 -> currentVerb = 5
            }

            val rowPoints0 = rowPoints[i]
            val rowPoints1 = rowPoints[i + 1]
            val heightStart = points[i]
            val heightEnd = points[i + 1]
            // Each consecutive pair of values in a row is one point. A row of four values gives
            // two segments, each joining pair j of this row to pair j of the next row across the
            // height range heightStart to heightEnd.
            val oddInc: Int = rowPoints0.size / 2
            val numSeps: Int = rowPoints0.size % 2 + oddInc
            val rows = arrayOfNulls<y.ArcSegment>(numSeps)

            for (j in 0..<numSeps) {
                val jMul2 = 2 * j

                rows[j] = y.ArcSegment(
                    currentVerb,
                    heightStart,
                    heightEnd,
                    rowPoints0[jMul2],
                    rowPoints0[jMul2 + 1],
                    rowPoints1[jMul2],
                    rowPoints1[jMul2 + 1]
                )
            }

            contoursTemp[i] = rows
        }

        value = contoursTemp
    }

    constructor(config: U8.TracerConfig) {
        // value becomes one flag per value of that enum, indexed by ordinal. All flags start false
        // and are switched on below.
        kind = 3
        val all = l1.EnumSupport.values(10)
        value = BooleanArray(all.size)

        for (i1 in all) {
            // Maps each of the ten values to its setting name. Any value outside 1 to 10 throws
            // NullPointerException.
            val configurationName = when (i1) {
                1 -> "ResourceNameRule"
                2 -> "URLAsResourceNameRule"
                3 -> "Status404Rule"
                4 -> "Status404Decorator"
                5 -> "DBStatementRule"
                6 -> "ForceManualDropTagInterceptor"
                7 -> "ForceManualKeepTagInterceptor"
                8 -> "PeerServiceTagInterceptor"
                9 -> "ServiceNameTagInterceptor"
                10 -> "ServletContextTagInterceptor"
                else -> throw NullPointerException()
            }
            val type = "trace.$configurationName.enabled"
            val default: Array<String>
            val defaultEnabled: Boolean
            // Every name defaults to enabled except PeerServiceTagInterceptor, value 8.
            when (i1) {
                1, 2, 3 -> {
                    defaultEnabled = true
                }

                4 -> {
                    defaultEnabled = true
                }

                5 -> {
                    defaultEnabled = true
                }

                6 -> {
                    defaultEnabled = true
                }

                7 -> {
                    defaultEnabled = true
                }

                8 -> {
                    defaultEnabled = false
                }

                9 -> {
                    defaultEnabled = true
                }

                10 -> {
                    defaultEnabled = true
                }
                else -> throw NullPointerException()
            }

            default = emptyArray()
            val cfg = config.configProvider
            // Two keys are read: the name as written and its lower-cased form, for example
            // trace.Status404Rule.enabled and trace.status404rule.enabled.
            val global = cfg.getBoolean(type, defaultEnabled, *default)
            val specific = cfg.getSimpleBoolean("trace." + configurationName.lowercase() + ".enabled", defaultEnabled)
            // For a rule that is on by default, both keys must stay true, so either one set to
            // false turns it off. For the off-by-default rule, either key set to true turns it on.
            // With only trace.peerservicetaginterceptor.enabled=true, entry 8 is enabled.
            val enabled =
                if (defaultEnabled) {
                    global && specific
                } else {
                    global || specific
                }

            if (enabled) {
                (value as BooleanArray)[l1.EnumSupport.ordinalOf(i1)] = true
            }
        }
    }

    /**
     * Keeps a copy of the array, so later changes to the caller's array slots do not affect value.
     * It then initializes each renderer with its position in the array.
     */
    constructor(renderers: Array<w2.MediaRenderer>) {
        kind = 15
        value = Arrays.copyOf(renderers, renderers.size)

        for (index in renderers.indices)
            (value as Array<w2.MediaRenderer>)[index].init(
                index,
                x2.PlayerTag.UNSET,
                q2.ClockSource.DEFAULT
            )
    }

    constructor(threadFactory: td.WorkerThreadFactory) {
        kind = 13
        // No core threads and no upper limit on threads. Idle threads end after 60 seconds, and
        // the SynchronousQueue hands each task straight to a thread, creating a new one when none
        // is idle.
        value = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    constructor(
        dampingRatio: Float,
        stiffness: Float,
        visibilityThreshold: y.AnimVector?
    ) {
        // Kind 26 wraps a spring spec in an adapter. With a threshold, there is one spring per
        // dimension of the vector (kind 23); without one, a single spring (kind 24) covers every
        // dimension.
        kind = 26
        val animations =
            if (visibilityThreshold != null)
                MultiTypeHolder(visibilityThreshold, dampingRatio, stiffness)
            else
                MultiTypeHolder(dampingRatio, stiffness)

        value = n4.SpecAdapter(animations, 8)
    }

    constructor(
        visibilityThreshold: y.AnimVector,
        dampingRatio: Float,
        stiffness: Float
    ) {
        // Builds one spring per element of visibilityThreshold, each using that element as its
        // threshold. A zero-sized vector gives an empty array.
        kind = 23
        val numberSizes = visibilityThreshold.size()
        val curves = arrayOfNulls<y.FloatSpring>(numberSizes)

        for (i in 0..<numberSizes) {
            curves[i] = y.FloatSpring(dampingRatio, stiffness, visibilityThreshold.valueAt(i))
        }

        value = curves
    }

    /**
     * Single spring with a fixed threshold of 0.01f. getElement returns this same spring for any
     * index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 24
        value = y.FloatSpring(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Returns a target only when the point lies inside the view, the view is visible (visibility
     * 0) and its class is or extends one of the three scrolling types. value must be an IntArray
     * of at least two slots, such as the one the kind-only constructor makes for most kinds. The
     * target holds the view through a WeakReference, so keeping the target does not keep the view
     * alive.
     */
    override fun findScrollableTarget(
        view: View,
        x: Float,
        y: Float
    ): J8.TouchTarget? {
        if (isPointInsideView(view, x, y, value as IntArray)) {
            if (view.visibility == 0) {
                if (D1.ScrollingContainer::class.java.isAssignableFrom(view.javaClass) ||
                    AbsListView::class.java.isAssignableFrom(view.javaClass) ||
                    ScrollView::class.java.isAssignableFrom(view.javaClass)
                )
                    return J8.TouchTarget(
                        WeakReference(view)
                    )
            }
        }

        return null
    }

    /**
     * Writes a constructor declaration into the builder piece by piece, in declaration order, and
     * returns Unit because all output goes into the builder.
     */
    fun visitConstructor(
        constructor: Rb.ConstructorDeclImpl,
        stringBuilder: Any?
    ): Any? {
        val builder = stringBuilder as StringBuilder
        val renderer = value as sc.DeclarationRenderer
        renderer.renderAnnotations(builder, constructor, null)
        val options = renderer.options
        val properties = sc.RenderOptions.PROPERTIES
        // Visibility is written when the option asks for default visibility, or when the
        // constructed class is not sealed. renderVisibility's result tells whether anything was
        // actually written.
        val visibilityRendered =
            if ((options.renderDefaultVisibility.read(properties[13], options) as Boolean) ||
                constructor.getConstructedClass().getModality() != Ob.ModalityKind.SEALED
            ) {
                renderer.renderVisibility((constructor as Rb.FunctionDeclImpl).visibility, builder)
            } else {
                false
            }
        renderer.renderMemberKind(constructor, builder)
        val alwaysRenderKeyword = options.renderConstructorKeyword.read(properties[40], options) as Boolean
        val isPrimary = constructor.primary
        // The keyword is needed when the option forces it, for secondary constructors, or when a
        // visibility modifier precedes it, since a primary constructor without modifiers can be
        // written without it.
        val keywordRendered = alwaysRenderKeyword || !isPrimary || visibilityRendered
        if (keywordRendered) {
            builder.append(renderer.renderKeyword("constructor"))
        }
        val containing = constructor.getConstructedContainer()
        // In this mode the class name and type parameters follow the keyword, so a secondary
        // constructor reads like a primary one.
        if (options.secondaryConstructorsAsPrimary.read(properties[25], options) as Boolean) {
            if (keywordRendered) {
                builder.append(" ")
            }
            renderer.renderName(containing, builder, true)
            renderer.renderTypeParameters(builder, (constructor as Rb.FunctionDeclImpl).typeParameters, false)
        }
        val valueParameters = (constructor as Rb.FunctionDeclImpl).getValueParameters()
        renderer.renderValueParameters(builder, valueParameters, (constructor as Ob.CallableMemberDecl).hasSynthesizedParameterNames())
        // For a secondary constructor, a delegation call to the primary one is shown, listing only
        // required parameters. Given a primary (a: Int, b: Int = 0, vararg c: Int), only a is
        // listed; if nothing is required, no delegation is written.
        if ((options.renderConstructorDelegation.read(properties[15], options) as Boolean) && !isPrimary) {
            val primaryConstructor = containing.getPrimaryConstructor()
            if (primaryConstructor != null) {
                val parameters = (primaryConstructor as Rb.FunctionDeclImpl).getValueParameters()
                // Only parameters without default values need a delegation argument
                val withoutDefaults = ArrayList<Any?>()
                for (parameter in parameters) {
                    val valueParameter = parameter as Rb.ValueParameterDeclImpl
                    if (!valueParameter.declaresDefaultValue() && valueParameter.varargElementType == null) {
                        withoutDefaults.add(parameter)
                    }
                }
                if (!withoutDefaults.isEmpty()) {
                    builder.append(" : ")
                    builder.append(renderer.renderKeyword("this"))
                    builder.append(
                        withoutDefaults.joinToString(
                            separator = ", ",
                            prefix = "(",
                            postfix = ")",
                            transform = sc.RendererFunctions.parameterTransform
                        )
                    )
                }
            }
        }
        // The where-clause is appended last, and only in the same mode that wrote the type
        // parameters above.
        if (options.secondaryConstructorsAsPrimary.read(sc.RenderOptions.PROPERTIES[25], options) as Boolean) {
            renderer.renderWhereSuffix(builder, (constructor as Rb.FunctionDeclImpl).typeParameters)
        }
        return Unit
    }

    /**
     * Delegates the whole parameter to the renderer held in value; the visit methods here all
     * return Unit and write their output into the builder.
     */
    fun visitValueParameter(
        parameter: Rb.ValueParameterDeclImpl,
        stringBuilder: Any?
    ): Any? {
        val builder = stringBuilder as StringBuilder
        (value as sc.DeclarationRenderer).renderValueParameter(parameter, true, builder, true)
        return Unit
    }

    /**
     * Writes annotations, visibility, modifiers, the typealias keyword, the name and type
     * parameters, then " = " and the expanded type. The double cast requires typeAlias to also be
     * an expandable alias; otherwise it throws ClassCastException.
     */
    fun visitTypeAlias(
        typeAlias: Rb.TypeAliasDeclImpl,
        stringBuilder: Any?
    ): Any? {
        val builder = stringBuilder as StringBuilder
        val renderer = value as sc.DeclarationRenderer
        renderer.renderAnnotations(builder, typeAlias, null)
        renderer.renderVisibility(typeAlias.declaredVisibility, builder)
        renderer.renderMemberModifiers(typeAlias, builder)
        builder.append(renderer.renderKeyword("typealias"))
        builder.append(" ")
        renderer.renderName(typeAlias, builder, true)
        renderer.renderTypeParameters(builder, typeAlias.getDeclaredTypeParameters(), false)
        renderer.renderCapturedTypeParameters(typeAlias, builder)
        val expandable = (typeAlias as Any) as Fc.ExpandableTypeAlias
        builder.append(" = ").append(renderer.renderType(expandable.getExpandedType()))
        return Unit
    }

    /**
     * Shrinks the drawable size and moves the origin. The size is a Long with the width's float
     * bits in the upper 32 bits and the height's in the lower 32. A size of 100 by 80 with
     * inset(10, 5, 10, 5) becomes 80 by 70, and the canvas is translated by (10, 5).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = value as b1.DrawContextImpl
        val canvas = drawContext.getCanvas()
        val width = Float.fromBits((drawContext.getSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.getSize() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // The check runs on the repacked value, so it sees exactly what would be stored. Insets of
        // 60 and 50 on a width of 100 give -10 and are reported through throwIllegalArgument, as
        // is a NaN result.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f &&
                Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            r0.Checks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        drawContext.setSize(newSize)
        canvas.translate(left, top)
    }

    /**
     * Setters and getters share renderAccessor; only the mode word differs.
     */
    fun visitPropertySetter(
        setter: Rb.SetterDecl,
        stringBuilder: Any?
    ): Any? {
        renderAccessor(setter, stringBuilder as StringBuilder, "setter")
        return Unit
    }

    /**
     * Writes the package keyword, then the escaped qualified name, and in debug mode the module it
     * belongs to.
     */
    fun visitPackageView(
        packageView: Rb.PackageViewDecl,
        stringBuilder: Any?
    ): Any? {
        val fb = stringBuilder as StringBuilder
        val renderer = value as sc.DeclarationRenderer
        fb.append(renderer.renderKeyword("package"))
        val fqName = packageView.fqName.unsafe
        val name = renderer.escape(f1.FqNameFormatter.render(qc.QualifiedName.pathSegments(fqName)))

        // An empty rendered name writes only the keyword, with no trailing space.
        if (name.isNotEmpty()) {
            fb.append(" ")
            fb.append(name)
        }

        if (renderer.options.debugMode()) {
            fb.append(" in context of ")
            renderer.renderName(packageView.module, fb, false)
        }

        return Unit
    }

    fun visitFunction(
        function: Ob.FunctionDecl,
        stringBuilder: Any?
    ): Any? {
        renderFunction(function, stringBuilder as StringBuilder)
        return Unit
    }

    /**
     * Logs the error, then posts a dispatch task carrying it to the dispatcher's handler, so it is
     * delivered on that handler's thread. Without a handler, the error is only logged.
     */
    fun onAudioSinkError(error: Exception) {
        q2.LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (value as y2.AudioCodecRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(y2.DispatchTask(dispatcher, error, 1))
        }
    }

    fun visitProperty(
        property: Rb.PropertyDeclImpl,
        stringBuilder: Any?
    ): Any? {
        val builder = stringBuilder as StringBuilder
        sc.DeclarationRenderer.renderProperty(value as sc.DeclarationRenderer, property, builder)
        return Unit
    }

    /**
     * Scales about a pivot that is packed like the size in inset, with x bits high and y bits low.
     * Translating to the pivot, scaling, then translating back keeps the pivot fixed. With pivot
     * (50, 50) and scale 2, the point (50, 50) stays put and (60, 50) moves to (70, 50).
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as b1.DrawContextImpl).getCanvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        // Scale around the pivot point
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Same hit test as findScrollableTarget, but the view must be clickable and visible rather
     * than of a scrolling type.
     */
    override fun findClickableTarget(
        view: View,
        x: Float,
        y: Float
    ): J8.TouchTarget? {
        if (isPointInsideView(view, x, y, value as IntArray) && view.isClickable && view.visibility == 0) {
            return J8.TouchTarget(
                WeakReference(view)
            )
        }
        return null
    }

    fun translate(left: Float, top: Float) {
        (value as b1.DrawContextImpl).getCanvas().translate(left, top)
    }

    /**
     * Writes a function declaration: modifiers and the fun keyword, type parameters and receiver,
     * then name, value parameters, return type and where-clause.
     */
    fun renderFunction(
        descriptor: Ob.FunctionDecl,
        options: StringBuilder
    ) {
        val fb = options
        val q = value as sc.DeclarationRenderer
        // When rendering starts from the name, everything before it is skipped: modifiers, the fun
        // keyword, type parameters and the receiver.
        val startFromName = q.startsFromName()
        val renderOptions = q.options

        if (!startFromName) {
            val properties = sc.RenderOptions.PROPERTIES
            // With startFromDeclarationKeyword set, annotations and modifiers are skipped, but the
            // fun keyword and everything after it are still written.
            if (!(renderOptions.startFromDeclarationKeyword.read(properties[5], renderOptions) as Boolean)) {
                q.renderContextReceivers(fb, (descriptor as Ob.CallableMemberDecl).getContextReceiverParameters())
                q.renderAnnotations(fb, descriptor, null)
                q.renderVisibility((descriptor as Ob.VisibleMemberDecl).visibility, fb)
                q.renderModalityForCallable(descriptor, fb)
                if (renderOptions.renderFunctionModifiers.read(properties[44], renderOptions) as Boolean) {
                    q.renderMemberModifiers(descriptor, fb)
                }
                q.renderOverride(descriptor, fb)
                if (renderOptions.renderFunctionModifiers.read(properties[44], renderOptions) as Boolean) {
                    // Inherited operator/infix modifiers are only repeated when asked to
                    val isOperator = descriptor.isOperator &&
                        (descriptor as Ob.CallableDecl).getOverriddenDescriptors().let { overridden ->
                            overridden.isEmpty() ||
                                overridden.none { (it as Ob.FunctionDecl).isOperator } ||
                                (renderOptions.alwaysRenderModifiers.read(sc.RenderOptions.PROPERTIES[39], renderOptions) as Boolean)
                        }
                    val isInfix = descriptor.isInfix &&
                        (descriptor as Ob.CallableDecl).getOverriddenDescriptors().let { overridden ->
                            overridden.isEmpty() ||
                                overridden.none { (it as Ob.FunctionDecl).isInfix } ||
                                (renderOptions.alwaysRenderModifiers.read(sc.RenderOptions.PROPERTIES[39], renderOptions) as Boolean)
                        }
                    // For example, an override of an operator plus whose overridden function is
                    // also an operator omits operator, unless alwaysRenderModifiers is set. A
                    // function with no overrides always shows its own operator or infix modifier.
                    q.renderModifier(fb, descriptor.isTailrec(), "tailrec")
                    q.renderModifier(fb, descriptor.isSuspend, "suspend")
                    q.renderModifier(fb, descriptor.isInline, "inline")
                    q.renderModifier(fb, isInfix, "infix")
                    q.renderModifier(fb, isOperator, "operator")
                } else {
                    q.renderModifier(fb, descriptor.isSuspend, "suspend")
                }
                q.renderMemberKind(descriptor, fb)
                // Verbose output adds inline markers for the two hidden-function states, each
                // followed by a space.
                if (q.isVerbose()) {
                    if (descriptor.isHiddenToOvercomeSignatureClash()) {
                        fb.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (descriptor.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        fb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            fb.append(q.renderKeyword("fun"))
            fb.append(" ")
            q.renderTypeParameters(fb, (descriptor as Ob.CallableMemberDecl).typeParameters, true)
            q.renderReceiver(descriptor, fb)
        }

        q.renderName(descriptor, fb, true)
        q.renderValueParameters(fb, (descriptor as Ob.CallableMemberDecl).getValueParameters(), (descriptor as Ob.CallableMemberDecl).hasSynthesizedParameterNames())
        q.renderReceiverAfterName(descriptor, fb)
        val returnType: Hc.TypeRef? = (descriptor as Ob.CallableMemberDecl).returnType
        val properties = sc.RenderOptions.PROPERTIES
        // With renderUnitReturnType off, a Unit return type is left out and any other type is
        // written. With it on, or when the type is null, ": " and the type, or [NULL], are always
        // appended. withoutReturnType suppresses all of this.
        if (!(renderOptions.withoutReturnType.read(properties[10], renderOptions) as Boolean)) {
            if (!(renderOptions.renderUnitReturnType.read(properties[9], renderOptions) as Boolean) && returnType != null) {
                if (!Lb.BuiltinChecks.isConstructedFrom(returnType, Lb.BuiltinNames.UNIT)) {
                    fb.append(": ")
                    fb.append(if (returnType == null) "[NULL]" else q.renderType(returnType))
                }
            } else {
                fb.append(": ")
                fb.append(if (returnType == null) "[NULL]" else q.renderType(returnType))
            }
        }
        q.renderWhereSuffix(fb, (descriptor as Ob.CallableMemberDecl).typeParameters)
    }

    /**
     * Policy ordinal 0 writes the modifiers, then for example "getter for " and the property
     * declaration. Ordinal 1 renders the accessor as an ordinary function, and ordinal 2 writes
     * nothing. Any other ordinal throws.
     */
    fun renderAccessor(
        desc: Ob.AccessorDecl,
        stringBuilder: StringBuilder,
        mode: String
    ) {
        val builder = stringBuilder
        val renderer = value as sc.DeclarationRenderer
        val options = renderer.options
        val policy = options.accessorRenderingPolicy.read(sc.RenderOptions.PROPERTIES[32], options) as sc.AccessorRenderPolicy

        when (policy.ordinal) {
            0 -> {
                renderer.renderMemberModifiers(desc, builder)
                builder.append(mode + " for ")
                val correspondingProperty = ((desc as Any) as Rb.AccessorDeclImpl).getCorrespondingProperty()
                sc.DeclarationRenderer.renderProperty(renderer, correspondingProperty, builder)
            }

            1 -> renderFunction(desc, builder)
            2 -> return
            else -> throw G4.UnmatchedCaseException(0)
        }
    }

    /**
     * Has no effect; neither initialization nor stop does any work on this holder.
     */
    override fun onInitialize(
        sdkCore: g7.SdkCore,
        context: Context
    ) {
    }

    /**
     * Always false, so the spring spec this holder adapts is reported as finite.
     */
    override fun isInfinite(): Boolean {
        return false
    }

    override fun onStop(context: Context) {
    }

    /**
     * This and the other animation queries forward unchanged to the adapter built by the spring
     * constructor that sets kind 26.
     */
    override fun getDurationNanos(
        initialValue: y.AnimVector,
        targetValue: y.AnimVector,
        initialVelocity: y.AnimVector
    ): Long {
        return (value as n4.SpecAdapter).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * Closing a submenu first closes the whole menu tree from its root, passing false to close.
     * The presenter's callback, if one is set, is then told about the close.
     */
    override fun onCloseMenu(
        menu: o.MenuModel,
        allMenusAreClosing: Boolean
    ) {
        if (menu is o.SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (value as MenuPresenterBase).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Tries connection plans from the plan source in value until one yields a pooled connection.
     */
    fun awaitResponse(): wd.PooledConnection {
        var firstException: IOException? = null
        // The loop ends on success, when plans run out, or when the call is canceled. Cancellation
        // is checked only between attempts.
        while (!(value as wd.PlanSource).call.canceled) {
            try {
                val plan = (value as wd.PlanSource).plan()
                if (!plan.isReady) {
                    // The TLS and later steps run only when the TCP step neither failed nor
                    // proposed another plan.
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.connectTlsEtc()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    // A proposed follow-up plan is placed at the front of deferredPlans, and the
                    // loop retries at once without checking hasNext.
                    if (nextPlan != null) {
                        (value as wd.PlanSource).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                // Reached directly for a plan that is already ready, or after the connect steps
                // succeed without a follow-up plan.
                return plan.handleSuccess()
            } catch (e: IOException) {
                // The first failure is the one that gets thrown. Later failures are attached as
                // suppressed exceptions, so after three failed plans the thrown exception carries
                // two suppressed ones.
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }

                // Gives up only when the source reports no further plan to try.
                if (!(value as wd.PlanSource).hasNext(null)) {
                    throw firstException
                }
            }
        }
        // Cancellation surfaces as IOException("Canceled"), even if failures were collected before
        // it.
        throw IOException("Canceled")
    }

    override fun getPlanSource(): wd.PlanSource = (value as wd.PlanSource)

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: y.AnimVector,
        targetValue: y.AnimVector,
        initialVelocity: y.AnimVector
    ): y.AnimVector {
        return (value as n4.SpecAdapter).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    fun visitModule(
        module: Rb.ModuleDecl,
        stringBuilder: Any?
    ): Any? {
        val builder = stringBuilder as StringBuilder
        (value as sc.DeclarationRenderer).renderName(module, builder, true)
        return Unit
    }

    /**
     * Like visitPackageView, but with the package-fragment keyword and " in " before the
     * containing module in debug mode.
     */
    fun visitPackageFragment(
        packageFragment: Rb.PackageFragmentDecl,
        stringBuilder: Any?
    ): Any? {
        val builder = stringBuilder as StringBuilder
        val renderer = value as sc.DeclarationRenderer
        builder.append(renderer.renderKeyword("package-fragment"))
        val fqName = packageFragment.fqName.unsafe
        val name = renderer.escape(f1.FqNameFormatter.render(qc.QualifiedName.pathSegments(fqName)))
        if (name.length > 0) {
            builder.append(" ")
            builder.append(name)
        }
        if (renderer.options.debugMode()) {
            val target = builder.append(" in ")
            renderer.renderName(packageFragment.getContainingModule(), target, false)
        }
        return Unit
    }

    /**
     * Offers the item first to the toolbar's menu host helper, then to the toolbar's own listener.
     * That listener passes it to the action bar's window callback with feature id 0. Returns true
     * only if one of them consumed the item, and false when the menu view has no listener.
     */
    override fun onMenuItemSelected(
        menu: o.MenuModel,
        item: MenuItem
    ): Boolean {
        val listener = (value as ActionMenuView).mOnMenuItemClickListener
        if (listener != null) {
            val toolbar = (listener as ToolbarMenuClickAdapter).toolbar
            val consumed: Boolean
            if (toolbar.mMenuHostHelper.onMenuItemSelected(item)) {
                consumed = true
            } else {
                val toolbarListener = toolbar.mOnMenuItemClickListener
                consumed = if (toolbarListener != null) {
                    (toolbarListener as l.ActionBarMenuListener).actionBar.windowCallback.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (consumed) {
                return true
            }
        }
        return false
    }

    /**
     * Writes only the receiver's name, with no type or modifiers.
     */
    fun visitReceiverParameter(
        receiver: Rb.ReceiverParameterDecl,
        stringBuilder: Any?
    ): Any? {
        val builder = stringBuilder as StringBuilder
        builder.append((receiver as Rb.NamedDecl).name)
        return Unit
    }

    /**
     * State and position notifications have no effect on this holder.
     */
    override fun onStateChanged(i: Int) {}

    /**
     * Writes a class-like declaration: modifiers and keyword, then the name (with special handling
     * for companion objects), then type parameters, primary constructor, supertypes and
     * where-clause.
     */
    fun visitClass(
        klass: Rb.ClassDeclBase,
        stringBuilder: Any?
    ): Any? {
        val builder = stringBuilder as StringBuilder
        val renderer = value as sc.DeclarationRenderer
        val classDecl = klass as Ob.ClassDecl
        // Enum entries skip visibility here, and later skip type parameters, the constructor,
        // supertypes and the where-clause.
        val isEnumEntry = classDecl.kind == Ob.ClassKindType.ENUM_ENTRY
        if (!renderer.startsFromName()) {
            renderer.renderContextReceivers(builder, classDecl.getContextReceivers())
            renderer.renderAnnotations(builder, klass, null)
            if (!isEnumEntry) {
                renderer.renderVisibility(classDecl.visibility, builder)
            }
            // Modality is left out where it is implied: for an abstract interface, and for a final
            // singleton such as an object.
            if ((classDecl.kind != Ob.ClassKindType.INTERFACE || classDecl.getModality() != Ob.ModalityKind.ABSTRACT) &&
                (!classDecl.kind.isSingleton() || classDecl.getModality() != Ob.ModalityKind.FINAL)
            ) {
                renderer.renderModality(classDecl.getModality(), builder, sc.DeclarationRenderer.implicitModalityOf(klass))
            }
            renderer.renderMemberModifiers(klass, builder)
            // Each modifier is written only if the renderer is configured to show it and the class
            // actually has it.
            renderer.renderModifier(builder, renderer.getModifiers().contains(sc.ModifierKind.INNER) && (klass as Ob.InnerAwareClassifier).isInner(), "inner")
            renderer.renderModifier(builder, renderer.getModifiers().contains(sc.ModifierKind.DATA) && classDecl.isData, "data")
            renderer.renderModifier(builder, renderer.getModifiers().contains(sc.ModifierKind.INLINE) && classDecl.isInline, "inline")
            renderer.renderModifier(builder, renderer.getModifiers().contains(sc.ModifierKind.VALUE) && classDecl.isValue(), "value")
            renderer.renderModifier(builder, renderer.getModifiers().contains(sc.ModifierKind.FUN) && classDecl.isFun(), "fun")
            // Order matters here. Type aliases are checked first, then companion objects, and only
            // then does the class kind's ordinal pick the keyword; an ordinal above 5 throws.
            val keyword = if ((klass as Any) is Ob.TypeAliasDecl) {
                "typealias"
            } else if (classDecl.isCompanionObject()) {
                "companion object"
            } else {
                when (classDecl.kind.ordinal) {
                    0 -> "class"
                    1 -> "interface"
                    2 -> "enum class"
                    3 -> "enum entry"
                    4 -> "annotation class"
                    5 -> "object"
                    else -> throw G4.UnmatchedCaseException(0)
                }
            }
            builder.append(renderer.renderKeyword(keyword))
        }
        // A companion object gets "of " plus its container's name only when the option asks for
        // it. Its own name is written only in verbose mode or when it differs from the default
        // companion name.
        val isCompanion = tc.DescriptorChecks.isCompanionObject(klass)
        val options = renderer.options
        if (!isCompanion) {
            if (!renderer.startsFromName()) {
                sc.DeclarationRenderer.renderSpaceIfNeeded(builder)
            }
            renderer.renderName(klass, builder, true)
        } else {
            if (options.renderCompanionObjectName.read(sc.RenderOptions.PROPERTIES[31], options) as Boolean) {
                if (renderer.startsFromName()) {
                    builder.append("companion object")
                }
                sc.DeclarationRenderer.renderSpaceIfNeeded(builder)
                val container = (klass as Ob.DeclarationNode).getContainingDeclaration()
                if (container != null) {
                    builder.append("of ")
                    val name = container.name
                    builder.append(renderer.renderSimpleName(name, false))
                }
            }
            if (renderer.isVerbose() || (klass as Ob.DeclarationNode).name != qc.SpecialNameConstants.DEFAULT_COMPANION) {
                if (!renderer.startsFromName()) {
                    sc.DeclarationRenderer.renderSpaceIfNeeded(builder)
                }
                val name = (klass as Ob.DeclarationNode).name
                builder.append(renderer.renderSimpleName(name, true))
            }
        }
        if (!isEnumEntry) {
            val typeParameters = classDecl.getDeclaredTypeParameters()
            renderer.renderTypeParameters(builder, typeParameters, false)
            renderer.renderCapturedTypeParameters(klass, builder)
            // Singletons have no primary constructor to show. For other classes, when the option
            // is on, the primary constructor is written with its annotations, visibility, keyword
            // and parameters.
            if (!classDecl.kind.isSingleton()) {
                if (options.classWithPrimaryConstructor.read(sc.RenderOptions.PROPERTIES[7], options) as Boolean) {
                    val primaryConstructor = classDecl.getPrimaryConstructor()
                    if (primaryConstructor != null) {
                        builder.append(" ")
                        renderer.renderAnnotations(builder, primaryConstructor, null)
                        val constructorImpl = primaryConstructor as Rb.FunctionDeclImpl
                        renderer.renderVisibility(constructorImpl.visibility, builder)
                        builder.append(renderer.renderKeyword("constructor"))
                        renderer.renderValueParameters(builder, constructorImpl.getValueParameters(), (primaryConstructor as Ob.CallableMemberDecl).hasSynthesizedParameterNames())
                    }
                }
            }
            // Supertypes are skipped when the option is on or the class's default type is Nothing.
            // Otherwise they are joined with ", " after ": ".
            if (!(options.withoutSuperTypes.read(sc.RenderOptions.PROPERTIES[22], options) as Boolean) &&
                !Lb.BuiltinChecks.isNothingType(classDecl.getDefaultType())
            ) {
                val supertypes = (klass as Ob.ClassifierDecl).getTypeConstructor().getSupertypes()
                // A lone Any supertype is implied and not rendered
                if (!supertypes.isEmpty() &&
                    (supertypes.size != 1 || !Lb.BuiltinChecks.isAnyType(supertypes.iterator().next() as Hc.TypeRef))
                ) {
                    sc.DeclarationRenderer.renderSpaceIfNeeded(builder)
                    builder.append(": ")
                    supertypes.joinTo(builder, ", ", transform = sc.RendererCallback(renderer, 1))
                }
            }
            renderer.renderWhereSuffix(builder, typeParameters)
        }
        return Unit
    }

    fun visitTypeParameter(
        typeParameter: Rb.TypeParameterDeclImpl,
        stringBuilder: Any?
    ): Any? {
        val builder = stringBuilder as StringBuilder
        val renderer = value as sc.DeclarationRenderer
        renderer.renderTypeParameter(typeParameter, builder, true)
        return Unit
    }

    /**
     * Returns false for the presenter's own menu, compared by identity. The cast that follows
     * throws ClassCastException unless subMenu is a sub menu model. After that, the callback, if
     * set, decides the result.
     */
    override fun onOpenSubMenu(subMenu: o.MenuModel): Boolean {
        val us = value as MenuPresenterBase

        if (subMenu === us.menu) {
            return false
        }
        (subMenu as o.SubMenuModel).item
        val callback = us.callback
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu)
        }
        return false
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: y.AnimVector,
        targetValue: y.AnimVector,
        initialVelocity: y.AnimVector
    ): y.AnimVector {
        return (value as n4.SpecAdapter).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(
        initialValue: y.AnimVector,
        targetValue: y.AnimVector,
        initialVelocity: y.AnimVector
    ): y.AnimVector {
        return (value as n4.SpecAdapter).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun onPositionSelected(i: Int) {}

    override fun onPositionScrolled(
        i: Int,
        f: Float
    ) {
    }

    /**
     * Kinds 10 and 11 append the wrapped fragment to the default text in braces. Every other kind
     * uses the default text alone.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> {
                val promise = value as u6.HostFragment
                "${super.toString()}{fragment=$promise}"
            }

            11 -> {
                val promise = value as u6.OverlayFragment
                "${super.toString()}{fragment=$promise}"
            }

            else -> super.toString()
        }
    }

    /**
     * Forwards menu mode changes to the menu view's builder callback when one is set.
     */
    override fun onMenuModeChange(menu: o.MenuModel) {
        val callback = (value as ActionMenuView).mMenuBuilderCallback
        callback?.onMenuModeChange(menu)
    }

    /**
     * Pushes the pieces of [piece] onto the stack, merging small trees so that
     * the resulting rope stays balanced.
     */
    fun balance(piece: rc.ByteSequence) {
        // A balanced piece is placed as a whole. An unbalanced rope is split, and its halves are
        // fed in left then right, recursively.
        if (piece.isBalanced()) {
            val size = piece.size()
            val minLengths = rc.RopeSequence.MIN_LENGTH_BY_DEPTH
            // Finds the bin whose minimum length is at most size. A hit returns its own index; a
            // miss turns the insertion point p into p - 1. So a size strictly between
            // minLengths[k] and minLengths[k + 1] gives depth k.
            var depth = Arrays.binarySearch(minLengths, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            val depthBinForLength = minLengths[depth + 1]
            @Suppress("UNCHECKED_CAST")
            val stack = value as Stack<rc.ByteSequence>
            // If the top of the stack is shorter than the next bin's minimum, pushing the piece
            // alone would unbalance the result, so smaller trees are merged first. Otherwise the
            // piece is simply pushed.
            if (!stack.isEmpty() && stack.peek().size() < depthBinForLength) {
                val binStart = minLengths[depth]
                var newTree = stack.pop()
                // Pops each further tree shorter than this bin's minimum and joins it as the left
                // side, so the original byte order is kept.
                while (!stack.isEmpty() && stack.peek().size() < binStart) {
                    val left = stack.pop()
                    newTree = rc.RopeSequence(left, newTree)
                }
                var rope = rc.RopeSequence(newTree, piece)
                // The merged rope then keeps absorbing stack entries while the top is smaller than
                // the minimum of the bin above the rope's own depth. It stops at the first larger
                // entry or an empty stack.
                while (!stack.isEmpty()) {
                    val lengths = rc.RopeSequence.MIN_LENGTH_BY_DEPTH
                    var ropeDepth = Arrays.binarySearch(lengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    ropeDepth++
                    val binEnd = lengths[ropeDepth]
                    if (stack.peek().size() >= binEnd) {
                        break
                    }
                    val left = stack.pop()
                    rope = rc.RopeSequence(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(piece)
            return
        }
        // An unbalanced piece must be a rope. Any other type is rejected with an
        // IllegalArgumentException whose message names its class.
        if (piece !is rc.RopeSequence) {
            val type = piece.javaClass.toString()
            // The capacity hint is the class text plus 49, the exact length of the fixed message
            // prefix including its trailing space.
            val length = type.length + 49
            val message = com.google.android.gms.internal.atv_ads_framework.a_2.l(
                StringBuilder(length),
                "Has a new type of ByteString been created? Found ",
                type
            )
            throw IllegalArgumentException(message)
        }
        balance(piece.left)
        balance(piece.right)
    }

    /**
     * Queues a load for key through the LoaderQueue in value, as set up by obtainShared. The
     * returned Future tracks that load.
     */
    fun submit(key: String, callback: f1.LoadCallback): Future<*> {
        return (value as i1.LoaderQueue).load(key, null, callback)
    }

    fun visitPropertyGetter(
        getter: Rb.GetterDecl,
        stringBuilder: Any?
    ): Any? {
        renderAccessor(getter, stringBuilder as StringBuilder, "getter")
        return Unit
    }

    /**
     * For kind 23, returns the spring for that dimension, so index must lie within the array. For
     * kind 24, returns the one shared spring whatever the index. Otherwise, value is cast to a
     * spec.
     */
    fun getElement(index: Int): y.FloatSpec {
        return when (kind) {
            23 -> (value as Array<y.FloatSpring>)[index]
            24 -> value as y.FloatSpring
            else -> value as y.FloatSpec
        }
    }
}

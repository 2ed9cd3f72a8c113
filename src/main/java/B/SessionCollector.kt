/*
 * Follows one tap and an optional second tap inside a pointer-await scope, starting helper
 * coroutines on scope at each stage and sending a position to onResult. invoke copies the block
 * through create, puts the await scope into slot0, and then drives invokeSuspend, where label
 * decides where a resume picks up. slot0, slot1, slot2 and downChange carry scopes, jobs and
 * changes across suspensions, and what each holds depends on the label stored with it. Each helper
 * started with launchAfter is tied to the job of its stage. Press helpers start only when the
 * press block is not PointerGestures.defaultPress.
 */
package B

import callbacks.GestureCallback
import continuation.Resumable
import core.ResultChecks
import coroutines.ActiveJob
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import errors.UnmatchedBranchException
import functions.BinaryFunction
import functions.TernaryFunction
import functions.UnaryFunction
import geometry.Position
import intrinsics.SuspendState
import lambdas.RestrictedLambda
import lambdas.SuspendBlock
import pointer.PointerAwaitScope
import pointer.PointerChange
import pointer.PointerPass

class SessionCollector(
    @JvmField val scope: CoroutineScope,
    onPress: TernaryFunction,
    firstCallback: GestureCallback?,
    secondCallback: GestureCallback?,
    @JvmField val onResult: UnaryFunction?,
    @JvmField val controller: FlowCollectBlock,
    completion: Resumable?,
) : RestrictedLambda(2, completion), BinaryFunction {
    @JvmField var slot1: Any? = null
    @JvmField var slot2: Any? = null
    @JvmField var downChange: PointerChange? = null
    @JvmField var label: Int = 0
    @JvmField var slot0: Any? = null
    @JvmField val block: SuspendBlock = onPress as SuspendBlock

    override fun create(value: Any?, completion: Resumable): Resumable {
        val controller = this.controller
        val block = this.block
        val scope = this.scope
        val onResult = this.onResult
        val collector = SessionCollector(scope, block as TernaryFunction, null, null, onResult, controller, completion)
        collector.slot0 = value
        return collector
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Resumable) as SessionCollector).invokeSuspend(Unit)

    /**
     * Each resume first rethrows a failed result and then reloads its locals from the slots saved
     * for its label. Labels 0 and 1 lead to the first-down handling, 2 and 3 to the first release,
     * and 5 to 7 to the second tap. Labels 4 and 8 only launch a timeout block behind their job
     * and finish.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspendState.SUSPENDED
        val state = label
        val pending = ReleasePending.INSTANCE
        val block = this.block
        val done = Unit
        val controller = this.controller
        val pass = PointerPass.Main
        val scope = this.scope
        val onResult = this.onResult
        // Each state resumes after the first down, after the first release or after the second release.
        var downScope: PointerAwaitScope? = null
        lateinit var firstJob: ActiveJob
        var firstUp: PointerChange? = null
        var secondRelease = false
        lateinit var secondJob: ActiveJob
        lateinit var tapDown: PointerChange
        var secondUp: PointerChange? = null
        when (state) {
            0 -> {
                ResultChecks.throwIfFailure(outcome)
                val awaitScope = slot0 as PointerAwaitScope
                slot0 = awaitScope
                // label is set before the call, so a later resume enters case 1 with the down
                // change as its result, and case 1 reloads the scope from slot0.
                label = 1
                outcome = PointerGestures.awaitDown(awaitScope, this, 3)
                if (outcome === suspended) {
                    return suspended
                }
                downScope = awaitScope
            }
            1 -> {
                downScope = slot0 as PointerAwaitScope
                ResultChecks.throwIfFailure(outcome)
            }
            2 -> {
                firstJob = slot1 as ActiveJob
                ResultChecks.throwIfFailure(outcome)
                firstUp = outcome as PointerChange?
            }
            3 -> {
                firstJob = slot2 as ActiveJob
                val firstDown = slot1 as PointerChange
                ResultChecks.throwIfFailure(outcome)
                val release = outcome as ReleaseResult
                if (release == pending) {
                    val position = firstDown.position
                    throw NullPointerException()
                }
                // A successful release carries the up change. A canceled release becomes null,
                // which later picks the cancel block over the release block.
                firstUp = when (release) {
                    is ReleaseSuccess -> release.change
                    is ReleaseCanceled -> null
                    else -> throw UnmatchedBranchException(0)
                }
            }
            4 -> {
                val job = slot0 as ActiveJob
                ResultChecks.throwIfFailure(outcome)
                // Label 4 is only reached on resume; it schedules the first timeout block behind
                // the saved job and ends.
                PointerGestures.launchAfter(scope, job, FirstTimeoutBlock(controller, null))
                return done
            }
            5 -> {
                val pressJob = slot2 as ActiveJob
                val firstDown = slot1 as PointerChange
                val awaitScope = slot0 as PointerAwaitScope
                ResultChecks.throwIfFailure(outcome)
                val secondDown = outcome as PointerChange?
                if (secondDown == null) {
                    if (onResult != null) {
                        // No second down arrived, so the first down's position is reported as a
                        // single tap.
                        onResult.invoke(Position(firstDown.position))
                        return done
                    }
                    return done
                }
                // The second-down helper receives the earlier press job and is started with the
                // same launcher arguments as the first-down helper.
                val job = CoroutineLauncher.launch(scope, null, SecondDownBlock(pressJob, controller, null), 1)
                if (block !== PointerGestures.defaultPress) {
                    PointerGestures.launchAfter(scope, job, SecondPressBlock(block, controller, secondDown, null))
                }
                // The slots are rewritten before the await so that label 6 can reload the new job
                // from slot0 and the first down from slot1. slot2 is cleared because it no longer
                // holds a job.
                slot0 = job
                slot1 = firstDown
                slot2 = null
                label = 6
                outcome = PointerGestures.awaitRelease(awaitScope, pass, this)
                if (outcome === suspended) {
                    return suspended
                }
                // If the release finished without suspending, execution falls through with the
                // same locals that case 6 would reload.
                tapDown = firstDown
                secondJob = job
                secondUp = outcome as PointerChange?
                secondRelease = true
            }
            6 -> {
                tapDown = slot1 as PointerChange
                secondJob = slot0 as ActiveJob
                ResultChecks.throwIfFailure(outcome)
                secondUp = outcome as PointerChange?
                secondRelease = true
            }
            7 -> {
                val secondDown = downChange
                tapDown = slot2 as PointerChange
                secondJob = slot1 as ActiveJob
                ResultChecks.throwIfFailure(outcome)
                val release = outcome as ReleaseResult
                if (release == pending) {
                    val position = secondDown!!.position
                    throw NullPointerException()
                }
                // This is the same release mapping as for the first tap: success gives the up
                // change and cancel gives null.
                secondUp = when (release) {
                    is ReleaseSuccess -> release.change
                    is ReleaseCanceled -> null
                    else -> throw UnmatchedBranchException(0)
                }
                secondRelease = true
            }
            8 -> {
                val job = slot0 as ActiveJob
                ResultChecks.throwIfFailure(outcome)
                PointerGestures.launchAfter(scope, job, SecondTimeoutBlock(controller, null))
                return done
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Only labels 0 and 1 set downScope, so this block runs once per session, right after the
        // first down.
        if (downScope != null) {
            val change = outcome as PointerChange
            change.consume()
            // The down change is consumed before the helpers start. This job is then passed to
            // launchAfter for the press helper, and later for the release or cancel block.
            val job = CoroutineLauncher.launch(scope, null, FirstDownBlock(controller, null), 1)
            if (block !== PointerGestures.defaultPress) {
                PointerGestures.launchAfter(scope, job, FirstPressBlock(block, controller, change, null))
            }
            slot0 = downScope
            slot1 = job
            label = 2
            outcome = PointerGestures.awaitRelease(downScope, pass, this)
            if (outcome === suspended) {
                return suspended
            }
            firstJob = job
            firstUp = outcome as PointerChange?
        }
        // Only the label 5 to 7 paths set secondRelease, so this branch finishes the second tap.
        if (secondRelease) {
            val up = secondUp
            if (up != null) {
                up.consume()
                PointerGestures.launchAfter(scope, secondJob, SecondReleaseBlock(controller, null))
                throw NullPointerException()
            }
            // The second pointer was canceled, so the cancel block is scheduled behind the second
            // job and the first down's position is reported.
            PointerGestures.launchAfter(scope, secondJob, SecondCancelBlock(controller, null))
            if (onResult != null) {
                onResult.invoke(Position(tapDown.position))
                return done
            }
            return done
        }
        // For a single tap, a null up means the first release was canceled: the cancel block runs
        // and nothing is reported. Otherwise the up is consumed, the release block runs, and the
        // up's position goes to onResult if that is set.
        val up = firstUp
        if (up == null) {
            PointerGestures.launchAfter(scope, firstJob, FirstCancelBlock(controller, null))
        } else {
            up.consume()
            PointerGestures.launchAfter(scope, firstJob, FirstReleaseBlock(controller, null))
        }
        if (up != null && onResult != null) {
            onResult.invoke(Position(up.position))
        }
        return done
    }
}

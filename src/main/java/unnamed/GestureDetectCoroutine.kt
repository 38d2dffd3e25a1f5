/*
 * Holds two suspend lambdas over a pointer scope, chosen by mode. Mode 0 is built from a time and
 * a DragState; it awaits DragDetection.awaitSlop and reports Drag, Up or Cancel. Mode 1 is built
 * from a PointerChange; it returns the first change whose uptime is at least 40 ms after that
 * change's uptime. invoke goes through create, which binds a fresh instance to the event scope,
 * and then runs invokeSuspend. label, pointerScope and timeMillis carry each mode's state across
 * its one suspension point.
 */
package unnamed

class GestureDetectCoroutine private constructor(
    @JvmField val mode: Int,
    @JvmField var timeMillis: Long,
    @JvmField val pointers: Any?,
    completion: Continuation?
) : ArityFunctionBase(2, completion), TwoArgCallable {
    @JvmField var label: Int = 0
    @JvmField var pointerScope: Any? = null

    constructor(timeMillis: Long, dragState: DragState, completion: Continuation?) :
        this(0, timeMillis, dragState, completion)

    constructor(change: PointerChange, completion: Continuation?) :
        this(1, 0L, change, completion)

    override fun invoke(scope: Any?, arg: Any?): Any? {
        val currentMode = mode
        val unit = Unit
        val eventScope = scope as PointerScope
        val completion = arg as Continuation
        // Both modes take the same path here; the mode-specific work happens in create and
        // invokeSuspend.
        return when (currentMode) {
            0 -> (create(completion, eventScope) as GestureDetectCoroutine).invokeSuspend(unit)
            else -> (create(completion, eventScope) as GestureDetectCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation?, scope: Any?): Continuation {
        val currentMode = mode
        val captured = pointers
        return when (currentMode) {
            0 -> {
                // The copy keeps the mode of the constructor it is built with, so the dispatch on
                // mode stays the same in the new instance.
                val coroutine = GestureDetectCoroutine(timeMillis, captured as DragState, completion)
                coroutine.pointerScope = scope
                coroutine
            }
            else -> {
                val coroutine = GestureDetectCoroutine(captured as PointerChange, completion)
                coroutine.pointerScope = scope
                coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentMode = mode
        val captured = pointers
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (currentMode) {
            0 -> {
                val dragState = captured as DragState
                val currentLabel = label
                var outcome = result
                val scope: PointerScope?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = pointerScope as PointerScope?
                    ResultHelper.throwOnFailure(outcome)
                } else {
                    ResultHelper.throwOnFailure(outcome)
                    scope = pointerScope as PointerScope?
                    val n = timeMillis
                    val callback = PointerCallback(23, dragState)
                    // pointerScope and label are written before suspending because the label-1
                    // branch reads the scope back from this field.
                    pointerScope = scope
                    label = 1
                    // A result other than COROUTINE_SUSPENDED means awaitSlop finished at once, so
                    // control falls through with that result and no resume happens.
                    val awaited = DragDetection.awaitSlop(scope, n, callback, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    outcome = awaited
                }
                // An unspecified position has both packed halves set to the NaN pattern
                if ((outcome as PointerChange?) != null &&
                    (dragState.position and 0x7fffffff7fffffffL) != 9205357640488583168L
                ) {
                    return GestureResult.Drag
                }
                // Reached when awaitSlop yields null or the drag position has the unspecified
                // pattern. If the first change of the current event went up, it is consumed and
                // the result is Up; otherwise the result is Cancel.
                val change = Lists.first(scope!!.node.currentEvent.changes) as PointerChange?
                return if (PointerChecks.changedToUp(change)) {
                    change!!.consume()
                    GestureResult.Up
                } else {
                    GestureResult.Cancel
                }
            }
            else -> {
                val currentLabel = label
                val target: Long
                val scope: PointerScope?
                var last: PointerChange
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, timeMillis no longer holds the constructor value; it holds the
                    // target time that was stored before suspending.
                    target = timeMillis
                    scope = pointerScope as PointerScope?
                    ResultHelper.throwOnFailure(result)
                    last = result as PointerChange
                    // If the change that resumed us already reaches the target, it is returned
                    // without waiting again.
                    if (last.uptimeMillis >= target) {
                        return last
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    scope = pointerScope as PointerScope?
                    val start = (captured as PointerChange).uptimeMillis
                    scope!!.viewConfiguration()
                    // Example: a change at uptime 1000 gives target 1040. A later change at 1030
                    // loops again; one at 1045 is returned.
                    target = 40L + start
                }
                do {
                    // The scope, target and label are saved before every await, because any
                    // iteration may be the one that suspends.
                    pointerScope = scope
                    timeMillis = target
                    label = 1
                    val awaited = PointerEvents.awaitChange(scope, this, 3)
                    if (awaited === suspended) {
                        return suspended
                    }
                    last = awaited as PointerChange
                } while (last.uptimeMillis < target)
                return last
            }
        }
    }
}

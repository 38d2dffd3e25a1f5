/*
 * Runs a press handler as a three-argument suspend lambda. Each call copies the captured scope,
 * sink and holder into a fresh instance. That instance launches a PressStartBlock, waits on
 * tryAwaitRelease, then launches a PressEndBlock with whether the press was released.
 */
package unnamed

class DelayedStatusCheck(
    @JvmField val scope: LaunchScope,
    @JvmField val callback: InteractionSink,
    @JvmField val listener: PressHolder,
    completion: Continuation?
) : ArityFunctionBase(3, completion), ThreeArgCallable {
    @JvmField var state: Int = 0
    @JvmField var source: PressScope? = null
    @JvmField var delayMs: Long = 0L

    override fun invoke(pressScope: Any?, offset: Any?, completion: Any?): Any? {
        val pressed = pressScope as PressScope
        val packed = (offset as PackedOffset).packedValue
        val continuation = completion as Continuation
        val sink = callback
        val holder = listener
        // A new instance per call keeps each press's source, offset and resume state apart from
        // this captured template, so overlapping presses do not share fields.
        val cont = DelayedStatusCheck(scope, sink, holder, continuation)
        cont.source = pressed
        // delayMs receives the packed offset value, which is the value later handed to
        // PressStartBlock.
        cont.delayMs = packed
        return cont.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val currentState = state
        val launchScope = scope
        if (currentState != 0) {
            if (currentState != 1) {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultHelper.throwOnFailure(outcome)
        } else {
            ResultHelper.throwOnFailure(outcome)
            val src = source
            val d = delayMs
            // The start block is launched and not awaited, so it runs alongside the wait for
            // release below.
            CoroutineBuilders.launch(launchScope, null, null, PressStartBlock(callback, d, listener, null, 6), 3)
            // state is set to 1 before the suspending call, so a later resume skips the launch and
            // goes straight to reading the Boolean result.
            state = 1
            outcome = src!!.tryAwaitRelease(this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // outcome is the Boolean from tryAwaitRelease, arriving either directly or as the resume
        // value in state 1.
        val released = outcome as Boolean
        CoroutineBuilders.launch(launchScope, null, null, PressEndBlock(callback, released, listener, null), 3)
        return Unit
    }
}

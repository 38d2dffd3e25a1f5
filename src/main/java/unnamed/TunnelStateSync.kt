/*
 * Runs a host's work loop as a suspend lambda given a FrameClock. Step 0 waits until the
 * CompositionHost has pending work, either returning at once or parking a CancellableWaiter as the
 * host's workContinuation. Step 1 awaits a frame running a FrameTask over three lists and four
 * HashedSets; these are made once per run and reused on every pass. Step 2 drains awaiting
 * references, disposes released movable states and resets the frame signals, then the loop returns
 * to step 0. The companion helpers clear or abandon those collections under the host's stateLock.
 */
package unnamed

class TunnelStateSync(@JvmField val owner: CompositionHost, completion: Continuation?) :
    ArityFunctionBase(3, completion), ThreeArgCallable {

    /**
     * These fields, together with block, hold the loop's locals across a suspension. Each
     * suspending step writes them first, and a resume with label 1 or 2 reads them back.
     */
    @JvmField var pendingA: MutableList<Any?>? = null
    @JvmField var pendingB: MutableList<Any?>? = null
    @JvmField var pendingC: MutableList<Any?>? = null
    @JvmField var setA: HashedSet? = null
    @JvmField var setB: HashedSet? = null
    @JvmField var setC: HashedSet? = null
    @JvmField var setView: MutableSet<Any?>? = null
    @JvmField var setD: HashedSet? = null
    /**
     * 0 means a fresh start, 1 means resumed after waiting for work, 2 means resumed after a
     * frame.
     */
    @JvmField var label: Int = 0
    @JvmField var block: FrameClock? = null

    override fun invoke(scope: Any?, clock: Any?, continuation: Any?): Any? {
        val frameClock = clock as FrameClock
        val completion = continuation as Continuation
        val cont = TunnelStateSync(owner, completion)
        cont.block = frameClock
        cont.invokeSuspend(Unit)
        // invoke returns COROUTINE_SUSPENDED whatever the loop returns; the loop has no normal
        // exit, only suspending, throwing or the illegal-label return.
        return CoroutineState.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val currentLabel = label
        var clock: FrameClock? = null
        var recompose: MutableList<Any?>? = null
        var insert: MutableList<Any?>? = null
        var apply: MutableList<Any?>? = null
        var firstSet: HashedSet? = null
        var secondSet: HashedSet? = null
        var thirdSet: HashedSet? = null
        var view: MutableSet<Any?>? = null
        var fourthSet: HashedSet? = null
        var step: Int
        // A resume continues at the step matching the label: step 1 after the work wait, step 2
        // after the frame.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                fourthSet = setD
                view = setView
                thirdSet = setC
                secondSet = setB
                firstSet = setA
                apply = pendingC
                insert = pendingB
                recompose = pendingA
                clock = block
                ResultHelper.throwOnFailure(result)
                step = 2
            } else {
                fourthSet = setD
                view = setView
                thirdSet = setC
                secondSet = setB
                firstSet = setA
                apply = pendingC
                insert = pendingB
                recompose = pendingA
                clock = block
                ResultHelper.throwOnFailure(result)
                step = 1
            }
        } else {
            // On a fresh start the collections are allocated once. The same instances are passed
            // to every FrameTask for the life of this run.
            ResultHelper.throwOnFailure(result)
            clock = block
            val list = ArrayList<Any?>()
            val list1 = ArrayList<Any?>()
            val list2 = ArrayList<Any?>()
            val emptySet = HashedSets.EMPTY
            firstSet = HashedSet()
            secondSet = HashedSet()
            thirdSet = HashedSet()
            val wrapped = SetView(thirdSet)
            fourthSet = HashedSet()
            recompose = list
            view = wrapped
            insert = list1
            apply = list2
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    val host = owner
                    val running = CompositionHost.runningHosts
                    synchronized(host.stateLock) {}
                    val waitingHost = owner
                    block = clock
                    pendingA = recompose
                    pendingB = insert
                    pendingC = apply
                    setA = firstSet
                    setB = secondSet
                    setC = thirdSet
                    setView = view
                    setD = fourthSet
                    label = 1
                    var awaited: Any?
                    if (!waitingHost.hasPendingWork()) {
                        // The waiter wraps the intercepted continuation, so resuming it dispatches
                        // back into this coroutine.
                        val waiter = CancellableWaiter(1, Intercepts.intercepted(this))
                        waiter.initCancellability()
                        // Resume at once if work arrived meanwhile, else park the waiter on the host
                        val readyWaiter: CancellableWaiter? = synchronized(waitingHost.stateLock) {
                            if (waitingHost.hasPendingWork()) {
                                waiter
                            } else {
                                waitingHost.workContinuation = waiter
                                null
                            }
                        }
                        // The ready waiter is resumed only after the lock is released.
                        if (readyWaiter != null) {
                            readyWaiter.resume(Unit)
                        }
                        // Any result other than COROUTINE_SUSPENDED is treated as Unit, meaning
                        // work is ready and the loop moves on to step 1.
                        awaited = waiter.getResult()
                        if (awaited !== CoroutineState.COROUTINE_SUSPENDED) {
                            awaited = Unit
                        }
                    } else {
                        awaited = Unit
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    val host = owner
                    val running = CompositionHost.runningHosts
                    // When shouldKeepRunning is false, no frame is awaited and the loop goes back
                    // to waiting for work.
                    if (host.shouldKeepRunning()) {
                        val runningHost = owner
                        val task = FrameTask(runningHost, thirdSet, fourthSet, recompose, insert, firstSet, apply, secondSet, view)
                        block = clock
                        pendingA = recompose
                        pendingB = insert
                        pendingC = apply
                        setA = firstSet
                        setB = secondSet
                        setC = thirdSet
                        setView = view
                        setD = fourthSet
                        label = 2
                        // The suspension is keyed to a frame from the clock. The FrameTask
                        // receives the owner and all reused collections, and label 2 sends a
                        // resume to step 2.
                        if (clock!!.awaitFrame(task, this) === suspended) {
                            return suspended
                        }
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    val host = owner
                    val running = CompositionHost.runningHosts
                    // The awaiting references, both reference maps, nestedStates and
                    // releasedStates are all cleared inside the same lock. If nothing is awaiting,
                    // the shared EMPTY list is used and no host collection is touched.
                    val released: GrowableList = synchronized(host.stateLock) {
                        if (host.awaitingReferences.isNotEmpty()) {
                            val awaiting = ListConversions.toGrowableList(host.awaitingReferences)
                            host.awaitingReferences.clear()
                            val maps = host.referenceMaps
                            (maps.first as ClearableMap).clear()
                            (maps.second as ClearableMap).clear()
                            host.nestedStates.clear()
                            // Capacity covers the worst case. Example: 3 awaiting references and 2
                            // released states give capacity 5; if one state matches, pairs ends
                            // with 3 + 1 = 4 entries.
                            val pairs = GrowableList(awaiting.size + host.releasedStates.size)
                            val content = awaiting.content
                            val count = awaiting.size
                            for (index in 0 until count) {
                                val reference = content[index] as MovableReference?
                                val movableState = host.releasedStates.remove(reference)
                                pairs.add(Pair(reference, movableState))
                            }
                            // States left in the map after pairing had no awaiting reference: they
                            // are dropped, and disposed with the paired ones.
                            for (left in host.releasedStates.values) pairs.add(Pair(null, left))
                            host.releasedStates.clear()
                            pairs
                        } else {
                            GrowableLists.EMPTY
                        }
                    }
                    // Disposal runs after the synchronized block ends, so dispose calls do not
                    // execute while stateLock is held.
                    val content = released.content
                    val count = released.size
                    for (index in 0 until count) {
                        val pair = content[index] as Pair<*, *>
                        val reference = pair.first as MovableReference?
                        val movableState = pair.second as MovableState?
                        movableState?.dispose()
                    }
                    // After each drain, the frame signal counter is reset to 0 and the listeners
                    // get a FrameLambda(14); then the loop waits for work again.
                    val signals = owner.frameSignals
                    (signals.counter as AtomicCounter).set(0)
                    (signals.listeners as CallbackList).dispatch(FrameLambda(14))
                    step = 0
                }
            }
        }
    }

    companion object {
        // Each walk below visits the occupied slots of a set by scanning its metadata words
        @JvmStatic
        fun invalidateCachesUnsafe(
            host: CompositionHost,
            pendingList: MutableList<Any?>,
            insertList: MutableList<Any?>,
            abandonList: MutableList<Any?>,
            abandonSet: HashedSet,
            completeSet: HashedSet,
            modifiedSet: HashedSet,
            composedSet: HashedSet
        ) {
            // Under stateLock, the two pending lists are cleared. Each composition in abandonList,
            // abandonSet and composedSet gets abandonChanges and then recordFailed. Each one in
            // completeSet gets changesApplied. modifiedSet is only cleared, and every collection
            // passed in ends empty.
            synchronized(host.stateLock) {
                pendingList.clear()
                insertList.clear()
                val size = abandonList.size
                for (index in 0 until size) {
                    val composition = abandonList[index] as TrackedComposition
                    composition.abandonChanges()
                    host.recordFailed(composition)
                }
                abandonList.clear()
                val elements = abandonSet.elements
                val metadata = abandonSet.metadata
                // Only the metadata words from index 0 through size - 2 are scanned; if there are
                // fewer than two words, the walk is skipped.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // A word for which this mask test equals the constant is skipped whole,
                        // without looking at its eight bytes.
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 at lastIndex. There
                            // (index - lastIndex).inv() is -1, so the shift yields 1, and the loop
                            // then ends.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                // Each byte of the word stands for one slot; a low byte below 128
                                // marks an element to visit, and shifting by 8 brings up the next
                                // slot.
                                if ((slot and 0xffL) < 128L) {
                                    // Element index is word index times 8 plus the byte offset;
                                    // for example, word 1, offset 2 gives element 10.
                                    val composition = elements[(index shl 3) + offset] as TrackedComposition
                                    composition.abandonChanges()
                                    host.recordFailed(composition)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                abandonSet.clear()
                // completeSet uses the same walk, but its compositions are marked as applied and
                // are not recorded as failed.
                val completeElements = completeSet.elements
                val completeMetadata = completeSet.metadata
                val completeLast = completeMetadata.size - 2
                if (completeLast >= 0) {
                    var index = 0
                    while (true) {
                        var slot = completeMetadata[index]
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((index - completeLast).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (completeElements[(index shl 3) + offset] as TrackedComposition).changesApplied()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == completeLast) {
                            break
                        }
                        index++
                    }
                }
                completeSet.clear()
                modifiedSet.clear()
                // composedSet gets the same abandon and record-failed handling as abandonSet.
                val composedElements = composedSet.elements
                val composedMetadata = composedSet.metadata
                val composedLast = composedMetadata.size - 2
                if (composedLast >= 0) {
                    var index = 0
                    while (true) {
                        var slot = composedMetadata[index]
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((index - composedLast).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val composition = composedElements[(index shl 3) + offset] as TrackedComposition
                                    composition.abandonChanges()
                                    host.recordFailed(composition)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == composedLast) {
                            break
                        }
                        index++
                    }
                }
                composedSet.clear()
            }
        }

        /**
         * Fills list with exactly the host's pending references as they stand under the lock, then
         * leaves the host's list empty.
         */
        @JvmStatic
        fun drainPendingCaches(list: MutableList<Any?>, host: CompositionHost) {
            // The caller's list is cleared before the lock is taken, so earlier contents never mix
            // with the drained references.
            list.clear()
            synchronized(host.stateLock) {
                val pending = host.pendingReferences
                val size = pending.size
                for (index in 0 until size) {
                    list.add(pending[index])
                }
                host.pendingReferences.clear()
            }
        }
    }
}

/*
 * Refreshes the public IP held in the activity's UI state. An optional 1.5 s pause comes first.
 * Then the connection flag, whether a server name is selected and the local SOCKS port feed a
 * PublicIpFetchTask, run through withContext on the IO dispatcher. The String? result is merged
 * into the state with UiState.copyWith, and a changed IP is also saved under "last_public_ip" in
 * the server preferences. state marks the resume point and label keeps the connection flag across
 * the lookup's suspension.
 */
package unnamed

import com.brisavpn.android.MainActivity
import dev.dev7.lib.v2ray.utils.V2rayConfigs

class PublicIpUpdater(
    @JvmField val checkDelay: Boolean,
    @JvmField val activity: MainActivity,
    completion: Continuation?
) : ArityFunctionBase(2, completion), TwoArgCallable {
    /**
     * Holds the connection flag as 1 or 0 while the lookup is suspended, so state 2 can restore
     * it.
     */
    @JvmField var label: Int = 0
    /**
     * Resume point: 0 means not started, 1 means after the delay, 2 means after the lookup. Any
     * other value reaches the illegal-state branch.
     */
    @JvmField var state: Int = 0

    override fun invoke(scope: Any?, arg: Any?): Any? =
        (create(arg as Continuation, scope) as PublicIpUpdater).invokeSuspend(Unit)

    override fun create(completion: Continuation?, scope: Any?): Continuation =
        PublicIpUpdater(checkDelay, activity, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val currentState = state
        val mainActivity = activity
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val connected: Int
        val lookup: Any?
        if (currentState == 2) {
            connected = label
            ResultHelper.throwOnFailure(result)
            lookup = result
        } else {
            if (currentState == 1) {
                ResultHelper.throwOnFailure(result)
            } else if (currentState == 0) {
                ResultHelper.throwOnFailure(result)
                // Without checkDelay, the code goes straight to the lookup. With it, a resume in
                // state 1 re-enters below the delay.
                if (checkDelay) {
                    state = 1
                    if (Delays.delay(1500L, this) === suspended) {
                        return suspended
                    }
                }
            } else {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val list = MainActivity.sharedList
            // The flag is read after any delay, so it reflects the tunnel status at lookup time,
            // not at launch time.
            connected = if (mainActivity.currentUiState().connectionState == TunnelStatus.CONNECTED) 1 else 0
            // A selected name of length zero counts as no server selected.
            val hasServer = (SelectionStore.of(mainActivity).selectedName as CharSequence).length > 0
            val services = PublicIpLookup.SERVICES
            val socksPort = V2rayConfigs.currentConfig.localSocksPort
            // label and state are set before withContext, because a resume in state 2 takes
            // connected from label and the lookup from result.
            label = connected
            state = 2
            val dispatcher = DispatcherHolder.DEFAULT
            lookup = CoroutineBuilders.withContext(
                IoDispatcher.INSTANCE,
                PublicIpFetchTask(connected != 0, hasServer, socksPort, null),
                this
            )
            if (lookup === suspended) {
                return suspended
            }
        }
        // A null result means the lookup gave no address.
        val ip = lookup as String?
        val unit = Unit
        if (ip == null) {
            // When not connected, a null result leaves the UI state as it is. When connected, the
            // state is rebuilt only if it currently holds a publicIp.
            if (connected != 0) {
                val list = MainActivity.sharedList
                if (mainActivity.currentUiState().publicIp != null) {
                    // This is the same copyWith call as in the success branch, except that null
                    // stands in the argument position where that branch passes ip.
                    mainActivity.applyUiState(
                        UiState.copyWith(
                            mainActivity.currentUiState(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            false,
                            0,
                            0,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            -1,
                            4087
                        )
                    )
                    return unit
                }
            }
        } else {
            val list = MainActivity.sharedList
            // equals against a null publicIp is false, so a first lookup always applies. An ip
            // equal to the stored one changes nothing.
            if (!ip.equals(mainActivity.currentUiState().publicIp)) {
                mainActivity.applyUiState(
                    UiState.copyWith(
                        mainActivity.currentUiState(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        false,
                        ip,
                        null,
                        null,
                        null,
                        null,
                        -1,
                        4087
                    )
                )
                val preferences = mainActivity.serverPreferences
                // The preferences object must have been set by the time an IP is saved; if it is
                // null, throwUninitialized is called for "serverPreferences".
                if (preferences == null) {
                    NullChecks.throwUninitialized("serverPreferences")
                    throw NullPointerException()
                }
                val editor = preferences.prefs.edit()
                editor.putString("last_public_ip", ip)
                // SharedPreferences apply() updates the in-memory values at once and writes them
                // to disk asynchronously.
                editor.apply()
                return unit
            }
        }
        return unit
    }
}

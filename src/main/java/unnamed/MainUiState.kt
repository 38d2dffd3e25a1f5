/*
 * Holds every value the main screen shows as one immutable Kotlin data class of forty fields, each
 * with a default, so MainUiState() starts with no session, no servers and
 * TunnelStatus.DISCONNECTED. A change makes a new instance rather than altering this one, and
 * @JvmField exposes each property to Java as a plain field. The default subscription is an
 * expression, so each default-built state gets its own SubscriptionUiState. The companion's
 * copyWith lets Java callers rebuild a state from a full argument list plus two bit masks that
 * choose, field by field, whether to keep the old value.
 */
package unnamed

import com.brisavpn.android.model.AppDestination
import com.brisavpn.android.model.AppLanguage
import com.brisavpn.android.model.AppThemeMode
import com.brisavpn.android.model.AuthField
import com.brisavpn.android.model.AuthScreenMode
import com.brisavpn.android.model.ProxyAppRoutingMode
import com.brisavpn.android.model.RegionalBypassMode

/**
 * The whole screen's state. `h` is the account region, under the name AuthApiCall reads.
 */
data class MainUiState(
    @JvmField val connectionState: TunnelStatus = TunnelStatus.DISCONNECTED,
    @JvmField val servers: List<Any?> = emptyList(),
    @JvmField val selectedServerId: String? = null,
    @JvmField val selectedLocation: String? = null,
    @JvmField val serverLatencies: Map<String, Long> = emptyMap(),
    @JvmField val isCheckingServers: Boolean = false,
    @JvmField val destination: AppDestination = AppDestination.HOME,
    @JvmField val language: AppLanguage = AppLanguage.SYSTEM,
    @JvmField val themeMode: AppThemeMode = AppThemeMode.SYSTEM,
    @JvmField val regionalBypassMode: RegionalBypassMode = RegionalBypassMode.OFF,
    @JvmField val proxyAppRoutingMode: ProxyAppRoutingMode = ProxyAppRoutingMode.ALL,
    @JvmField val proxyApps: List<Any?> = emptyList(),
    @JvmField val isProxyAppsPickerOpen: Boolean = false,
    @JvmField val developerModeEnabled: Boolean = false,
    @JvmField val showNotificationPrompt: Boolean = false,
    @JvmField val selectedProxyApps: Set<String> = emptySet(),
    @JvmField val h: String? = null,
    @JvmField val authScreen: AuthScreenMode = AuthScreenMode.SIGN_IN,
    @JvmField val authFields: Map<AuthField, String> = emptyMap(),
    @JvmField val session: SavedSession? = null,
    @JvmField val authMessage: String? = null,
    @JvmField val isAuthLoading: Boolean = false,
    @JvmField val isAuthError: Boolean = false,
    @JvmField val subscription: SubscriptionUiState = SubscriptionUiState(false, false, null, 1, null, null, null, null,
        false, null, null, false, null, SecurityState(false, null, null, emptyList<Any?>(), null)),
    @JvmField val devices: List<Any?> = emptyList(),
    @JvmField val serversUpdatedAt: Long = 0L,
    @JvmField val pairing: DevicePairingUiState? = null,
    @JvmField val pairingApprovalCode: String = "",
    @JvmField val pendingPromotion: Any? = null,
    @JvmField val isPairingProcessing: Boolean = false,
    @JvmField val supportUnreadCount: Int = 0,
    @JvmField val appUpdateVersionCode: Int = 0,
    @JvmField val supportDraft: String = "",
    @JvmField val supportAttachment: Any? = null,
    @JvmField val isSupportSending: Boolean = false,
    @JvmField val publicIp: String? = null,
    @JvmField val supportMessages: List<Any?> = emptyList(),
    @JvmField val appUpdateNotice: String? = null,
    @JvmField val inAppNotice: String? = null,
    @JvmField val message: String? = null,
) {
    // Java has no default or named arguments, so copy would need all forty values; @JvmStatic
    // copyWith instead takes all forty plus two masks naming which arguments to ignore, callable
    // as MainUiState.copyWith.
    companion object {
        /**
         * Copies state, taking field n (1 to 32) from state where bit n-1 of mask is set and
         * field n (33 to 40) where bit n-33 of mask2 is set; every other field is the argument.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWith(
            state: MainUiState, connectionState: TunnelStatus?, servers: List<Any?>?, selectedServerId: String?,
            selectedLocation: String?, serverLatencies: Map<String, Long>?, isCheckingServers: Boolean,
            destination: AppDestination?, language: AppLanguage?, themeMode: AppThemeMode?,
            regionalBypassMode: RegionalBypassMode?, proxyAppRoutingMode: ProxyAppRoutingMode?, proxyApps: List<Any?>?,
            isProxyAppsPickerOpen: Boolean, developerModeEnabled: Boolean, showNotificationPrompt: Boolean,
            selectedProxyApps: Set<String>?, h: String?, authScreen: AuthScreenMode?, authFields: Map<AuthField, String>?,
            session: SavedSession?, authMessage: String?, isAuthLoading: Boolean, isAuthError: Boolean,
            subscription: SubscriptionUiState?, devices: List<Any?>?, serversUpdatedAt: Long,
            pairing: DevicePairingUiState?, pairingApprovalCode: String?, pendingPromotion: Any?,
            isPairingProcessing: Boolean, supportUnreadCount: Int, appUpdateVersionCode: Int, supportDraft: String?,
            supportAttachment: Any?, isSupportSending: Boolean, publicIp: String?, supportMessages: List<Any?>?,
            appUpdateNotice: String?, inAppNotice: String?, message: String?, mask: Int, mask2: Int
        ): MainUiState {
            // Kotlin's infix and binds tighter than !=, so this tests (mask and (1 shl bit)) != 0.
            // Bit 31 works as well, because 1 shl 31 is Int.MIN_VALUE, so any negative mask keeps
            // appUpdateVersionCode. Example: mask 5, binary 101, keeps connectionState and
            // selectedServerId and takes the other thirty of the first 32 fields from the
            // arguments.
            fun kept(bit: Int) = mask and (1 shl bit) != 0
            // mask2 covers only the last eight fields, so bits 8 and above change nothing; mask2
            // 255 keeps supportDraft through message.
            fun kept2(bit: Int) = mask2 and (1 shl bit) != 0
            // Arguments go in by position, so their order must match the constructor's. Where a
            // field is non-nullable and its bit is clear, the argument is read with !!, and a null
            // there throws NullPointerException; where the bit is set, the argument is never read,
            // so passing null is fine. Nullable fields such as selectedServerId or session accept
            // null either way, which is how a caller clears them, and primitive arguments are
            // simply dropped when kept.
            return MainUiState(
                if (kept(0)) state.connectionState else connectionState!!,
                if (kept(1)) state.servers else servers!!,
                if (kept(2)) state.selectedServerId else selectedServerId,
                if (kept(3)) state.selectedLocation else selectedLocation,
                if (kept(4)) state.serverLatencies else serverLatencies!!,
                if (kept(5)) state.isCheckingServers else isCheckingServers,
                if (kept(6)) state.destination else destination!!,
                if (kept(7)) state.language else language!!,
                if (kept(8)) state.themeMode else themeMode!!,
                if (kept(9)) state.regionalBypassMode else regionalBypassMode!!,
                if (kept(10)) state.proxyAppRoutingMode else proxyAppRoutingMode!!,
                if (kept(11)) state.proxyApps else proxyApps!!,
                if (kept(12)) state.isProxyAppsPickerOpen else isProxyAppsPickerOpen,
                if (kept(13)) state.developerModeEnabled else developerModeEnabled,
                if (kept(14)) state.showNotificationPrompt else showNotificationPrompt,
                if (kept(15)) state.selectedProxyApps else selectedProxyApps!!,
                if (kept(16)) state.h else h,
                if (kept(17)) state.authScreen else authScreen!!,
                if (kept(18)) state.authFields else authFields!!,
                if (kept(19)) state.session else session,
                if (kept(20)) state.authMessage else authMessage,
                if (kept(21)) state.isAuthLoading else isAuthLoading,
                if (kept(22)) state.isAuthError else isAuthError,
                if (kept(23)) state.subscription else subscription!!,
                if (kept(24)) state.devices else devices!!,
                if (kept(25)) state.serversUpdatedAt else serversUpdatedAt,
                if (kept(26)) state.pairing else pairing,
                if (kept(27)) state.pairingApprovalCode else pairingApprovalCode!!,
                if (kept(28)) state.pendingPromotion else pendingPromotion,
                if (kept(29)) state.isPairingProcessing else isPairingProcessing,
                if (kept(30)) state.supportUnreadCount else supportUnreadCount,
                if (kept(31)) state.appUpdateVersionCode else appUpdateVersionCode,
                if (kept2(0)) state.supportDraft else supportDraft!!,
                if (kept2(1)) state.supportAttachment else supportAttachment,
                if (kept2(2)) state.isSupportSending else isSupportSending,
                if (kept2(3)) state.publicIp else publicIp,
                if (kept2(4)) state.supportMessages else supportMessages!!,
                if (kept2(5)) state.appUpdateNotice else appUpdateNotice,
                if (kept2(6)) state.inAppNotice else inAppNotice,
                if (kept2(7)) state.message else message,
            )
        }
    }
}

/** The screen's state, as PublicIpUpdater names it. */
typealias UiState = MainUiState

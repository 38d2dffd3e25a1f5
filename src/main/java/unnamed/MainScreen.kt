/*
 * Builds the screen top to bottom on each call by adding controls to the Composer: any notices,
 * one tab per AppDestination, then the branch for state.destination. It changes no app state
 * itself; every control forwards to one of the sp0, dq0, TwoArgFunction or function-typed
 * parameters. Only the form fields kept in RememberedState slots change locally, through
 * StateUpdater. The ACCOUNT branch returns early while no one is signed in. The private helpers at
 * the end turn a label or value into a Text, an ActionContent button, an EditText or a CheckBox.
 */
package unnamed

import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import com.brisavpn.android.MainActivity
import com.brisavpn.android.model.AppDestination
import com.brisavpn.android.model.AppThemeMode
import com.brisavpn.android.model.AuthField
import com.brisavpn.android.model.AuthScreenMode
import com.brisavpn.android.model.PendingSubscriptionPayment
import com.brisavpn.android.model.ProxyAppRoutingMode
import com.brisavpn.android.model.RegionalBypassMode
import com.brisavpn.android.model.SupportAttachmentItem

/**
 * The main screen in its plainest form: the notices, a tab for each section, and the chosen
 * section, which shows its part of the state and gives each callback a control.
 */
fun MainScreen(
    state: MainUiState, connectAuto: sp0, connectManual: sp0, refreshServers: sp0, checkAllServers: sp0,
    selectLocation: dq0, selectServer: dq0, setDestination: dq0, setAppLanguage: dq0, setThemeMode: dq0,
    setRegionalBypassMode: dq0, setAccountRegion: dq0, setProxyAppRoutingMode: dq0, openProxyAppsPicker: sp0,
    closeProxyAppsPicker: sp0, setProxyAppSelected: TwoArgFunction, requestNotificationPermission: sp0,
    dismissNotificationPermission: sp0, checkForAppUpdates: sp0, performAppUpdate: sp0, dismissAppUpdateNotice: sp0,
    setDeveloperModeEnabled: dq0, updateAuthField: TwoArgFunction, setAuthScreen: dq0, authAction: sp0, secondaryAuthAction: sp0,
    credentialAction: TwoArgFunction, setSubscriptionDeviceCount: dq0, refreshSubscriptionState: sp0, subscriptionAction: sp0,
    secondarySubscriptionAction: sp0, deleteSubscriptionDevice: dq0, closeSubscriptionCheckout: sp0,
    resumeSubscriptionCheckout: dq0, updateNotificationChannel: TwoArgFunction, updateSecurityNotificationChannel: TwoArgFunction,
    notificationAction: sp0, updatePairingApprovalCode: dq0, lookupDevicePairingCode: sp0,
    approveDevicePairingCode: sp0, dismissDevicePairingApproval: sp0, launchPairingQrScanner: sp0,
    promoteManagedDevice: dq0, resolvePromoteAdminLimit: (Any?, Any?, Any?) -> Any?, dismissPendingPromotion: sp0, demoteManagedDevice: dq0,
    startEmailChange: (Any?, Any?, Any?, Any?) -> Any?, completeEmailChange: dq0, cancelPendingEmailChange: sp0, startTwoFactorSetup: sp0,
    confirmTwoFactorSetup: dq0, dismissTwoFactorSetup: sp0, dismissRecoveryCodes: sp0, disableTwoFactor: (Any?, Any?, Any?) -> Any?,
    deleteAccount: (Any?, Any?, Any?) -> Any?, dismissInAppNotice: sp0, updateSupportDraft: dq0, launchSupportAttachmentPicker: sp0,
    clearSelectedSupportAttachment: sp0, supportAttachmentAction: sp0, loadSupportAttachmentImage: TwoArgFunction,
    saveSupportAttachment: dq0, updateSupportNotification: TwoArgFunction, refreshSupportState: sp0, supportAction: sp0,
    composer: Composer, changed: Int,
) {
    val c = composer as Composer
    // Remembered in a fixed order, ahead of all that shows only in some states.
    val region = c.state(state.h ?: "")
    // c.state makes a new RememberedState only when its slot is empty and otherwise returns what
    // the slot already holds. Each initial value here is used once; region, for example, starts
    // from state.h, or from an empty string when that is null.
    val code = c.state("")
    val password = c.state("")
    val recoveryCode = c.state("")
    val newEmail = c.state("")
    val roomBy = c.state("demote")
    val appSearch = c.state("")
    val preview = c.state(null)

    // Each notice block draws only when its text is non-null, and its dismiss button always comes
    // with it.
    state.inAppNotice?.let { c.text(it); c.button("Dismiss notice", ActionStyle.SECONDARY, onClick = dismissInAppNotice) }
    state.appUpdateNotice?.let {
        c.text(it)
        // Update appears only for a positive appUpdateVersionCode, while the dismiss button
        // appears for any update notice.
        if (state.appUpdateVersionCode > 0) c.button("Update", onClick = performAppUpdate)
        c.button("Dismiss update notice", ActionStyle.SECONDARY, onClick = dismissAppUpdateNotice)
    }
    if (state.showNotificationPrompt) {
        c.text("Allow notifications to hear about your account and support replies.")
        c.button("Allow notifications", onClick = requestNotificationPermission)
        c.button("Not now", ActionStyle.SECONDARY, onClick = dismissNotificationPermission)
    }
    state.message?.let { c.text(it) }
    // One tab per AppDestination entry, in declaration order; the current one gets the PRIMARY
    // style through style().
    for (destination in AppDestination.entries) {
        c.button(destination.name, style(destination == state.destination)) { setDestination.h(destination) }
    }
    // filterIsInstance drops entries that are not ServerInfo, so servers can be shorter than
    // state.servers.
    val servers = state.servers.filterIsInstance<ServerInfo>()
    val subscription = state.subscription
    when (state.destination) {
        AppDestination.HOME -> {
            c.text("Status: ${state.connectionState}")
            c.text("Public IP: ${state.publicIp ?: "unknown"}")
            // When no server's id matches selectedServerId, find returns null and the line reads
            // none chosen.
            c.text("Server: ${servers.find { it.id == state.selectedServerId }?.name ?: "none chosen"}")
            // Only DISCONNECTED offers the two connect buttons. Every other status shows
            // Disconnect, wired to connectManual, so connectManual is called both to connect and
            // to disconnect.
            if (state.connectionState == TunnelStatus.DISCONNECTED) {
                c.button("Quick connect", onClick = connectAuto)
                c.button("Connect to chosen server", onClick = connectManual)
            } else {
                c.button("Disconnect", ActionStyle.DANGER, onClick = connectManual)
            }
        }
        AppDestination.SERVERS -> {
            c.button("Refresh servers", onClick = refreshServers)
            // Disabled while a check runs, so a second check cannot be started from here.
            c.button("Check all servers", enabled = !state.isCheckingServers, onClick = checkAllServers)
            // distinct keeps the first-seen order, so locations appear in the order of their first
            // server.
            for (location in servers.map { it.location }.distinct()) {
                c.button("Location $location", style(location == state.selectedLocation)) { selectLocation.h(location) }
            }
            for (server in servers) {
                // For example, latency 42 adds ", 42 ms" and -1 adds ", unreachable". A server
                // with no entry gets nothing after its name.
                val latency = state.serverLatencies[server.id]?.let { if (it < 0) ", unreachable" else ", $it ms" } ?: ""
                c.button("${server.name}$latency", style(server.id == state.selectedServerId)) { selectServer.h(server.id) }
            }
        }
        AppDestination.ACCOUNT -> {
            val session = state.session
            // While signed out, the section shows only the sign-in form and returns, so nothing
            // below it draws without a session.
            if (session == null) {
                c.button("Sign in", style(state.authScreen == AuthScreenMode.SIGN_IN)) { setAuthScreen.h(AuthScreenMode.SIGN_IN) }
                c.button("Sign up", style(state.authScreen == AuthScreenMode.SIGN_UP)) { setAuthScreen.h(AuthScreenMode.SIGN_UP) }
                // Captured at draw time; the credential button below sends this value.
                val email = state.authFields[AuthField.EMAIL].orEmpty()
                c.field("E-mail", email, dq0 { updateAuthField.g(AuthField.EMAIL, it) })
                // CODE mode swaps the password field for the code field; SIGN_IN and SIGN_UP both
                // edit PASSWORD.
                val secret = if (state.authScreen == AuthScreenMode.CODE) AuthField.CODE else AuthField.PASSWORD
                c.field(if (secret == AuthField.CODE) "Code from the e-mail" else "Password", state.authFields[secret].orEmpty(),
                    dq0 { updateAuthField.g(secret, it) })
                // Modes missing from the map, CODE among them, fall back to the Confirm code
                // label. The button is disabled while auth is loading.
                val submit = mapOf(AuthScreenMode.SIGN_IN to "Send sign-in code", AuthScreenMode.SIGN_UP to "Create account")
                c.button(submit[state.authScreen] ?: "Confirm code", enabled = !state.isAuthLoading, onClick = authAction)
                if (state.authScreen == AuthScreenMode.SIGN_IN) {
                    c.button("Sign in with these details", ActionStyle.SECONDARY) {
                        // Sends the e-mail captured when drawn, together with the password looked
                        // up in the same state object when clicked.
                        credentialAction.g(email, state.authFields[AuthField.PASSWORD].orEmpty())
                    }
                }
                state.authMessage?.let { c.text(it) }
                return
            }
            c.text("Signed in as ${session.user.email}")
            c.button("Sign out", ActionStyle.SECONDARY, onClick = secondaryAuthAction)
            subscription.message?.let { c.text(it) }
            val summary = subscription.summary
            // For example, deviceCount 2 and deviceLimit 5 read "2 of 5 devices". ", until" and
            // expiresAt are appended only when expiresAt is set.
            c.text(summary?.let { "Subscription ${it.status}: ${it.deviceCount} of ${it.deviceLimit} devices" + (it.expiresAt?.let { end -> ", until $end" } ?: "") }
                ?: "Subscription: not loaded")
            c.button("Refresh account", ActionStyle.SECONDARY, onClick = refreshSubscriptionState)
            val count = subscription.selectedDeviceCount
            c.text("Devices to pay for: $count")
            // Fewer is disabled at 1, so the count requested from here never drops below 1. More
            // has no upper bound on this screen.
            c.button("Fewer devices", ActionStyle.SECONDARY, count > 1) { setSubscriptionDeviceCount.h(count - 1) }
            c.button("More devices", ActionStyle.SECONDARY) { setSubscriptionDeviceCount.h(count + 1) }
            // Each pay button appears only when its quote exists, and is disabled while a payment
            // is processing.
            subscription.cardQuote?.let { c.button("Pay ${price(it)} by card", enabled = !subscription.isProcessing, onClick = subscriptionAction) }
            subscription.cryptoQuote?.let { c.button("Pay ${price(it)} in crypto", enabled = !subscription.isProcessing, onClick = secondarySubscriptionAction) }
            if (subscription.isCheckoutOpen) c.button("Close checkout", onClick = closeSubscriptionCheckout)
            // A null summary or null pendingPayments gives no resume buttons.
            for (payment in summary?.pendingPayments.orEmpty().filterIsInstance<PendingSubscriptionPayment>()) {
                c.button("Resume ${payment.method()} payment for ${payment.deviceCount()}", ActionStyle.SECONDARY) { resumeSubscriptionCheckout.h(payment) }
            }
            val devices = state.devices.filterIsInstance<DeviceInfo>()
            for (device in devices) {
                DeviceIconContent(device, 0).invoke(c, 0)
                DeviceIconContent(device, 1).invoke(c, 0)
                // The current device reads This device and any other device shows its platform;
                // admins get ", admin" appended.
                c.text((if (device.isCurrent) "This device" else device.platform) + if (device.isAdmin) ", admin" else "")
                // Admins get a demote button and other devices a promote button, each passing
                // device.id.
                if (device.isAdmin) {
                    c.button("Remove admin from ${device.label}", ActionStyle.SECONDARY) { demoteManagedDevice.h(device.id) }
                } else {
                    c.button("Make ${device.label} admin", ActionStyle.SECONDARY) { promoteManagedDevice.h(device.id) }
                }
                // The current device gets no remove button. Removal is disabled for every device
                // while deletingDeviceId is set.
                if (!device.isCurrent) {
                    c.button("Remove ${device.label}", ActionStyle.DANGER, subscription.deletingDeviceId == null) { deleteSubscriptionDevice.h(device.id) }
                }
            }
            (state.pendingPromotion as String?)?.let { pending ->
                c.text("The admin limit is reached. Make room by demoting another admin, or by removing it.")
                // The box is checked exactly when roomBy holds kick. A change is stored through a
                // StateUpdater chosen by the new checked value.
                c.toggle("Remove it instead", roomBy.getValue() == "kick") { StateUpdater(roomBy, if (it as Boolean) 20 else 19).h(it) }
                // The candidates are the other admins; the pending device itself is excluded.
                for (other in devices.filter { it.isAdmin && it.id != pending }) {
                    // roomBy is read at click time, so the latest choice of the box goes out with
                    // the pending and chosen ids.
                    c.button("Make room with ${other.label}") { resolvePromoteAdminLimit.invoke(pending, other.id, roomBy.getValue()) }
                }
                c.button("Cancel promotion", ActionStyle.SECONDARY, onClick = dismissPendingPromotion)
            }
            // The pairing code is read from state and each edit goes straight to
            // updatePairingApprovalCode; no remembered slot holds it.
            c.field("Code shown on the new device", state.pairingApprovalCode, updatePairingApprovalCode)
            c.button("Look up code", enabled = !state.isPairingProcessing, onClick = lookupDevicePairingCode)
            c.button("Scan QR code", ActionStyle.SECONDARY, onClick = launchPairingQrScanner)
            state.pairing?.let {
                // An expired code says so and disables Approve; a valid code shows its expiry
                // instead.
                c.text("Code ${it.userCode}" + if (it.expired) " has expired" else ", good until ${it.expiresAt}")
                c.button("Approve device", enabled = !it.expired, onClick = approveDevicePairingCode)
                c.button("Dismiss code", ActionStyle.SECONDARY, onClick = dismissDevicePairingApproval)
            }
            val security = subscription.security
            // The password, two-factor code and recovery code live only in remembered states. The
            // two-factor, e-mail and delete actions below all read them at click time.
            c.field("Password", password.getValue() as String, StateUpdater(password, 9))
            c.field("Two-factor code", code.getValue() as String, StateUpdater(code, 2))
            c.field("Recovery code", recoveryCode.getValue() as String, StateUpdater(recoveryCode, 10))
            // Three cases: an enabled two-factor offers turning it off, no setupSecret offers
            // starting setup, and a pending secret offers confirm or cancel.
            if (security.twoFactorEnabled) {
                c.button("Turn off two-factor", ActionStyle.DANGER) { disableTwoFactor.invoke(password.getValue(), code.getValue(), recoveryCode.getValue()) }
            } else if (security.setupSecret == null) {
                c.button("Set up two-factor", onClick = startTwoFactorSetup)
            } else {
                c.text("Add this key to your authenticator app: ${security.setupSecret}")
                // The same code field confirms two-factor setup here and, further down, completes
                // an e-mail change.
                c.button("Confirm two-factor code") { confirmTwoFactorSetup.h(code.getValue()) }
                c.button("Cancel two-factor setup", ActionStyle.SECONDARY, onClick = dismissTwoFactorSetup)
            }
            if (security.recoveryCodes.isNotEmpty()) {
                c.text("Recovery codes: ${security.recoveryCodes.joinToString(" ")}")
                c.button("I saved the recovery codes", ActionStyle.SECONDARY, onClick = dismissRecoveryCodes)
            }
            c.field("New e-mail", newEmail.getValue() as String, StateUpdater(newEmail, 11))
            // With no pending e-mail, the button sends the new e-mail with all three secrets. Once
            // pendingEmail is set, the code field completes the change instead.
            if (security.pendingEmail == null) {
                c.button("Change e-mail") { startEmailChange.invoke(newEmail.getValue(), password.getValue(), code.getValue(), recoveryCode.getValue()) }
            } else {
                c.text("Enter the code sent to ${security.pendingEmail} as the two-factor code.")
                c.button("Confirm e-mail change") { completeEmailChange.h(code.getValue()) }
                c.button("Cancel e-mail change", ActionStyle.SECONDARY, onClick = cancelPendingEmailChange)
            }
            // Sends the three secrets as last typed; this screen adds no confirmation step.
            c.button("Delete account", ActionStyle.DANGER) { deleteAccount.invoke(password.getValue(), code.getValue(), recoveryCode.getValue()) }
            // When no preferences are loaded, all six channels are shown as on.
            val channels = subscription.notificationPreferences ?: NotificationPreferences(true, true, true, true, true, true)
            // Each toggle sends the pair for its kind, replacing its own half and keeping the
            // other half at its drawn value. For example, turning off news by push while e-mail is
            // on sends (false, true).
            c.toggle("News by push", channels.generalPush()) { updateNotificationChannel.g(it, channels.generalEmail()) }
            c.toggle("News by e-mail", channels.generalEmail()) { updateNotificationChannel.g(channels.generalPush(), it) }
            c.toggle("Security alerts by push", channels.securityPush()) { updateSecurityNotificationChannel.g(it, channels.securityEmail()) }
            c.toggle("Security alerts by e-mail", channels.securityEmail()) { updateSecurityNotificationChannel.g(channels.securityPush(), it) }
            c.button("System notification settings", ActionStyle.SECONDARY, onClick = notificationAction)
        }
        AppDestination.SUPPORT -> {
            // Every edit of the draft goes straight to updateSupportDraft.
            c.field("Message to support", state.supportDraft, updateSupportDraft)
            c.button("Attach image", ActionStyle.SECONDARY, onClick = launchSupportAttachmentPicker)
            (state.supportAttachment as SupportAttachmentItem?)?.let {
                c.button("Open ${it.name()}", ActionStyle.SECONDARY, onClick = supportAttachmentAction)
                c.button("Remove ${it.name()}", ActionStyle.SECONDARY, onClick = clearSelectedSupportAttachment)
            }
            // Send is disabled while a message is sending, so it cannot be sent twice from here.
            c.button("Send", enabled = !state.isSupportSending, onClick = supportAction)
            c.button("Refresh messages", ActionStyle.SECONDARY, onClick = refreshSupportState)
            // The unread line appears only for a positive count.
            if (state.supportUnreadCount > 0) c.text("${state.supportUnreadCount} new replies")
            val channels = subscription.notificationPreferences ?: NotificationPreferences(true, true, true, true, true, true)
            c.toggle("Replies by push", channels.supportPush()) { updateSupportNotification.g(it, channels.supportEmail()) }
            c.toggle("Replies by e-mail", channels.supportEmail()) { updateSupportNotification.g(channels.supportPush(), it) }
            // Messages that are not SupportMessage instances are skipped.
            for (message in state.supportMessages.filterIsInstance<SupportMessage>()) {
                c.text((if (message.fromSupport) "Support: " else "You: ") + message.text)
                message.attachment?.let { file ->
                    c.button("Preview ${file.name()}", ActionStyle.SECONDARY) {
                        // The continuation reports DispatcherHolder.MAIN as its context. Any
                        // result that is not a ByteArray, such as a failure, sets the preview to
                        // null.
                        loadSupportAttachmentImage.g(file, object : Continuation {
                            override fun getContext(): CoroutineContext = DispatcherHolder.MAIN

                            override fun resumeWith(result: Any?) = preview.setValue(result as? ByteArray)
                        })
                    }
                    c.button("Save ${file.name()}", ActionStyle.SECONDARY) { saveSupportAttachment.h(file) }
                }
            }
            (preview.getValue() as ByteArray?)?.let {
                // The bytes are decoded again on every draw. decodeByteArray returns null for data
                // it cannot decode, which leaves the ImageView empty.
                c.add(ImageView(c.context()).apply { setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size)) })
            }
        }
        AppDestination.SETTINGS -> {
            // Buttons come from MainActivity.SHARED_LIST rather than from every AppLanguage entry.
            for (language in MainActivity.SHARED_LIST) {
                c.button(language.name, style(language == state.language)) { setAppLanguage.h(language) }
            }
            for (mode in AppThemeMode.entries) {
                c.button("Theme ${mode.name}", style(mode == state.themeMode)) { setThemeMode.h(mode) }
            }
            // Checked only for ON; ticking the box sends ON and clearing it sends OFF.
            c.toggle("Bypass the tunnel in my region", state.regionalBypassMode == RegionalBypassMode.ON) {
                setRegionalBypassMode.h(if (it as Boolean) RegionalBypassMode.ON else RegionalBypassMode.OFF)
            }
            for (mode in ProxyAppRoutingMode.entries) {
                c.button("Apps: ${mode.name}", style(mode == state.proxyAppRoutingMode)) { setProxyAppRoutingMode.h(mode) }
            }
            // While the picker is open, the search field and app toggles replace the Choose apps
            // button.
            if (state.isProxyAppsPickerOpen) {
                c.field("Search apps", appSearch.getValue() as String, StateUpdater(appSearch, 12))
                // An empty normalized query shows every app; otherwise AppNameUtils.matchesAny
                // checks the query against the app's search terms.
                val query = AppNameUtils.normalizeName(appSearch.getValue() as String)
                for (app in state.proxyApps.filterIsInstance<ProxyAppInfo>()) {
                    if (query.isEmpty() || AppNameUtils.matchesAny(query, app.searchTerms())) {
                        // Checked when the package name is in selectedProxyApps; a change sends
                        // the package name and the new Boolean.
                        c.toggle(app.label(), app.packageName() in state.selectedProxyApps) { setProxyAppSelected.g(app.packageName(), it) }
                    }
                }
                c.button("Done choosing apps", ActionStyle.SECONDARY, onClick = closeProxyAppsPicker)
            } else {
                c.button("Choose apps", ActionStyle.SECONDARY, onClick = openProxyAppsPicker)
            }
            // The region is edited locally and sent only by Save region, using its value at click
            // time.
            c.field("Account region", region.getValue() as String, StateUpdater(region, 13))
            c.button("Save region", ActionStyle.SECONDARY) { setAccountRegion.h(region.getValue()) }
            // The dq0 itself is the listener, so it receives the raw Boolean from the box.
            c.toggle("Developer mode", state.developerModeEnabled, setDeveloperModeEnabled)
            c.button("Check for updates", ActionStyle.SECONDARY, onClick = checkForAppUpdates)
        }
    }
}

/**
 * A selected choice is PRIMARY and every other choice SECONDARY.
 */
private fun style(selected: Boolean) = if (selected) ActionStyle.PRIMARY else ActionStyle.SECONDARY

/**
 * Splits cents into whole units and two-digit cents. For example, 1905 formats as 19.05, because
 * %02d keeps the leading zero.
 */
private fun price(quote: Quote) = "%d.%02d %s".format(quote.amountCents() / 100, quote.amountCents() % 100, quote.currency())

/**
 * Every text line gets the same padding, from Ops.paddingOf with 8 and 4, and the body1 style of
 * the Typography consumed from TypographyLocal.
 */
private fun Composer.text(text: String) = TextComposables.Text(text, Ops.paddingOf(Dimens.INSTANCE, 8f, 4f), 0L, 0L, null, null, 0L,
    null, null, 0L, 0, false, 0, 0, (consume(TypographyLocal.LocalTypography) as Typography).body1, this, 0, 0, 0)

/**
 * The style defaults to PRIMARY. enabled travels inside ActionData, and a click reaches
 * onClick.a() through a ClickAction.
 */
private fun Composer.button(label: String, style: ActionStyle = ActionStyle.PRIMARY, enabled: Boolean = true, onClick: sp0) {
    ActionContent(ActionData(label, enabled), style, 1f, ClickAction { onClick.a() }, null, 0, 0).invoke(this, 0)
}

private fun Composer.field(hint: String, value: String, onChange: dq0) {
    val field = EditText(context())
    field.hint = hint
    // The text is set before the watcher is attached, so this initial value is not reported back
    // through onChange.
    field.setText(value)
    field.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(text: Editable) {
            // Reports the whole text after each edit, not just the change.
            onChange.h(text.toString())
        }

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
    })
    add(field)
}

private fun Composer.toggle(label: String, checked: Boolean, onChange: dq0) {
    val box = CheckBox(context())
    box.text = label
    box.isChecked = checked
    // The listener is attached after isChecked is set, so drawing the current value does not fire
    // onChange.
    box.setOnCheckedChangeListener { _, isChecked -> onChange.h(isChecked) }
    add(box)
}

/** A state remembered in the next slot. */
private fun Composer.state(initial: Any?): RememberedState {
    // Reuses whatever the slot already holds. Only an empty slot gets a new RememberedState built
    // from initial and the composer's invalidator.
    var state = L()
    if (state === EmptySlotHolder.a) {
        state = RememberedState(initial, invalidator)
        g0(state)
    }
    return state as RememberedState
}

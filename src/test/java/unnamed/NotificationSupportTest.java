/*
 * Runs notifications, support chat, app updates and live events end to end against the StubBackend
 * server. It calls MainActivity's public actions and uses Robolectric shadows to check permission
 * requests, started activities, activity results and content streams. Server-side changes reach
 * the app only when nextPoll moves the main Looper's clock forward.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.brisavpn.android.MainActivity;
import com.brisavpn.android.model.SupportAttachmentItem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import store.AppStore;

public class NotificationSupportTest extends BackendTestBase {
    private void nextPoll() {
        // Moves the main Looper's clock 15 seconds ahead, running every delayed task that falls
        // due, so a pending poll of the server runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    }

    private void awaitSaved(String turnedOff) throws InterruptedException {
        // Waits until the turned-off flag is false on the server and no longer true in the UI's
        // preferences, so the save has fully come back.
        await(() -> !server.account("n@x.org").optJSONObject("notifications").optBoolean(turnedOff)
                && !activity.getUiState().subscription.notificationPreferences.toString().contains(turnedOff + "=true"));
    }

    @Test
    public void notificationPromptAndChannelsAreSaved() throws Exception {
        assertTrue(activity.getUiState().showNotificationPrompt);
        activity.requestNotificationPermissionFromPrompt();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Answers the permission request with empty arrays. The prompt goes away, and a newly
        // built activity does not show it either, so the answer is remembered.
        activity.onRequestPermissionsResult(MainActivity.NOTIFICATION_REQUEST, new String[0], new int[0]);
        assertFalse(activity.getUiState().showNotificationPrompt);
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().getUiState().showNotificationPrompt);
        signUp("n@x.org");
        await(() -> activity.getUiState().subscription.notificationPreferences != null);
        activity.updateNotificationChannelPreference(false, true);
        awaitSaved("generalPush");
        activity.updateSecurityNotificationChannelPreference(true, false);
        awaitSaved("securityEmail");
        activity.updateSupportNotificationPreference(false, false);
        awaitSaved("supportEmail");
        // Each update sets the push and e-mail flags of one group. The server holds all six in
        // this order.
        assertEquals("{\"generalPush\":false,\"generalEmail\":true,\"securityPush\":true,\"securityEmail\":false,"
                + "\"supportPush\":false,\"supportEmail\":false}", server.account("n@x.org").getJSONObject("notifications").toString());
        // Action 9 opens the system screen for this app's notification settings.
        new LambdaRef(activity, 9).a();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void supportMessagesCarryAttachmentsBothWays() throws Exception {
        signUp("h@x.org");
        // Action 11 sends the support draft. With no text it only shows a message, and the server
        // gets no support entry.
        new LambdaRef(activity, 11).a();
        assertEquals("Write a message first", activity.getUiState().message);
        assertFalse(server.account("h@x.org").has("support"));
        activity.updateSupportDraft("It does not connect");
        Uri picked = Uri.parse("content://picker.example/shot.png");
        // Registers three bytes behind the picked URI, so reading the attachment returns them.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        activity.launchSupportAttachmentPicker();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Hands the picked URI back as the picker's result. The attachment is expected to be named
        // after the URI's last path segment.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("shot.png", ((SupportAttachmentItem) activity.getUiState().supportAttachment).name());
        // Action 10 opens the pending attachment in a viewer started on the same URI.
        new LambdaRef(activity, 10).a();
        assertEquals(picked, shadowOf(activity).getNextStartedActivity().getData());
        new LambdaRef(activity, 11).a();
        await(() -> activity.getUiState().supportMessages.size() == 1);
        // A successful send clears the pending attachment.
        assertNull(activity.getUiState().supportAttachment);
        server.replyToSupport("h@x.org", "Try another server");
        // The reply reaches the app only after a poll. The poll raises the unread count and shows
        // the reply as a notice.
        nextPoll();
        await(() -> activity.getUiState().supportUnreadCount == 1);
        assertEquals("Support replied: Try another server", activity.getUiState().inAppNotice);
        // Refreshing loads both messages and brings the unread count back to zero.
        activity.refreshSupportState();
        await(() -> activity.getUiState().supportMessages.size() == 2 && activity.getUiState().supportUnreadCount == 0);
        SupportAttachmentItem sent = ((SupportMessage) activity.getUiState().supportMessages.get(0)).attachment();
        AtomicReference<Object> loaded = new AtomicReference<>();
        // Calls the suspending loader directly with a continuation on the main dispatcher that
        // records whatever it resumes with.
        Object suspended = activity.loadSupportAttachmentImage(sent, new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return DispatcherHolder.MAIN;
            }

            @Override
            public void resumeWith(Object result) {
                loaded.set(result);
            }
        });
        // The loader suspends at first and later resumes with the attachment's bytes.
        assertSame(CoroutineState.COROUTINE_SUSPENDED, suspended);
        await(() -> loaded.get() != null);
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) loaded.get());
        activity.saveSupportAttachment(sent);
        // Saving writes the file into the app's external Downloads folder, under the attachment's
        // name.
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "shot.png");
        await(saved::exists);
    }

    @Test
    public void appUpdatesComeOnlyFromTheStore() {
        activity.checkForAppUpdatesFromSettings();
        assertEquals("You have the latest version", activity.getUiState().appUpdateNotice);
        activity.performPrimaryAppUpdateAction();
        // With no newer version in AppStore, the update action starts nothing.
        assertNull(AppStore.updateStartedFrom);
        AppStore.availableVersionCode = 7;
        try {
            activity.checkForAppUpdatesFromSettings();
            assertEquals("Version 7 is available", activity.getUiState().appUpdateNotice);
            activity.performPrimaryAppUpdateAction();
            assertSame(activity, AppStore.updateStartedFrom);
            activity.dismissAppUpdateNotice();
            assertNull(activity.getUiState().appUpdateNotice);
        } finally {
            AppStore.availableVersionCode = 0;
            AppStore.updateStartedFrom = null;
        }
    }

    @Test
    public void liveEventsUpdateTheStateTheyConcern() throws Exception {
        signUp("e@x.org");
        server.publishEvent("e@x.org", "notice", new JSONObject().put("text", "Maintenance tonight"));
        nextPoll();
        // A notice event sets the in-app notice to the event's text.
        await(() -> "Maintenance tonight".equals(activity.getUiState().inAppNotice));
        activity.dismissInAppNotice();
        assertNull(activity.getUiState().inAppNotice);
        server.publishEvent("e@x.org", "signed_out", new JSONObject());
        nextPoll();
        // A signed_out event ends the session, and the notice stays cleared.
        await(() -> activity.getUiState().session == null);
        assertNull(activity.getUiState().inAppNotice);
    }
}

/*
 * Drives the app's main activity against the test backend from BackendTestBase. It covers manual
 * and automatic connection with the public IP seen through the tunnel, server checks, geo-data
 * downloads for regional bypass, and settings that must survive a new activity. System properties
 * point the IP lookup and geo-data sources at the test server before the code that reads them
 * runs. Results arrive asynchronously, so the tests advance the main looper and then poll the UI
 * state with await.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.brisavpn.android.MainActivity;
import com.brisavpn.android.model.AppDestination;
import com.brisavpn.android.model.AppLanguage;
import com.brisavpn.android.model.AppThemeMode;
import com.brisavpn.android.model.ProxyAppRoutingMode;
import com.brisavpn.android.model.RegionalBypassMode;

import java.io.File;
import java.time.Duration;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VpnTest extends BackendTestBase {
    /**
     * Runs the action, advances the main looper two seconds so delayed work can run, then waits
     * until the public IP in the UI state equals ip, which may be null.
     */
    private void connectAndAwaitIp(Runnable connect, String ip) throws InterruptedException {
        connect.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> java.util.Objects.equals(ip, activity.getUiState().publicIp));
    }

    @Test
    public void connectingShowsThePublicIpSeenThroughTheTunnel() throws Exception {
        System.setProperty("ip.lookup.services", server.baseUrl() + "ip");
        signUp("v@x.org");
        activity.connectManual();
        // Connecting before any server is chosen only sets a message.
        assertEquals("Choose a server first", activity.getUiState().message);
        activity.refreshServers();
        await(() -> activity.getUiState().servers.size() == 3);
        activity.selectServer("de-1");
        // The choice is stored with the server's display name.
        assertEquals("Frankfurt 1", SelectionStore.of(activity).getSelectedName());
        connectAndAwaitIp(activity::connectManual, "127.0.0.2");
        assertEquals(TunnelStatus.CONNECTED, activity.getUiState().connectionState);
        // The address seen through the tunnel is also kept in server preferences as
        // last_public_ip.
        assertEquals("127.0.0.2", activity.serverPreferences.prefs.getString("last_public_ip", null));
        // A second connect on a live tunnel disconnects it, and the lookup then sees the address
        // without the tunnel.
        connectAndAwaitIp(activity::connectManual, "127.0.0.1");
        assertEquals(TunnelStatus.DISCONNECTED, activity.getUiState().connectionState);
        System.setProperty("ip.lookup.services", server.baseUrl() + "missing");
        // With the lookup pointed at the missing path, no public IP is shown.
        connectAndAwaitIp(activity::connectManual, null);
        activity.connectManual();
    }

    @Test
    public void serversAreCheckedForRealAndTheBestOfALocationIsPicked() throws Exception {
        System.setProperty("ip.lookup.services", server.baseUrl() + "ip");
        signUp("w@x.org");
        activity.refreshServers();
        await(() -> activity.getUiState().servers.size() == 3);
        activity.checkAllServers();
        await(() -> activity.getUiState().serverLatencies.size() == 3);
        // A server whose check fails is recorded as -1.
        assertEquals(-1L, (long) activity.getUiState().serverLatencies.get("nl-2"));
        assertTrue(activity.getUiState().serverLatencies.get("nl-1") >= 0);
        activity.selectLocation("nl");
        connectAndAwaitIp(activity::connectAuto, "127.0.0.2");
        // Automatic connect within the location picks nl-1, the server whose check passed.
        assertEquals("nl-1", activity.getUiState().selectedServerId);
        connectAndAwaitIp(activity::connectAuto, "127.0.0.1");
    }

    @Test
    public void regionalBypassKeepsOnlyWholeGeoFiles() throws Exception {
        // Geo-data sources are a comma-separated list; the first points at a missing path, so the
        // second must be used.
        System.setProperty("geo.data.base.url", server.baseUrl() + "missing," + server.baseUrl() + "geo");
        server.geoFileSize = 999_999;
        activity.setRegionalBypassMode(RegionalBypassMode.ON);
        // A 999,999-byte download counts as incomplete, so the mode falls back to OFF with this
        // message and no file is kept.
        await(() -> "geoip.dat could not be fetched whole".equals(activity.getUiState().message));
        assertEquals(RegionalBypassMode.OFF, activity.getUiState().regionalBypassMode);
        assertFalse(new File(activity.getFilesDir(), "geoip.dat").exists());
        server.geoFileSize = 1_000_000;
        activity.setRegionalBypassMode(RegionalBypassMode.ON);
        await(() -> activity.getUiState().regionalBypassMode == RegionalBypassMode.ON);
        assertNull(activity.getUiState().message);
        // At 1,000,000 bytes the mode stays ON, the message clears and the site file passes the
        // completeness check too.
        assertTrue(GeoDataFiles.isFileComplete(new File(activity.getFilesDir(), "geosite.dat"), "geosite.dat"));
    }

    @Test
    public void appRoutingAndSettingsAreKeptForTheNextStart() throws Exception {
        ApplicationInfo chrome = new ApplicationInfo();
        chrome.packageName = "com.android.chrome";
        chrome.name = "Chrome";
        PackageInfo installed = new PackageInfo();
        installed.packageName = chrome.packageName;
        installed.applicationInfo = chrome;
        shadowOf(activity.getPackageManager()).installPackage(installed);
        activity.openProxyAppsPicker();
        ProxyAppInfo app = (ProxyAppInfo) activity.getUiState().proxyApps.stream()
                .filter(it -> ((ProxyAppInfo) it).packageName().equals("com.android.chrome")).findFirst().get();
        // The installed app's search terms match the two-word query used here.
        assertTrue(AppNameUtils.matchesAny("google chrome", app.searchTerms()));
        activity.setProxyAppSelected("com.android.chrome", true);
        activity.closeProxyAppsPicker();
        activity.setProxyAppRoutingMode(ProxyAppRoutingMode.ONLY_SELECTED);
        // The region is given with spaces, and sign-up later sends it trimmed.
        activity.setAccountRegion(" ru ");
        activity.setAppLanguage(AppLanguage.ARABIC);
        activity.setThemeMode(AppThemeMode.DARK);
        activity.setDeveloperModeEnabled(true);
        activity.setDestination(AppDestination.SETTINGS);
        // A new activity must read every setting back from storage.
        MainUiState next = Robolectric.buildActivity(MainActivity.class).setup().get().getUiState();
        assertEquals(Set.of("com.android.chrome"), next.selectedProxyApps);
        assertEquals(ProxyAppRoutingMode.ONLY_SELECTED, next.proxyAppRoutingMode);
        assertEquals(AppLanguage.ARABIC, next.language);
        assertEquals(AppThemeMode.DARK, next.themeMode);
        assertTrue(next.developerModeEnabled);
        assertEquals(AppDestination.SETTINGS, next.destination);
        signUp("r@x.org");
        assertEquals("ru", server.account("r@x.org").getString("region"));
        // The Arabic language setting comes back as ar.
        assertEquals("ar", activity.H());
    }
}

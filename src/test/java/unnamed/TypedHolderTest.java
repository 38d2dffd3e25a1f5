/*
 * Checks the separate roles a TypedHolder takes on depending on which constructor builds it: a
 * saved sign-in reader over shared preferences, a dependency-table DAO, a codeword column, a
 * throttle window and colour stops, an item reuse policy, polynomials over the field of 929, a
 * positioned-callback dispatcher, saved-state glue, a request store and launcher, a binder wrapper
 * and a push-intent receiver. Each test builds its own holders and only reads results back. The
 * tests share nothing but the application and the static helper that the push test resets. The
 * last two tests cover task continuations and a content-capture autofill id.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.view.contentcapture.ContentCaptureContext;
import android.view.contentcapture.ContentCaptureSession;

import androidx.work.impl.WorkDatabase_Impl;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    /**
     * Robolectric gives each test a fresh application, so preferences written in one test are not
     * seen by the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void savedUserNeedsUserAndRefreshToken() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("auth_session", Context.MODE_PRIVATE);
        // The holder is expected to read the same auth_session file the test writes, and to read
        // it again on every call, since each assertion follows a fresh commit.
        TypedHolder session = new TypedHolder(app, 2);
        prefs.edit().putString("user_json", "{\"id\":\"u1\",\"email\":\"a@b.c\"}").commit();
        // A stored user without a refresh token does not count as a saved session.
        assertNull(session.loadSavedUser());
        prefs.edit().putString("refresh_token", "r").commit();
        SignedInUser user = new SignedInUser("u1", "a@b.c", null);
        // A missing access token comes back as an empty string and a missing saved_at as 0.
        assertEquals(new SavedSession(user, "", "r", 0L), session.loadSavedUser());
        prefs.edit().putString("access_token", "t").putLong("saved_at", 9L).commit();
        assertEquals(new SavedSession(user, "t", "r", 9L), session.loadSavedUser());
        prefs.edit().putString("user_json", "{").commit();
        // Broken user JSON is expected to throw JSONException rather than read as no session.
        assertThrows(JSONException.class, session::loadSavedUser);
    }

    @Test
    public void dependentWorkIdsComeFromTheDependencyTable() {
        WorkDatabase_Impl database = new WorkDatabase_Impl();
        // Each row is (dependent, prerequisite): b and c wait on a, and d waits on b.
        for (String[] row : new String[][]{{"b", "a"}, {"c", "a"}, {"d", "b"}}) {
            database.database.execSQL("INSERT INTO dependency VALUES (?, ?)", row);
        }
        TypedHolder dao = new TypedHolder(database);
        // Only direct dependents come back; d reaches a only through b and is left out. Set.copyOf
        // drops the order, which the DAO is not held to.
        assertEquals(Set.of("b", "c"), Set.copyOf(dao.getDependentWorkIds("a")));
        // An id that looks like SQL matches no row instead of widening the query.
        assertTrue(dao.getDependentWorkIds("' OR 1=1 --").isEmpty());
    }

    @Test
    public void columnFindsTheNearestEntryLowerSideFirst() {
        // Bounds 3 to 7 give five row slots, indexes 0 to 4, which the test fills directly through
        // the array.
        TypedHolder column = new TypedHolder(new ColumnRowBounds(3, 7));
        Codeword[] rows = (Codeword[]) column.secondary;
        rows[1] = new Codeword(12, 4);
        rows[3] = new Codeword(30, 6);
        // Row 5 maps to index 2, which is empty; index 1 below and index 3 above are both one
        // away, and the lower side wins.
        assertSame(rows[1], column.findNearestEntry(5));
        // Empty slots print blanks; filled ones print the codeword's two numbers, 4 before 12.
        assertEquals(String.format("  0:    |   %n  1:   4| 12%n  2:    |   %n  3:   6| 30%n  4:    |   %n"), column.toString());
        TypedHolder wide = new TypedHolder(new ColumnRowBounds(0, 9));
        ((Codeword[]) wide.secondary)[0] = rows[1];
        // With the only entry at index 0, a lookup four slots above it still finds it but one five
        // slots above gets null, so the search reaches no further than four slots below.
        assertSame(rows[1], wide.findNearestEntry(4));
        assertNull(wide.findNearestEntry(5));
    }

    @Test
    public void throttleWindowAndColourStops() {
        TypedHolder window = new TypedHolder(new ThrottleWindowStore());
        assertTrue(window.shouldThrottle(15_000L, 100L));
        assertFalse(window.shouldThrottle(10_000L, 70_000L));
        assertFalse(window.shouldThrottle(25_000L, 200_000L));
        assertTrue(window.shouldThrottle(31_000L, 100_000L));
        // With three colours the middle stop comes out at 0.5.
        assertEquals(0.5F, ((float[]) new TypedHolder(1, 2, 3).secondary)[1], 0F);
        // Two colours with only one stop are refused with IndexOutOfBoundsException rather than
        // padded.
        assertThrows(IndexOutOfBoundsException.class, () -> new TypedHolder(new ArrayList<>(List.of(5, 6)), new ArrayList<>(List.of(0F))));
    }

    @Test
    public void reuseKeepsAtMostSevenCandidatesAKey() {
        // The mapper keys each id by its first character, so every a id shares one key and every b
        // id another.
        TypedHolder policy = new TypedHolder((ItemKeyMapper) id -> ((String) id).charAt(0));
        assertTrue(policy.m("a1", "a2") && !policy.m("a1", "b1"));
        InsertionOrderedSet ids = new InsertionOrderedSet();
        // Adds a0 to a8 interleaved with b0 and b1; the repeated b adds change nothing, which
        // leaves b0 and b1 in the second and fourth places.
        for (int i = 0; i < 9; i++) {
            ids.add("a" + i);
            ids.add("b" + i % 2);
        }
        // Running the pass twice over the same set must still leave seven a ids, so a second pass
        // trims nothing more.
        policy.g(new ReusableSlotIds(ids));
        policy.g(new ReusableSlotIds(ids));
        List<Object> kept = new ArrayList<>();
        // Walks the set in insertion order: it starts at slot e and takes each next slot from the
        // c entry shifted right by 31, stopping at Integer.MAX_VALUE.
        for (int slot = ids.e; slot != Integer.MAX_VALUE; slot = (int) (ids.c[slot] >> 31)) {
            kept.add(ids.b[slot]);
        }
        // Nine a ids went in and a7 and a8 are gone, the seven earliest kept; both b ids stay
        // since their key never held more than two.
        assertEquals(List.of("a0", "b0", "a1", "b1", "a2", "a3", "a4", "a5", "a6"), kept);
    }

    @Test
    public void polynomialsOverTheFieldOf929() {
        Modulo929Field field = new Modulo929Field();
        // Coefficients run from the highest degree down and the leading zero is dropped, so this
        // is 2x^3 + x + 5.
        TypedHolder p = new TypedHolder(field, new int[]{0, 2, 0, 1, 5});
        // 928 is -1 in this field, so q is -x + 1.
        TypedHolder q = new TypedHolder(field, new int[]{928, 1});
        assertEquals("2x^3 + x + 5", p.toString());
        // 2·27 + 3 + 5 = 62, below 929, so no reduction shows.
        assertEquals(62, p.evaluateAt(3));
        // The x terms give 1 + 928 = 929, which is 0, so only 2x^3 + 6 remains.
        assertEquals("2x^3 + 6", p.add(q).toString());
        // (-x + 1)² = x² - 2x + 1, and -2 is written as 927.
        assertEquals("x^2 + 927x + 1", q.multiply(q).toString());
        // 2·928 = 1856, and 1856 - 929 = 927.
        assertEquals("927x + 2", q.multiplyByScalar(2).toString());
        assertTrue(p.subtract(p).isZero());
        // A polynomial over a second Modulo929Field instance counts as a different field, and the
        // product is null instead of an exception.
        assertNull(p.multiply(new TypedHolder(new Modulo929Field(), new int[]{1})));
        // An empty coefficient array is rejected.
        assertThrows(IllegalArgumentException.class, () -> new TypedHolder(field, new int[0]));
    }

    @Test
    public void positionedDispatchReachesEachObserverOnce() {
        List<Object> seen = new ArrayList<>();
        // Each observer records what it is handed, here its node's coordinator string, so seen
        // shows the callback order.
        OnPositionedNode a = new OnPositionedNode(seen::add), b = new OnPositionedNode(seen::add), c = new OnPositionedNode(seen::add), pending = new OnPositionedNode(seen::add);
        a.coordinator = "a";
        b.coordinator = "b";
        c.coordinator = "c";
        DelegatingNode delegate = new DelegatingNode();
        delegate.g = delegate.h = 256;
        delegate.t = a;
        a.j = b;
        delegate.j = c;
        LayoutNode root = node(0, delegate), child = node(1, pending), idle = node(1, null);
        // A child still waiting on layout is expected to keep its observer, pending, out of the
        // dispatch.
        child.K.layoutPending = true;
        idle.T = 0;
        root.y().b(child);
        TypedHolder dispatcher = new TypedHolder();
        for (LayoutNode node : new LayoutNode[]{child, idle, root}) {
            ((MutableVector) dispatcher.primary).b(node);
        }
        dispatcher.flushTasks();
        // Each chained observer is called once, b before a, then c; pending never appears.
        assertEquals(List.of("b", "a", "c"), seen);
        // After the flush S is false on root and child but still true on idle, the node whose T
        // was set to 0.
        assertFalse(root.S || child.S);
        assertTrue(idle.S);
    }

    /**
     * Builds a placed node at the given depth whose chain starts at head; S and T start at true
     * and 1, so each case changes only what it needs.
     */
    private static LayoutNode node(int depth, ChainNode head) {
        LayoutNode node = new LayoutNode();
        node.depth = depth;
        node.S = node.placed = true;
        node.T = 1;
        node.J.f = head;
        return node;
    }

    @Test
    public void savedStateRestoresOnceAndSavesProvidersOverIt() {
        // The registry keeps its whole saved state as one bundle under this key.
        String key = "androidx.lifecycle.BundlableSavedStateRegistry.key";
        Lifecycle lifecycle = new Lifecycle();
        SavedStateRegistry registry = new SavedStateRegistry(() -> lifecycle);
        TypedHolder holder = new TypedHolder(registry);
        Bundle other = new Bundle(), restored = new Bundle(), saved = new Bundle(), out = new Bundle();
        restored.putBundle("form", saved);
        restored.putBundle("other", other);
        // saved nests restored under the key, holding a form entry and an other entry.
        saved.putBundle(key, restored);
        holder.performRestore(saved);
        // A second restore on the same holder throws.
        assertThrows(IllegalStateException.class, () -> holder.performRestore(new Bundle()));
        Bundle newForm = new Bundle();
        registry.d.put("form", (SavedStateProvider) () -> newForm);
        holder.saveState(out);
        // On save, a registered provider's bundle replaces the restored form entry, while other,
        // which has no provider, is written back unchanged.
        assertSame(newForm, out.getBundle(key).getBundle("form"));
        assertSame(other, out.getBundle(key).getBundle("other"));
        new TypedHolder(new SavedStateRegistry(() -> lifecycle)).saveState(out = new Bundle());
        // With nothing restored and no providers, saving adds nothing to out.
        assertTrue(out.isEmpty());
        lifecycle.d = LifecycleState.STARTED;
        // Once the lifecycle holds STARTED, restoring throws, even with a null bundle.
        assertThrows(IllegalStateException.class, () -> new TypedHolder(new SavedStateRegistry(() -> lifecycle)).performRestore(null));
    }

    @Test
    public void requestsAreStoredByKeyAndRunOnTheTaskThread() {
        TypedHolder store = new TypedHolder(new RequestRegistry());
        RequestKey first = new RequestKey("sync", 0);
        // Lookup alone does not create a request; getRequest creates one and stores it under the
        // key.
        assertNull(store.getLocked(first));
        WorkRunRequest request = store.getRequest(first);
        assertSame(request, store.getLocked(first));
        assertTrue(store.containsKey(first));
        WorkRunRequest second = store.getRequest(new RequestKey("sync", 1));
        // Both keys share the tag sync and come back in the order they were created.
        assertEquals(List.of(request, second), store.getByTag("sync"));
        RequestProcessor processor = new RequestProcessor();
        List<Runnable> posted = new ArrayList<>();
        // The executor only collects runnables, so nothing reaches the processor until the test
        // runs them, in submission order.
        TypedHolder launcher = new TypedHolder(processor, posted::add);
        RequestExtras extras = new RequestExtras();
        launcher.submitRequest(request, extras);
        launcher.enqueueRequest(request, 3);
        posted.get(0).run();
        // Submitting stores the extras against the request.
        assertSame(extras, processor.a.get(request));
        posted.get(1).run();
        assertEquals(Set.of(), processor.a.keySet());
        // Enqueuing afterwards empties that map and records the value 3 for the request.
        assertEquals(3, processor.b.get(request));
    }

    @Test
    public void binderIsKeptByItsDescriptor() throws Exception {
        // A binder whose descriptor is the platform messenger interface is wrapped in a Messenger.
        assertTrue(new TypedHolder(new Binder("android.os.IMessenger")).primary instanceof Messenger);
        Binder compat = new Binder("com.google.android.gms.iid.IMessengerCompat");
        // The compat descriptor gives a peer that holds the same binder object.
        assertSame(compat, ((CompatMessengerPeer) new TypedHolder(compat).secondary).binder);
        // Any other descriptor is refused with RemoteException.
        assertThrows(RemoteException.class, () -> new TypedHolder(new Binder("other")));
    }

    @Test
    public void pushIntentsReachTheMessagingService() {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        Intent bind = new Intent(MessagingServiceConnection.ACTION).setPackage(app.getPackageName());
        // Binding with this intent is routed straight to the service's own binder, so delivered
        // messages land in service.messages.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, service.getClass()), service.onBind(bind));
        // Clears any helper left by an earlier test so this receiver binds afresh.
        TypedHolder.sharedHelper = null;
        TypedHolder receiver = new TypedHolder(app, 0);
        app.getApplicationInfo().targetSdkVersion = 26;
        CompletableTask bound = receiver.handleIntent(new Intent().putExtra("gcm.rawData64", "AQI=").putExtra("title", "hi"));
        // Delivery waits on the bind, which completes only when the main looper runs.
        assertFalse(bound.isComplete());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, bound.getResult());
        // The base64 rawData64 extra arrives decoded under rawData, and no other key is added or
        // kept.
        assertArrayEquals(new byte[]{1, 2}, service.messages.get(0).getByteArray("rawData"));
        assertEquals(Set.of("rawData", "title"), service.messages.get(0).keySet());
        // An intent with flag 0x10000000 is expected to go out through startService and to report
        // -1 at once.
        assertEquals(-1, receiver.handleIntent(new Intent().addFlags(0x10000000).putExtra("title", "fg")).getResult());
        List<Intent> started = shadowOf(app).getAllStartedServices();
        assertEquals("fg", started.get(started.size() - 1).getStringExtra("title"));
        shadowOf(app).grantPermissions("android.permission.WAKE_LOCK");
        Intent wakeful = new Intent().putExtra("title", "w");
        // With the WAKE_LOCK permission the lock is already held when the call returns, before the
        // bind completes.
        assertEquals(-1, TypedHolder.bindToService(app, wakeful, true).getResult());
        assertTrue(WakefulIntentLock.P.lock.isHeld());
        shadowOf(Looper.getMainLooper()).idle();
        // Delivery releases the lock and leaves the wakeful extra set to false on the intent.
        assertFalse(WakefulIntentLock.P.lock.isHeld() || wakeful.getBooleanExtra(WakefulIntentLock.WAKEFUL, true));
        assertEquals("w", service.messages.get(1).getString("title"));
    }

    @Test
    public void taskOutcomesReachTheContinuationsTask() {
        List<Runnable> posted = new ArrayList<>();
        // The executor only collects the runnable, so the continuation, which adds 1 to the source
        // result, has run only once the test runs it: 5 becomes 6.
        CompletableTask next = TaskAndOffsetHelpers.s(5).c(posted::add, t -> (Integer) t.getResult() + 1);
        assertFalse(next.isComplete());
        posted.get(0).run();
        assertEquals(6, next.getResult());
        // Each result below is read right after the call, so this executor must run work at once.
        DirectExecutor direct = new DirectExecutor(1);
        CompletableTask cancelled = new CompletableTask(), inner = new CompletableTask();
        cancelled.l();
        // A cancelled source cancels the next task without calling the continuation, which would
        // throw.
        assertTrue(cancelled.c(direct, t -> { throw new AssertionError(); }).isCanceled());
        // A continuation returning a cancelled task cancels the task that follows it.
        assertTrue(TaskAndOffsetHelpers.s(1).d(direct, t -> cancelled).isCanceled());
        Exception boom = new Exception("boom");
        CompletableTask followed = TaskAndOffsetHelpers.s(1).d(direct, t -> inner);
        // The failure arrives after the continuation has returned inner, and still reaches
        // followed as the same exception.
        inner.j(boom);
        assertSame(boom, followed.getException());
        // An exception thrown by the continuation becomes the task's exception unchanged.
        assertSame(boom, TaskAndOffsetHelpers.s(1).c(direct, t -> { throw boom; }).getException());
    }

    @Test
    public void autofillIdOfAVirtualChildAndSignInScopes() throws Exception {
        // The constructor is reached by reflection and made accessible, then given a null parent
        // and a context carrying only a locus id.
        Constructor<?> make = Class.forName("android.view.contentcapture.ChildContentCaptureSession")
                .getDeclaredConstructor(ContentCaptureSession.class, ContentCaptureContext.class);
        make.setAccessible(true);
        ContentCaptureSession session = (ContentCaptureSession) make.newInstance(null, new ContentCaptureContext.Builder(new LocusId("s")).build());
        View view = new View(app);
        // Virtual child 7 of the view is expected to get the same autofill id the session itself
        // makes from the view's id and 7.
        assertEquals(session.newAutofillId(view.getAutofillId(), 7L), new TypedHolder(3, session, view).getAutofillId2(7L));
        // The second scope in the sign-in options is email.
        assertEquals("email", GoogleScopes.scopeOptions.scopes.get(1).getScopeUri());
    }
}

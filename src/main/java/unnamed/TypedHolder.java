/*
 * A single class whose final type field selects one of several unrelated roles, each keeping its
 * state in the untyped slots primary and secondary. The roles are: color stops with positions (6),
 * a byte-count throttle window (5), a locked request registry (13), a request dispatcher (15), a
 * layout-node queue (9), a per-key slot-reuse cap (7), stored session preferences (2), intent
 * delivery to a messaging service (other Context variants), saved-state restore and save (12),
 * polynomials with coefficients modulo 929 (8), a row-indexed codeword table (4), a dependency
 * query (0), a messenger peer (16) and an executor holder (11). Each method casts the slots to
 * what its role's constructor stored, so calling it on an instance built for another role fails.
 * Several methods call getClass() on an argument only to throw NullPointerException early for
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;

public class TypedHolder implements SlotReusePolicy {

    // Selects the role this instance plays; set once by each constructor.
    public final int type;

    /**
     * Role-dependent state; read the constructor for a given type to see which concrete objects
     * these slots hold.
     */
    public Object primary;
    public Object secondary;

    /**
     * One process-wide connection, shared by every bindToService call; it is created lazily while
     * holding LOCK.
     */
    public static MessagingServiceConnection sharedHelper;
    public static final Object LOCK = new Object();

    /**
     * Type 5. Each recorded sample is a Pair of (totalBytes, deltaBytes). When totalBytes is at
     * least 15000 and deltaBytes is under 65536, the method returns true at once and records
     * nothing.
     */
    public boolean shouldThrottle(long totalBytes, long deltaBytes) {
        ArrayDeque samples = (ArrayDeque) this.primary;

        if (totalBytes < 15_000L || deltaBytes >= 65_536L) {

            samples.addLast(new Pair(totalBytes, deltaBytes));

            // Samples at least 20000 older than totalBytes are dropped, and the last one dropped
            // is kept in secondary as the window start.
            long cutoff = totalBytes - 20_000L;
            while (!samples.isEmpty() && ((Number) ((Pair) CollectionHelpers.j0(samples)).getFirst()).longValue() <= cutoff) {
                Object removed = samples.removeFirst();
                removed.getClass();
                this.secondary = (Pair) removed;
            }

            if (totalBytes >= 20_000L) {
                // Example: totalBytes 25000 and deltaBytes 70000, with sample (4000, 10000)
                // dropped, gives a window of 60000, which is below 163840, so the result is true.
                // With nothing yet dropped, secondary is still (0, 0) and the window is the full
                // 70000.
                long windowBytes = deltaBytes - ((Number) ((Pair) this.secondary).getSecond()).longValue();
                if (windowBytes < 163_840L) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public TypedHolder(ArrayList stops, ArrayList positions) {
        this.type = 6;
        // The count comes from stops. positions must hold at least as many Float entries, and a
        // null element in either list throws on unboxing.
        int count = stops.size();
        this.primary = new int[count];
        this.secondary = new float[count];
        for (int i = 0; i < count; i++) {
            ((int[]) this.primary)[i] = (Integer) stops.get(i);
            ((float[]) this.secondary)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two colors are spread over positions 0 and 1.
     */
    public TypedHolder(int start, int end) {
        this.type = 6;
        this.primary = new int[]{start, end};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Three colors are spread over positions 0, 0.5 and 1.
     */
    public TypedHolder(int start, int middle, int end) {
        this.type = 6;
        this.primary = new int[]{start, middle, end};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    public void submitRequest(WorkRunRequest request, RequestExtras callback) {
        // Type 15: the request is wrapped in a StartWorkRunnable and passed to the WorkTaskRunner
        // held in secondary.
        request.getClass();
        ((WorkTaskRunner) this.secondary).a(new StartWorkRunnable(this, request, callback, 8));
    }

    /**
     * The processor in primary, the request, false and updateMode are bundled into a
     * StopRequestRunnable and queued on the same runner as submitRequest.
     */
    public void enqueueRequest(WorkRunRequest request, int updateMode) {
        request.getClass();
        ((WorkTaskRunner) this.secondary).a(new StopRequestRunnable((RequestProcessor) this.primary, request, false, updateMode));
    }

    public TypedHolder(RequestProcessor lifecycleOwner, WorkTaskRunner executor) {
        this.type = 15;
        lifecycleOwner.getClass();
        executor.getClass();
        this.primary = lifecycleOwner;
        this.secondary = executor;
    }

    /**
     * Type 13: every registry lookup below holds the monitor of the plain Object created by the
     * constructor, so the lookups are serialized with one another.
     */
    public WorkRunRequest getLocked(RequestKey key) {
        WorkRunRequest request;
        synchronized (this.secondary) {
            request = ((RequestRegistry) this.primary).e(key);
        }
        return request;
    }

    public boolean containsKey(RequestKey key) {
        boolean contains;
        synchronized (this.secondary) {
            contains = ((RequestRegistry) this.primary).a.containsKey(key);
        }
        return contains;
    }

    public WorkRunRequest getRequest(RequestKey key) {
        WorkRunRequest request;
        key.getClass();
        synchronized (this.secondary) {
            request = ((RequestRegistry) this.primary).c(key);
        }
        return request;
    }

    /**
     * The list comes straight from the registry's d(tag) call, made while the lock is held.
     */
    public List getByTag(String tag) {
        List list;
        tag.getClass();
        synchronized (this.secondary) {
            list = ((RequestRegistry) this.primary).d(tag);
        }
        return list;
    }

    public TypedHolder(RequestRegistry requestStore) {
        this.type = 13;
        this.primary = requestStore;
        this.secondary = new Object();
    }

    /**
     * Type 9: the queue starts with room for 16 LayoutNodes, and secondary is left for the scratch
     * array that flushTasks keeps between calls.
     */
    public TypedHolder() {
        this.type = 9;
        this.primary = new MutableVector(new LayoutNode[16]);
    }

    /**
     * The queued nodes are sorted with DepthComparator.h, copied out, the queue's h() is called,
     * and the nodes are then visited from the last sorted position back to the first. Only nodes
     * whose S flag is set are drained.
     */
    public void flushTasks() {
        MutableVector taskQueue = (MutableVector) this.primary;
        DepthComparator comparator = DepthComparator.h;
        Object[] taskArray = taskQueue.e;
        int queueSize = taskQueue.g;
        Arrays.sort(taskArray, 0, queueSize, comparator);
        int taskCount = taskQueue.g;

        LayoutNode[] tasks = (LayoutNode[]) this.secondary;
        // The kept scratch array is reused when it is large enough; otherwise a new one of max(16,
        // taskCount) entries is made. secondary stays null during the loop, so any call made
        // meanwhile allocates its own array rather than sharing this one.
        if (tasks == null || tasks.length < taskCount) {
            tasks = new LayoutNode[Math.max(16, taskCount)];
        }
        this.secondary = null;
        for (int i = 0; i < taskCount; i++) {
            tasks[i] = (LayoutNode) taskQueue.e[i];
        }
        taskQueue.h();
        for (int i = taskCount - 1; -1 < i; i--) {
            LayoutNode task = tasks[i];
            task.getClass();
            if (task.S) {
                drainTasks(task);
            }
            // Each slot is cleared after use, so the array kept in secondary holds no node
            // references between flushes.
            tasks[i] = null;
        }
        this.secondary = tasks;
    }

    /**
     * A node is touched only when T is above zero; otherwise neither S is cleared nor are children
     * visited. The chain walk also requires K.d to be Idle, p(), q() and U to be false, and I() to
     * be true.
     */
    public static void drainTasks(LayoutNode task) {
        if (task.T > 0) {
            if (task.K.d == LayoutPhase.Idle && !task.p() && !task.q() && !task.U && task.I()) {
                ChainNode current = task.J.f;
                // If bit 256 is clear in the head's h, the walk is skipped. Otherwise the walk
                // stops at the first node whose h lacks bit 256.
                if ((current.h & 256) != 0) {
                    while (current != null) {
                        if ((current.g & 256) != 0) {
                            ChainNode s = current;
                            MutableVector extras = null;
                            // This is a depth-first walk over delegates. Example: a delegate whose
                            // children c1 and c2 both have bit 256 first sets s to c1. At c2, it
                            // pushes c1 and c2 into extras and nulls s. Because two branches were
                            // found, s is then taken from UiRuntimeHelpers.B(extras).
                            while (s != null) {
                                if (s instanceof OnPositionedNode) {
                                    OnPositionedNode node = (OnPositionedNode) s;
                                    node.v(UiRuntimeHelpers.F(node, 256));
                                } else if ((s.g & 256) != 0 && (s instanceof DelegatingNode)) {
                                    ChainNode child = ((DelegatingNode) s).t;
                                    int branches = 0;
                                    while (child != null) {
                                        if ((child.g & 256) != 0) {
                                            branches++;
                                            if (branches == 1) {
                                                s = child;
                                            } else {
                                                if (extras == null) {
                                                    extras = new MutableVector(new ChainNode[16]);
                                                }
                                                if (s != null) {
                                                    extras.b(s);
                                                    s = null;
                                                }
                                                extras.b(child);
                                            }
                                        }
                                        child = child.j;
                                    }
                                    // A single matching child is visited directly without the stack.
                                    if (branches == 1) continue;
                                }
                                s = UiRuntimeHelpers.B(extras);
                            }
                        }
                        if ((current.h & 256) == 0) break;
                        current = current.j;
                    }
                }
            }
            // S is cleared after the node's own chain and before its children, and the recursion
            // then covers every child returned by y().
            task.S = false;
            MutableVector children = task.y();
            Object[] childArray = children.e;
            int pos = 0;
            int size = children.g;
            while (pos < size) {
                drainTasks((LayoutNode) childArray[pos]);
                pos++;
            }
        }
    }

    /**
     * Type 2: returns null unless both user_json and refresh_token are stored. A missing
     * access_token becomes an empty string and a missing saved_at becomes 0. A malformed user_json
     * makes the JSONObject constructor throw JSONException, which propagates to the caller.
     */
    public SavedSession loadSavedUser() throws JSONException {
        String userJson = this.getPreferences().getString("user_json", null);
        if (userJson == null) return null;
        String refreshToken = this.getPreferences().getString("refresh_token", null);
        if (refreshToken == null) return null;
        long savedAt = this.getPreferences().getLong("saved_at", 0L);
        String accessToken = this.getPreferences().getString("access_token", null);
        if (accessToken == null) accessToken = "";
        SignedInUser user = UserJsonParser.p(new JSONObject(userJson));
        return new SavedSession(user, accessToken, refreshToken, savedAt);
    }

    /**
     * Only valid for instances built with variant 2, which store a SynchronizedLazy in `secondary`.
     */
    public SharedPreferences getPreferences() {
        return (SharedPreferences) ((SynchronizedLazy) this.secondary).getValue();
    }

    @Override
    public boolean m(Object a, Object b) {
        ItemKeyMapper mapping = (ItemKeyMapper) this.primary;
        // Two items are equal when their keys under the ItemKeyMapper mapping are equal.
        return Equality.areEqual(mapping.b(a), mapping.b(b));
    }

    @Override
    public void g(ReusableSlotIds candidates) {
        // Type 7: the map in secondary is reset through a() on each call, so the counts only cover
        // the candidates seen in this pass.
        ObjectIntMap importance = (ObjectIntMap) this.secondary;
        importance.a();
        InsertionOrderedSet elements = candidates.f;
        Object[] keys = elements.b;
        long[] meta = elements.c;
        int slot = elements.e;
        // Candidates are visited in the order of links packed into bits 31 to 61 of each meta
        // word, starting at e and ending at Integer.MAX_VALUE. The next link is read before
        // remove, so removing the current entry does not break the walk.
        while (slot != Integer.MAX_VALUE) {
            int metaVal = (int) ((meta[slot] >> 31) & 2147483647L);
            Object entry = keys[slot];
            Object key = ((ItemKeyMapper) this.primary).b(entry);
            int index = importance.d(key);
            // A negative index from d means the key has no count yet and is treated as 0. Once a
            // key's count reaches 7, each further entry with that key is removed from candidates
            // instead of being counted.
            int count = index >= 0 ? importance.c[index] : 0;
            if (count == 7) {
                candidates.remove(entry);
            } else {
                importance.g(count + 1, key);
            }
            slot = metaVal;
        }
    }

    /**
     * Type 7: secondary holds the per-key counts used by g, starting empty.
     */
    public TypedHolder(ItemKeyMapper transformer) {
        this.type = 7;
        this.primary = transformer;
        ObjectIntMap previous = ObjectIntMaps.a;
        this.secondary = new ObjectIntMap();
    }

    public TypedHolder(Context context, int variant) {
        this.type = variant;
        switch (variant) {
            case 2: {
                // Variant 2 keeps the application context; any other variant keeps the given
                // context and a DirectExecutor executor.
                this.primary = context.getApplicationContext();
                SessionPrefsOpener mapper = new SessionPrefsOpener(3, this);
                this.secondary = new SynchronizedLazy(mapper);
                return;
            }
            default: {
                this.primary = context;
                this.secondary = new DirectExecutor(1);
                return;
            }
        }
    }

    /**
     * A base64 rawData64 extra is replaced by its decoded bytes under rawData (flag 0 is
     * Base64.DEFAULT). For apps targeting API 26 or higher, an intent without
     * FLAG_ACTIVITY_NEW_TASK goes to bindToService. Every other intent is started through
     * StartServiceCall on the executor and continued with ServiceStartContinuation.
     */
    public CompletableTask handleIntent(Intent intent) {
        String rawData64 = intent.getStringExtra("gcm.rawData64");
        if (rawData64 != null) {
            intent.putExtra("rawData", Base64.decode(rawData64, 0));
            intent.removeExtra("gcm.rawData64");
        }

        Context context = (Context) this.primary;
        DirectExecutor executor = (DirectExecutor) this.secondary;
        int targetSdk = context.getApplicationInfo().targetSdkVersion;
        boolean oreoOrAbove = targetSdk >= 26;
        boolean newTaskFlag = (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
        if (oreoOrAbove && !newTaskFlag) {
            // newTaskFlag is always false on this path, so bindToService takes its branch that
            // skips the wakeful marking.
            return bindToService(context, intent, newTaskFlag);
        }
        return TaskAndOffsetHelpers.j(executor, new StartServiceCall(0, context, intent))
                .d(executor, new ServiceStartContinuation(context, intent, newTaskFlag));
    }

    public void performRestore(Bundle bundle) {
        SavedStateRegistry self = (SavedStateRegistry) this.primary;
        SavedStateOwner owner = self.a;
        // self.a() runs first whenever e is false, before the lifecycle check.
        if (!self.e) {
            self.a();
        }
        // Restoring is rejected once the owner has reached STARTED. A second restore is reported
        // through CheckFailures.p and the first result is kept.
        if (owner.g().d.compareTo(LifecycleState.STARTED) >= 0) {
            String msg = "performRestore cannot be called when owner is " + owner.g().d;
            throw new IllegalStateException(msg.toString());
        } else if (self.g) {
            CheckFailures.p("SavedStateRegistry was already restored.");
        } else {
            // f is taken from the bundle only when it contains the registry key and is null
            // otherwise. g is set in both cases, so any later call takes the already-restored
            // branch.
            self.f = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    ? SavedStateLookup.r("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
            self.g = true;
        }
    }

    /**
     * Type 12: the bundle restored in f is merged with one bundle from each provider in d, and a
     * provider entry replaces a restored one with the same name because putBundle runs after
     * putAll. The iteration over d holds the monitor of c. Nothing is written when the merge is
     * empty.
     */
    public void saveState(Bundle outBundle) {
        SavedStateRegistry self = (SavedStateRegistry) this.primary;
        Bundle merged = BundleAndShapeHelpers.j(Arrays.copyOf(new Pair[0], 0));
        Bundle temp = self.f;
        if (temp != null) {
            merged.putAll(temp);
        }
        synchronized (self.c) {
            for (Map.Entry entry : (Set<Map.Entry>) self.d.entrySet()) {
                String name = (String) entry.getKey();
                Bundle state = ((SavedStateProvider) entry.getValue()).a();
                name.getClass();
                // A provider whose a() returns null makes this check throw NullPointerException.
                state.getClass();
                merged.putBundle(name, state);
            }
        }
        if (!merged.isEmpty()) {
            outBundle.putBundle(("androidx.lifecycle.BundlableSavedStateRegistry.key"), merged);
        }
    }

    public TypedHolder(SavedStateRegistry savedStateRegistry) {
        this.type = 12;
        this.primary = savedStateRegistry;
        this.secondary = new SavedStateRegistryHandle(savedStateRegistry);
    }

    public TypedHolder(ThrottleWindowStore store) {
        this.type = 5;
        this.primary = new ArrayDeque();
        // secondary starts as (0, 0), so shouldThrottle can compute a window before any sample has
        // been dropped.
        Long deltaInit = 0L;
        this.secondary = new Pair(deltaInit, deltaInit);
    }

    public TypedHolder(ExecutorService executor) {
        this.type = 11;
        this.secondary = new ExecutorSideState(0);
        this.primary = executor;
    }

    /**
     * Log level 3 is Log.DEBUG. Without newTask, the delivery task from helper.b is returned,
     * chained with DeliveryContinuation on a direct executor. With newTask, the method returns
     * TaskAndOffsetHelpers.s(-1) instead of the delivery task.
     */
    public static CompletableTask bindToService(Context context, Intent intent, boolean newTask) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }

        MessagingServiceConnection helper;
        synchronized (LOCK) {
            helper = sharedHelper;
            if (helper == null) {
                helper = new MessagingServiceConnection(context);
                sharedHelper = helper;
            }
        }

        if (!newTask) {
            return helper.b(intent).c(new DirectExecutor(1), new DeliveryContinuation(4));
        }

        // The wakeful path runs only when MessagingServiceStarter.j().r(context) is true;
        // otherwise the intent is passed to helper.b with no marking.
        if (MessagingServiceStarter.j().r(context)) {
            synchronized (WakefulIntentLock.O) {
                WakefulIntentLock.g(context);
                boolean preExisting = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                // Only an intent not already marked wakeful triggers WakefulIntentLock.P.a(), so passing the
                // same intent again does not trigger it twice.
                if (!preExisting) {
                    WakefulIntentLock.P.a();
                }
                // The completion listener pairs the main-thread executor with a
                // WakefulIntentReleaser for this intent, and it is registered through svc.b.i
                // before svc.n() is called.
                CompletableTask svc = helper.b(intent);
                WakefulIntentReleaser w = new WakefulIntentReleaser(5, intent);
                MainThreadExecutor z = TaskExecutors.a;
                ExecutorCompletionListener c = new ExecutorCompletionListener(z, w);
                svc.b.i(c);
                svc.n();
            }
        } else {
            helper.b(intent);
        }
        return TaskAndOffsetHelpers.s(-1);
    }

    public TypedHolder(ColumnRowBounds bounds) {
        this.type = 4;
        this.primary = new ColumnRowBounds(bounds);
        // There is one Codeword slot per row from h to i inclusive. Example: h=3 and i=7 give 5
        // slots, and toPosition maps row 3 to index 0.
        this.secondary = new Codeword[bounds.i - bounds.h + 1];
    }

    public TypedHolder(WorkDatabase_Impl database) {
        this.type = 0;
        this.primary = database;
        this.secondary = new WorkTableWriter(database, 0);
    }

    /**
     * Type 0: results come in cursor order, so an id with no dependents yields an empty list. The
     * finally block closes the cursor and calls st.e() even if reading throws.
     */
    public ArrayList getDependentWorkIds(String id) {
        BoundSqlQuery st = BoundSqlQuery.b("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        st.n(id, 1);
        WorkDatabase db = (WorkDatabase_Impl) this.primary;
        db.b();
        Cursor cursor = db.m(st);
        try {
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                results.add(cursor.getString(0));
            }
            return results;
        } finally {
            cursor.close();
            st.e();
        }
    }

    public TypedHolder(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Type 16: exactly one of primary (a platform Messenger) or secondary (a CompatMessengerPeer)
     * is set, depending on the binder's interface descriptor. Any other descriptor is logged and
     * rejected with RemoteException.
     */
    public TypedHolder(IBinder remote) throws RemoteException {
        this.type = 16;
        String iface = remote.getInterfaceDescriptor();
        if (Objects.equals(iface, "android.os.IMessenger")) {
            this.primary = new Messenger(remote);
            this.secondary = null;
        } else if (Objects.equals(iface, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new CompatMessengerPeer(remote);
            this.primary = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: "+iface);
            throw new RemoteException();
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 8: {
                // Terms are printed from the highest power down, and zero terms are skipped.
                // Example: coefficients [3, 0, 928, 1] print as 3x^3 + 928x + 1. A coefficient of
                // 1 is printed only for the constant term, and a negative leading term starts with
                // " - ".
                StringBuilder result = new StringBuilder(this.getDegree() * 8);
                for (int power = this.getDegree(); power >= 0; power--) {
                    int coefficient = this.coefficientAt(power);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
                        if (power == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }
                        if (power != 0) {
                            if (power == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(power);
                                continue;
                            }
                        }
                    }
                }
                return result.toString();
            }
            case 4: {
                // Prints one line per slot as "index: f|e", with blanks for an empty slot. depth
                // always equals the slot index.
                try (Formatter result = new Formatter()) {
                    int depth = 0;
                    Codeword[] arr = (Codeword[]) this.secondary;
                    int length = arr.length;
                    for (int i = 0; i < length; i++) {
                        Codeword axis = arr[i];
                        if (axis == null) {
                            result.format("%3d:    |   %n", depth);
                            depth++;
                        } else {
                            int access = axis.f;
                            result.format("%3d: %3d|%3d%n", depth, access, axis.e);
                            depth++;
                        }
                    }
                    return result.toString();
                }
            }
            default: {
                return super.toString();
            }
        }
    }

    public TypedHolder multiplyByScalar(int scalar) {
        int[] arr = (int[]) this.secondary;
        Modulo929Field field = (Modulo929Field) this.primary;
        // For scalar 0 the method returns field.c, and for 1 it returns this instance unchanged.
        // Otherwise each coefficient is replaced by field.c(coefficient, scalar), and the new
        // array goes through the constructor's zero stripping.
        if (scalar == 0) {
            return field.c;
        }
        if (scalar == 1) {
            return this;
        }
        int n = arr.length;
        int[] result = new int[n];
        for (int k = 0; k < n; k++) {
            result[k] = field.c(arr[k], scalar);
        }
        return new TypedHolder(field, result);
    }

    public TypedHolder(Modulo929Field field, int[] coefficients) {
        this.type = 8;
        // An empty array is rejected; if CheckFailures.e() returns, throw null raises NullPointerException.
        if (coefficients.length == 0) {
            CheckFailures.e();
            throw null;
        }
        this.primary = field;
        int coeffLength = coefficients.length;
        // Strip leading zero coefficients, keeping a single zero for the zero polynomial.
        if (coeffLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coeffLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coeffLength) {
                this.secondary = new int[]{0};
                return;
            }
            int[] cropped = new int[coeffLength - firstNonZero];
            this.secondary = cropped;
            System.arraycopy(coefficients, firstNonZero, cropped, 0, cropped.length);
            return;
        }
        this.secondary = coefficients;
    }

    /**
     * The slot for level is returned when filled. Otherwise the search moves outward up to
     * distance 4, checking below before above at each distance. Example: with slots 10 and 9 empty
     * and 11 filled, level at index 10 returns slot 11. toPosition(level) must be inside the
     * array, or the first lookup throws.
     */
    public Codeword findNearestEntry(int level) {
        Codeword[] arr = (Codeword[]) this.secondary;
        Codeword target = arr[this.toPosition(level)];
        if (target != null) {
            return target;
        }
        for (int delta = 1; delta < 5; delta++) {
            int idx = this.toPosition(level) - delta;
            if (idx >= 0 && arr[idx] != null) {
                return arr[idx];
            }
            idx = this.toPosition(level) + delta;
            if (idx < arr.length && arr[idx] != null) {
                return arr[idx];
            }
        }
        return null;
    }

    public int toPosition(int level) {
        return level - ((ColumnRowBounds) this.primary).h;
    }

    public TypedHolder multiply(TypedHolder other) {
        Modulo929Field field = (Modulo929Field) this.primary;
        // Both polynomials must share the same field. Otherwise DeliveryContinuation.n is called
        // and null is returned.
        if (field.equals((Modulo929Field) other.primary)) {
            if (!isZero() && !other.isZero()) {
                int[] a = (int[]) this.secondary;
                int alen = a.length;
                int[] b = (int[]) other.secondary;
                int blen = b.length;
                // prod has alen + blen - 1 entries, and prod[i+j] collects field.c(a[i], b[j])
                // through field.a for every pair. If either factor is zero, field.c is returned
                // without building an array.
                int[] prod = new int[alen + blen - 1];
                for (int i = 0; i < alen; i++) {
                    int ai = a[i];
                    for (int j = 0; j < blen; j++) {
                        prod[i + j] = field.a(prod[i + j], field.c(ai, b[j]));
                    }
                }
                return new TypedHolder(field, prod);
            }
            return field.c;
        } else {
            DeliveryContinuation.n("ModulusPolys do not have same ModulusGF field");
            return null;
        }
    }

    public boolean isZero() {
        // This relies on the constructor's stripping, which leaves a leading zero only in the
        // single-element zero polynomial.
        return ((int[]) this.secondary)[0] == 0;
    }

    public TypedHolder add(TypedHolder other) {
        Modulo929Field field = (Modulo929Field) this.primary;
        if (field.equals((Modulo929Field) other.primary)) {
            if (this.isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            int[] smallCoeff = (int[]) this.secondary;
            int[] largeCoeff = (int[]) other.secondary;
            if (smallCoeff.length > largeCoeff.length) {
                int[] temp = smallCoeff;
                smallCoeff = largeCoeff;
                largeCoeff = temp;
            }
            // The shorter array is aligned to the low-order end. Example: [1, 2, 3] plus [4, 5]
            // keeps 1, then sums 2 with 4 and 3 with 5 through field.a.
            int[] sum = new int[largeCoeff.length];
            int lengthDiff = largeCoeff.length - smallCoeff.length;
            System.arraycopy(largeCoeff, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < largeCoeff.length; i++) {
                sum[i] = field.a(smallCoeff[i - lengthDiff], largeCoeff[i]);
            }
            return new TypedHolder(field, sum);
        } else {
            DeliveryContinuation.n("ModulusPolys do not have same ModulusGF field");
            return null;
        }
    }

    public TypedHolder subtract(TypedHolder other) {
        if (((Modulo929Field) this.primary).equals((Modulo929Field) other.primary)) {
            if (other.isZero()) {
                return this;
            }
            int[] coeffs = (int[]) other.secondary;
            int[] negated = new int[coeffs.length];
            // Negate each coefficient modulo 929.
            for (int i = 0; i < negated.length; i++) {
                Modulo929Field field = (Modulo929Field) other.primary;
                int c = coeffs[i];
                field.getClass();
                // Example: 5 becomes 924, and 0 stays 0 because the % turns 929 back into 0.
                negated[i] = (929 - c) % 929;
            }
            return this.add(new TypedHolder((Modulo929Field) other.primary, negated));
        } else {
            DeliveryContinuation.n("ModulusPolys do not have same ModulusGF field");
            return null;
        }
    }

    public int evaluateAt(int a) {
        Modulo929Field field = (Modulo929Field) this.primary;
        int[] coeffs = (int[]) this.secondary;
        // For 0 the constant term is returned directly, and for 1 all coefficients are folded with
        // field.a. Any other point uses a Horner-style loop that starts from coeffs[0], the
        // highest power.
        if (a == 0) {
            return this.coefficientAt(0);
        } else if (a == 1) {
            int sum = 0;
            int[] array = coeffs;
            for (int i = 0, length = array.length; i < length; i++) {
                sum = field.a(sum, array[i]);
            }
            return sum;
        } else {
            int result = coeffs[0];
            for (int i = 1; i < coeffs.length; i++) {
                result = field.a(field.c(a, result), coeffs[i]);
            }
            return result;
        }
    }

    public int coefficientAt(int level) {
        // Coefficients are stored highest power first, so power p sits at index length - 1 - p.
        // Example: for [3, 0, 7], coefficientAt(0) is 7 and coefficientAt(2) is 3.
        return ((int[]) this.secondary)[((int[]) this.secondary).length - 1 - level];
    }

    public int getDegree() {
        return ((int[]) this.secondary).length - 1;
    }

    public AutofillId getAutofillId2(long packedWindowSession) {
        // On API 29 and above, the ContentCaptureSession in primary, the View's autofill id and
        // packedWindowSession are passed to Api29Calls.c. Older releases get null.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Api29Calls.c(
                (ContentCaptureSession) this.primary,
                ((View) this.secondary).getAutofillId(),
                packedWindowSession)
                : null;
    }
}

/*
 * Runs the UI runtime's snapshot, composition, layout, drawing, gesture and helper code directly
 * under Robolectric and checks what each leaves behind. Coroutine blocks are started by calling
 * invoke with an Outcome, which keeps whatever they resume with. A return of SUSPENDED means the
 * block is still waiting. Work sent to DispatcherHolder.MAIN runs only when the test idles the
 * main looper, so each idleMainLooper call marks the point at which queued frames, emissions and
 * resumptions have finished.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class UiRuntimeTest {
    static final Object SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;
    static final LaunchScope MAIN = () -> DispatcherHolder.MAIN;

    /**
     * Keeps the value a coroutine resumes with; it stays null until the coroutine resumes.
     */
    static final class Outcome implements Continuation {
        Object value;
        public CoroutineContext getContext() { return DispatcherHolder.MAIN; }
        public void resumeWith(Object result) { value = result; }
    }

    @Test
    public void readOnlySnapshotNestsAndDisposesOnce() {
        // The parent has id 100 and treats snapshot 99 as invalid.
        MutableSnapshot parent = new MutableSnapshot(100L, new InvalidSet(Set.of(99L)), null, null);
        List<Object> reads = new ArrayList<>();
        BaseSnapshot outer = parent.takeNestedSnapshot(value -> reads.add("outer " + value));
        BaseSnapshot inner = outer.takeNestedSnapshot(value -> reads.add("inner " + value));
        // Both nested snapshots count on the root parent, and inner shares its id and the very
        // same invalid set.
        assertTrue(parent.nested == 2 && inner.getId() == 100L && inner.invalid == parent.invalid);
        inner.getReadObserver().h("x");
        // A read reported to inner reaches inner's callback first and then the outer one.
        assertEquals(List.of("inner x", "outer x"), reads);
        // Nested snapshots taken this way refuse writes.
        assertThrows(IllegalStateException.class, () -> inner.writeRecord(new StateRecord()));
        inner.dispose();
        inner.dispose();
        // The second dispose does nothing; the count drops by one only.
        assertEquals(1, parent.nested);
        // Id 100 stays open and pinned twice while outer and parent remain; disposing both removes
        // every pin and the open entry.
        assertTrue(Snapshots.OPEN.contains(100L) && java.util.Collections.frequency(Snapshots.PINNED, 100L) == 2);
        outer.dispose();
        parent.dispose();
        assertFalse(Snapshots.PINNED.contains(100L) || Snapshots.OPEN.contains(100L));
    }

    @Test
    public void frameLoopRecomposesWhatWasInvalidated() {
        CompositionHost host = new CompositionHost();
        host.start(MAIN, new FrameClock());
        // Idling runs whatever start posted before the test invalidates anything.
        idleMainLooper();
        int[] runs = {0, 0};
        TrackedComposition screen = new TrackedComposition(host, () -> "run " + ++runs[0]);
        // Adds one to runs[1] for each frame signal.
        host.frameSignals.listeners.add((sp0) () -> runs[1]++);
        MovableReference moved = new MovableReference();
        host.awaitingReferences.add(moved);
        // Each remembered holder adds 10 to runs[1] when released.
        SessionHolder left = new SessionHolder(scope -> (Releasable) () -> runs[1] += 10);
        left.d();
        MovableState unused = new MovableState();
        unused.remembered.add(left);
        // One released state belongs to an awaited reference and one does not; the test expects
        // both to be released by the end of the frame.
        host.releasedStates.put(moved, unused);
        MovableState unpaired = new MovableState();
        SessionHolder dropped = new SessionHolder(scope -> (Releasable) () -> runs[1] += 10);
        dropped.d();
        unpaired.remembered.add(dropped);
        host.releasedStates.put(new MovableReference(), unpaired);
        ((ClearableMap) host.referenceMaps.getFirst()).put(1, 2);
        screen.invalidate();
        // Two invalidations before the frame still give one recomposition, hence run 1.
        screen.invalidate();
        idleMainLooper();
        assertEquals("run 1", screen.applied);
        // 21 is one frame signal plus 10 for each of the two released holders; the signal counter
        // is back to 0 and workContinuation is set again.
        assertTrue(runs[1] == 21 && host.frameSignals.counter.get() == 0 && host.workContinuation != null);
        // The frame also empties the awaited references, the released states and the first
        // reference map.
        assertTrue(host.awaitingReferences.isEmpty() && host.releasedStates.isEmpty() && ((ClearableMap) host.referenceMaps.getFirst()).isEmpty());

        TrackedComposition broken = new TrackedComposition(host, () -> {
            throw new IllegalStateException();
        });
        broken.invalidate();
        idleMainLooper();
        // A composition that throws is put on host.failed.
        assertEquals(List.of(broken), host.failed);
        screen.invalidate();
        idleMainLooper();
        // The loop keeps running after that failure, and screen recomposes again as run 2.
        assertEquals("run 2", screen.applied);
    }

    @Test
    public void failedFrameWalksEverySlotOfItsSets() {
        CompositionHost host = new CompositionHost();
        HashedSet[] sets = {new HashedSet(), new HashedSet(), new HashedSet()};
        List<TrackedComposition> all = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            all.add(new TrackedComposition(host, null));
            // recomposed holds the index, so applied later shows which compositions were
            // recomposed.
            all.get(i).recomposed = i;
            // Twenty per set: 0 to 19, 20 to 39 and 40 to 59.
            sets[i / 20].add(all.get(i));
        }
        // Adding an element already present returns false.
        assertFalse(sets[0].add(all.get(0)));
        // The sets passed fifth and eighth end up failed, 20 + 20 = 40, and only the set passed
        // sixth is applied.
        TunnelStateSync.invalidateCachesUnsafe(host, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), sets[0], sets[1], new HashedSet(), sets[2]);
        assertEquals(40, host.failed.size());
        for (int i = 0; i < 60; i++) {
            // Items 20 to 39 carry their recomposed index into applied; the others stay null.
            assertEquals(i / 20 == 1 ? (Object) i : null, all.get(i).applied);
        }
        // Every set that was handled is cleared of its elements.
        assertTrue(sets[0].size == 0 && !sets[2].contains(all.get(50)));
    }

    @Test
    public void layerPropertiesFlagOnlyRealChanges() {
        LayerProperties layer = new LayerProperties();
        // Setting each property to the value it already holds must not mark a change.
        layer.setScaleX(1f);
        layer.setShape(BundleAndShapeHelpers.g);
        layer.setTransformOrigin(TransformOrigins.a);
        assertEquals(0, layer.changedFlags);
        layer.setScaleX(2f);
        layer.setTransformOrigin(0L);
        layer.setShape(new LayerShape());
        // Three real changes set three separate bits: 1, 64 and 8192.
        assertEquals(1 | 64 | 8192, layer.changedFlags);
        layer.reset();
        // reset restores the defaults and clears the flags.
        assertEquals(0, layer.changedFlags);
        assertTrue(layer.scaleX == 1f && layer.transformOriginPacked == TransformOrigins.a && layer.layoutDirectionDensity == BundleAndShapeHelpers.g);
    }

    @Test
    public void nodeCoordinatesConvertBetweenNodes() {
        // Each NodeCoordinator is built on the one passed first, so outer and d's coordinator rest
        // on top and inner rests on outer.
        NodeCoordinator top = new NodeCoordinator(null, Offsets.a(5, 5));
        NodeCoordinator outer = new NodeCoordinator(top, Offsets.a(10, 0));
        LookaheadDelegate a = new LookaheadDelegate(outer, 100, 50);
        a.t = IntOffsets.a(12, 0);
        NodeCoordinator inner = new NodeCoordinator(outer, Offsets.a(0, 20));
        LookaheadDelegate b = new LookaheadDelegate(inner, 30, 30);
        b.t = IntOffsets.a(0, 24);
        LookaheadDelegate d = new LookaheadDelegate(new NodeCoordinator(top, Offsets.a(0, 100)), 10, 10);
        d.t = IntOffsets.a(0, 100);
        NodeCoordinates node = (NodeCoordinates) b.v;
        assertEquals(Offsets.a(0, -4), node.positionInRoot());
        assertEquals(Offsets.a(5, -19), node.C(a.v, Offsets.a(5, 5)));
        assertEquals(Offsets.a(-11, 77), node.C(d.v, Offsets.a(1, 1)));
        assertEquals(Offsets.a(-10, -21), node.C(top, Offsets.a(2, 3)));
        // The difference of the two mapped points is the plain difference (50, 60) minus (1, 1),
        // so the mapping only shifts points.
        assertEquals(Offsets.a(49, 59), Offsets.e(node.c(Offsets.a(50, 60)), node.c(Offsets.a(1, 1))));
        assertSame(a.v, node.l());
        assertNull(a.v.l());
        inner.s.r = false;
        assertThrows(IllegalStateException.class, node::l);
    }

    @Test
    public void rtlPainterMirrorsAndRestoresTheCanvas() {
        DrawCanvas canvas = new DrawCanvas();
        // The draw area is 40 by 20; the mirrored draw expects a shift equal to the width, 40.
        DrawContext context = new DrawContext(canvas, Offsets.a(40, 20));
        List<Object> drawn = new ArrayList<>();
        // The delegate records the canvas transform and the alpha and filter it is handed, and
        // throws from the third draw on.
        RtlPainter painter = new RtlPainter((scope, alpha, filter) -> {
            drawn.add(List.of(canvas.scaleX, canvas.translateX, alpha, filter));
            if (drawn.size() > 2) {
                throw new IllegalStateException();
            }
        });
        DrawColorFilter tint = new DrawColorFilter(), set = new DrawColorFilter();
        painter.painter.g.setValue(tint);
        painter.autoMirrorState.setValue(true);
        painter.a(0.5f);
        painter.e(new DrawScope(context, LayoutDirection.Rtl));
        painter.b(set);
        painter.e(new DrawScope(context, LayoutDirection.Ltr));
        // The RTL draw is flipped, scaleX -1 with a shift of 40, and uses the painter's own tint;
        // after a filter is set, the LTR draw is unflipped and uses that filter, with alpha 0.5
        // both times.
        assertEquals(List.of(List.of(-1f, 40f, 0.5f, tint), List.of(1f, 0f, 0.5f, set)), drawn);
        assertThrows(IllegalStateException.class, () -> painter.e(new DrawScope(context, LayoutDirection.Rtl)));
        // Even when drawing throws, the canvas transform and the context size are put back.
        assertTrue(canvas.scaleX == 1f && canvas.translateX == 0f && context.size == Offsets.a(40, 20));
    }

    @Test
    public void dragDeltaActionStepsTowardItem() {
        ListScrollState list = new ListScrollState(100, 10, 50);
        AnimatedScrollState state = new AnimatedScrollState(list);
        Ref.FloatRef applied = new Ref.FloatRef();
        Ref.BooleanRef dragging = new Ref.BooleanRef();
        Ref.IntRef loops = new Ref.IntRef();
        Ref.ObjectRef found = new Ref.ObjectRef();
        dragging.element = true;
        loops.element = 1;
        DragDeltaAction step = new DragDeltaAction(state, 20, 200f, applied, dragging, true, 25f, loops, 3, found);
        RunningAnimation first = new RunningAnimation(30f);
        step.h(first);
        // An animation value of 30 leaves the list and the applied total at 30; the animation is
        // stopped but dragging continues.
        assertTrue(list.position == 30f && applied.element == 30f && !first.running && dragging.element);
        loops.element = 2;
        // Ten items short of the target with 3 to spare: jumps to item 17, and 20 shows 30 px down.
        ItemFoundException end = assertThrows(ItemFoundException.class, () -> step.h(new RunningAnimation(60f)));
        assertTrue(list.position == 170f && end.offset == 30);

        // From 940 the list only gets to 950, and the test expects the animation stopped and
        // dragging ended.
        list.position = 940f;
        RunningAnimation refused = new RunningAnimation(30f);
        new DragDeltaAction(state, 120, 2000f, new Ref.FloatRef(), dragging, true, 500f, loops, 3, found).h(refused);
        assertTrue(list.position == 950f && !refused.running && !dragging.element);

        list.position = 205f;
        dragging.element = true;
        RunningAnimation past = new RunningAnimation(0f);
        new DragDeltaAction(state, 20, 200f, new Ref.FloatRef(), dragging, true, 500f, loops, 3, found).h(past);
        // Starting at 205 with a still animation, the step settles the list at 200 and also ends
        // the drag.
        assertTrue(list.position == 200f && !past.running && !dragging.element);
    }

    /**
     * Builds a one-pointer event for pointer 7 at (x, 0) with the given pressed flags and consumed
     * flag.
     */
    static PointerEvent event(long time, float x, boolean pressed, boolean before, boolean consumed) {
        PointerChange change = new PointerChange(7L, time, Offsets.a(x, 0f), 0L, pressed, before);
        change.consumed = consumed;
        return new PointerEvent(List.of(change));
    }

    @Test
    public void gesturesWaitForSlopAndForALaterDown() {
        PointerInputNode node = new PointerInputNode(RuntimeEnvironment.getApplication());
        PointerScope scope = new PointerScope(node);
        // The slop comes from the platform's ViewConfiguration for this context.
        int slop = ViewConfiguration.get(node.context).getScaledTouchSlop();
        Outcome[] outcomes = {new Outcome(), new Outcome(), new Outcome()};
        DragState drag = new DragState();
        for (int i = 0; i < 3; i++) {
            assertSame(SUSPENDED, new GestureDetectCoroutine(7L, i == 0 ? drag : new DragState(), null).invoke(scope, outcomes[i]));
            // Each detector sees one event: the first is still pressed and has moved slop + 3, the
            // second is released after moving 1, and the third is pressed but already consumed.
            node.dispatch(event(0L, i == 0 ? slop + 3 : 1, i != 1, true, i == 2));
        }
        // These give a drag, an up and a cancel.
        assertEquals(List.of(GestureResult.Drag, GestureResult.Up, GestureResult.Cancel), List.of(outcomes[0].value, outcomes[1].value, outcomes[2].value));
        // The drag records only the movement past the slop: slop + 3 minus slop leaves 3.
        assertEquals(Offsets.a(3f, 0f), drag.position);

        Outcome later = new Outcome();
        // This detector starts from an up at time 1000 and waits for the next down.
        new GestureDetectCoroutine(event(1000L, 0, false, true, false).changes.get(0), null).invoke(scope, later);
        node.dispatch(event(1030L, 0, true, false, false));
        // A down 30 ms after the up is not taken.
        assertNull(later.value);
        node.dispatch(event(1045L, 0, true, false, false));
        // One 45 ms after is, and resumes the detector with that change.
        assertEquals(1045L, ((PointerChange) later.value).uptimeMillis);
    }

    @Test
    public void pressStartsAndEndsAroundTheRelease() {
        List<Object> emitted = new ArrayList<>();
        PressHolder holder = new PressHolder();
        PressScope press = new PressScope();
        Outcome done = new Outcome();
        // The press block suspends until the press ends.
        assertSame(SUSPENDED, new DelayedStatusCheck(MAIN, emitted::add, holder, null).invoke(press, new PackedOffset(42L), done));
        idleMainLooper();
        // After the main looper runs, the press carrying the packed offset 42 is emitted and kept
        // in the holder.
        assertTrue(((PackedOffset) emitted.get(0)).packedValue == 42L && holder.press == emitted.get(0));
        press.end(false);
        idleMainLooper();
        // Ending without cancelling emits a pair of that press and false, clears the holder and
        // finishes the block with Unit.
        assertEquals(new Pair(emitted.get(0), false), emitted.get(1));
        assertTrue(holder.press == null && done.value == Unit.INSTANCE);
    }

    @Test
    public void valuesAreMadeSavedPlacedAndPrinted() {
        // The circle has centre (5, 5) and radius 10.
        RadialPosition radial = new RadialPosition(v -> Offsets.a(5 + 10 * (float) Math.cos(v), 5 + 10 * (float) Math.sin(v)), new FloatPoint(5, 5), 0.5f, 0.25f);
        // Both results are the angle less 0.75, the negative one wrapped by adding Angles.c: 2
        // gives 1.25 and 0 gives Angles.c - 0.75.
        assertEquals(1.25f, radial.distanceAlongArc(2f), 1e-5f);
        assertEquals(Angles.c - 0.75f, radial.distanceAlongArc(0f), 1e-5f);

        long red = 0xFFFF0000L << 32;
        // A colour of 16 saves as Boolean.FALSE, while red saves as its packed long.
        assertEquals(Boolean.FALSE, ColorSaver.INSTANCE.g(null, new PackedColor(16)));
        assertEquals(red, ColorSaver.INSTANCE.g(null, new PackedColor(red)));
        // With kind 0 the value comes out as the first of the two colours, red.
        assertEquals(red, ((PackedColor) new ValueFactory(0, new TwoColorStyle(red, 0xFF0000FFL << 32)).a()).a);
        // toString reads the current value and the maximum through the two suppliers.
        assertEquals("ScrollAxisRange(value=3.0, maxValue=10.0, reverseScrolling=false)", new ScrollAxisRange(() -> 3f, () -> 10f).toString());

        KeyedEntry first = new KeyedEntry("k", null), paired = new KeyedEntry("k", "x"), second = new KeyedEntry("k", null);
        OpenAddressMap groups = ((GroupedValues) new ValueFactory(1, new EntryGroup(new ArrayList<>(List.of(first, paired, second, new KeyedEntry(3, null))))).a()).a();
        // Entries under the plain key k with no second part gather into one list, in order.
        assertEquals(List.of(first, second), groups.c[groups.f("k")]);
        // The entry with a second part is filed under the two-part key instead.
        assertSame(paired, groups.c[groups.f(new TwoPartKey("k", "x"))]);

        PlacementScope rtl = new PlacementScope(100, LayoutDirection.Rtl);
        Placeable item = new Placeable(30, 10);
        new LayerActionLambda(item, 0).h(rtl);
        // With 0 the item stays at the origin even in RTL.
        assertEquals(0L, item.t);
        new LayerActionLambda(item, 5).h(rtl);
        // With 5 it is mirrored: 100 - 30 puts it at x = 70.
        assertEquals(IntOffsets.a(70, 0), item.t);
        new LayerActionLambda(item, 6).h(new PlacementScope(100, LayoutDirection.Ltr));
        // With 6 in LTR it stays at 0.
        assertEquals(0L, item.t);
    }

    @Test
    public void viewHelpersWorkOnViews() {
        int[] released = {0};
        // Only the M scope gets a releasable, which counts releases.
        SessionHolder session = new SessionHolder(scope -> scope == SessionSourceScope.M ? (Releasable) () -> released[0]++ : null);
        session.d();
        session.h();
        session.h();
        // Releasing twice runs the release once and leaves no session.
        assertTrue(released[0] == 1 && session.session == null);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View child = new View(activity);
        root.addView(child);
        // Setting the content attaches root and its child to the window.
        activity.setContentView(root);
        child.addOnAttachStateChangeListener(new ViewDetachListener(child, () -> released[0]++));
        root.removeView(child);
        root.addView(child);
        root.removeView(child);
        // released was already 1, so 2 means the listener ran on the first detach only.
        assertEquals(2, released[0]);

        PointerIconHelper.INSTANCE.setPointerIcon(child, new SystemPointerIcon(PointerIcon.TYPE_HAND));
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_HAND), child.getPointerIcon());
        PointerIconHelper.INSTANCE.setPointerIcon(child, new PointerIconSpec() { });
        // A spec that is not a system icon falls back to system icon type 1000.
        assertEquals(PointerIcon.getSystemIcon(activity, 1000), child.getPointerIcon());

        View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();
        AccessibilityUtils.applyAccessibilityDelegate(root, new AccessibilityDelegateWrapper(delegate));
        // Applying a delegate to a view whose importance was never set makes it 1 and installs the
        // wrapped delegate itself.
        assertTrue(root.getImportantForAccessibility() == 1 && root.getAccessibilityDelegate() == delegate);
        root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        AccessibilityUtils.applyAccessibilityDelegate(root, new AccessibilityDelegateWrapper(delegate));
        // A view already set to NO keeps that setting.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, root.getImportantForAccessibility());
    }
}

/*
 * Checks small building blocks without a server. These are app-name normalizing and matching, the
 * geo data size check, equals, hashCode and toString of UI value classes, and the mask-driven copy
 * of SubscriptionUiState. Function references, lambdas, coroutine context elements and a few small
 * value types are covered too.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class BaseLayerTest {
    @Test
    public void appNamesAreNormalizedSplitAndMatched() {
        // Trimming, lowercasing and turning dots into spaces give the key under which KNOWN_APPS
        // stores the app's names.
        String key = AppNameUtils.normalizeName("  Com.Android.Chrome  ");
        assertEquals("com android chrome", key);
        assertTrue(((java.util.Set) AppNameUtils.KNOWN_APPS.get(key)).contains("google chrome"));
        // Accents are dropped and the dash becomes a single space.
        assertEquals("cafe creme", AppNameUtils.normalizeName("Café—Crème"));
        assertEquals(Arrays.asList("a", "b"), AppNameUtils.splitWords(" a  b "));
        // A run of spaces counts as one separator, and an empty string gives no words at all.
        assertTrue(AppNameUtils.splitWords("").isEmpty());
        // The candidate holds the name, or a name of 4 or more characters holds the candidate.
        assertTrue(AppNameUtils.matchesAny("chr", List.of("chrome beta")));
        assertTrue(AppNameUtils.matchesAny("chrome beta", List.of("chrome")));
        // Neither holds the other: "abc" does contain "ab", but "ab" has fewer than 4 characters.
        assertFalse(AppNameUtils.matchesAny("abc", List.of("ab")));
        // An empty name list never matches.
        assertFalse(AppNameUtils.matchesAny("chrome", List.of()));
    }

    @Test
    public void geoFileIsCompleteOnlyFromItsMinimumSize() throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("geo").toFile();
        File file = new File(dir, "geoip.dat");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // One byte under the minimum counts as incomplete. At exactly 1,000,000 bytes the same
            // file counts as complete.
            out.setLength(999_999L);
        }
        assertFalse(GeoDataFiles.isFileComplete(file, "geoip.dat"));
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(1_000_000L);
        }
        assertTrue(GeoDataFiles.isFileComplete(file, "geoip.dat"));
        // The size is judged for the name passed in, so the same file under another name is not
        // complete.
        assertFalse(GeoDataFiles.isFileComplete(file, "other.dat"));
        // A directory and a path that does not exist are both reported incomplete.
        assertFalse(GeoDataFiles.isFileComplete(dir, "geosite.dat"));
        assertFalse(GeoDataFiles.isFileComplete(new File(dir, "missing"), "geosite.dat"));
    }

    @Test
    public void uiValuesCompareHashAndPrintByTheirFields() throws Exception {
        Instant at = Instant.ofEpochSecond(5);
        LiveEventEnvelope event = new LiveEventEnvelope("1", "notice", at, new JSONObject());
        // Both envelopes share the very same payload object, so their equality does not depend on
        // how JSONObject compares.
        LiveEventEnvelope same = new LiveEventEnvelope("1", "notice", at, event.payload);
        assertEquals(event, same);
        assertEquals(event.hashCode(), same.hashCode());
        // A null timestamp compares as different from a set one, without throwing.
        assertNotEquals(event, new LiveEventEnvelope("1", "notice", null, event.payload));
        // The Instant prints in ISO-8601 form and the empty payload prints as {}.
        assertEquals("LiveEventEnvelope(id=1, type=notice, at=1970-01-01T00:00:05Z, payload={})", event.toString());
        DevicePairingUiState pairing = new DevicePairingUiState("AB12", "qr", null, false);
        assertEquals(pairing, new DevicePairingUiState("AB12", "qr", null, false));
        assertEquals(pairing.hashCode(), new DevicePairingUiState("AB12", "qr", null, false).hashCode());
        assertNotEquals(pairing, new DevicePairingUiState("AB12", "qr", null, true));
        assertEquals("DevicePairingUiState(userCode=AB12, qrPayload=qr, expiresAt=null, expired=false)", pairing.toString());
    }

    @Test
    public void subscriptionStateCopiesByMask() {
        SecurityState security = new SecurityState(false, null, null, List.of(), null);
        SubscriptionUiState state = new SubscriptionUiState(true, false, null, 2, new Quote("card", 2, 500, "USD"), null,
                null, null, false, null, "old", false, null, security);
        // Mask 0x3BFF keeps every field but message, which comes from the argument.
        SubscriptionUiState copy = SubscriptionUiState.copy(state, false, true, null, 9, null, null, null, null, true,
                null, "new", true, null, null, 0x3BFF);
        assertEquals("new", copy.message);
        // With mask 0x3FFF every argument is ignored, so the copy is expected to equal the
        // original.
        assertEquals(SubscriptionUiState.copy(state, false, false, null, 0, null, null, null, null, false, null, "old",
                false, null, null, 0x3FFF), state);
        // Copying the changed copy with 0x3BFF puts the message back to "old", so its hash matches
        // the original again.
        assertEquals(state.hashCode(), SubscriptionUiState.copy(copy, false, false, null, 0, null, null, null, null,
                false, null, "old", false, null, null, 0x3BFF).hashCode());
        // The first copy differs only in its message, and that is enough to break equality.
        assertNotEquals(state, copy);
        // toString lists the fields in declaration order, with message followed by isErrorMessage.
        assertTrue(copy.toString().contains("message=new, isErrorMessage=false"));
    }

    @Test
    public void functionReferencesCompareByNameSignatureReceiverAndOwner() {
        MinIntFunction other = new MinIntFunction(2, BundleAndShapeHelpers.class, "min", "min(II)I", 1);
        // A separate instance with the same owner, name and signature is equal to the shared
        // INSTANCE.
        assertEquals(MinIntFunction.INSTANCE, other);
        assertEquals(MinIntFunction.INSTANCE.hashCode(), other.hashCode());
        assertNotEquals(MinIntFunction.INSTANCE, new MinIntFunction(2, BundleAndShapeHelpers.class, "max", "max(II)I", 1));
        FunctionReference bound = new FunctionReference(2, 0, BundleAndShapeHelpers.class, "receiver", "min", "min(II)I");
        // The bound reference differs because it has a receiver, yet its hash matches, so the hash
        // leaves the receiver out.
        assertNotEquals(MinIntFunction.INSTANCE, bound);
        assertEquals(MinIntFunction.INSTANCE.hashCode(), bound.hashCode());
        // Without Kotlin reflection, toString names the function, or says "constructor" for an
        // <init> reference.
        assertEquals("function min (Kotlin reflection is not available)", other.toString());
        assertEquals("constructor (Kotlin reflection is not available)",
                new FunctionReference(0, BundleAndShapeHelpers.class, "<init>", "<init>()V", 0).toString());
        // The double 3.9 is turned into the int 3 before the minimum with 7 is taken.
        assertEquals(3, MinIntFunction.INSTANCE.g(7, 3.9));
        ArityFunctionBase lambda = new ArityFunctionBase(2, null) {
        };
        // An anonymous lambda prints as a Kotlin function type built from its arity of 2. Once
        // reflected is set, it prints its class name instead.
        assertEquals("(Any?, Any?) -> Any?", lambda.toString());
        lambda.reflected = "set";
        assertTrue(lambda.toString().startsWith("unnamed.BaseLayerTest$"));
    }

    @Test
    public void contextElementsFindFoldAddAndRemoveByKey() {
        ContextKeyElement shared = new ContextKeyElement(0);
        ContextKeyElement own = ContextKeyElement.instance;
        // The shared key is a separate object, while the instance element serves as its own key.
        assertSame(ContextKeyElement.key, shared.getKey());
        assertSame(own, own.getKey());
        assertSame(own, own.get(own));
        // get returns the element only for its own key and null for any other.
        assertNull(own.get(ContextKeyElement.key));
        // On a single element, fold applies the operation once to the initial value.
        assertEquals("x" + own, own.fold((ComposeLambda) (acc, element) -> acc + "" + element, "x"));
        CoroutineContext both = own.plus(shared);
        assertSame(shared, both.get(ContextKeyElement.key));
        assertSame(own, both.get(own));
        // Removing one key from the pair gives back the remaining element itself.
        assertSame(own, both.minusKey(ContextKeyElement.key));
        ContextKeyElement replacement = new ContextKeyElement(0);
        // Adding an element whose key is already present replaces the old element.
        assertSame(replacement, both.plus(replacement).get(ContextKeyElement.key));
        // Removing an element's own key leaves an empty context; adding to an empty context gives
        // the other side unchanged.
        assertSame(own, own.plus(own.minusKey(own)));
        assertNull(own.minusKey(own).get(own));
    }

    @Test
    public void smallValuesRejectNullAndPrint() {
        // NonNullPair rejects a null second value when it is constructed.
        assertThrows(NullPointerException.class, () -> new NonNullPair("a", null));
        assertEquals("WaiterEB(null)", new WaiterEventBox(null).toString());
        assertEquals("no such account", new ApiException("no such account").getMessage());
    }
}

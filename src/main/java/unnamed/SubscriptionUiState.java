/*
 * Immutable state of a subscription screen: loading and processing flags, the summary, a device
 * count, card and crypto quotes, the active order and checkout state, a pending device deletion, a
 * message with its error flag, notification preferences and security state. copy builds a changed
 * instance under a bit mask, while equals, hashCode and toString cover every field.
 */
package unnamed;

public final class SubscriptionUiState {
    public final boolean isLoading;
    public final boolean isProcessing;
    public final SubscriptionSummary summary;
    public final int selectedDeviceCount;
    /**
     * Quotes, the order and the strings may be null; equals and hashCode treat null as an ordinary
     * value.
     */
    public final Quote cardQuote;
    public final Quote cryptoQuote;
    public final Order activeOrder;
    public final String openCheckoutUrl;
    public final boolean isCheckoutOpen;
    public final String deletingDeviceId;
    /**
     * message and isErrorMessage are separate fields with their own mask bits, 0x400 and 0x800, so
     * copy can change either one alone.
     */
    public final String message;
    public final boolean isErrorMessage;
    public final NotificationPreferences notificationPreferences;
    /**
     * Unlike the other object fields, security is dereferenced directly in equals and hashCode, so
     * it must be non-null.
     */
    public final SecurityState security;

    public SubscriptionUiState(boolean isLoading, boolean isProcessing, SubscriptionSummary summary,
            int selectedDeviceCount, Quote cardQuote, Quote cryptoQuote, Order activeOrder, String openCheckoutUrl,
            boolean isCheckoutOpen, String deletingDeviceId, String message, boolean isErrorMessage,
            NotificationPreferences notificationPreferences, SecurityState security) {
        // Stores every argument as given; no field is checked or defaulted.
        this.isLoading = isLoading;
        this.isProcessing = isProcessing;
        this.summary = summary;
        this.selectedDeviceCount = selectedDeviceCount;
        this.cardQuote = cardQuote;
        this.cryptoQuote = cryptoQuote;
        this.activeOrder = activeOrder;
        this.openCheckoutUrl = openCheckoutUrl;
        this.isCheckoutOpen = isCheckoutOpen;
        this.deletingDeviceId = deletingDeviceId;
        this.message = message;
        this.isErrorMessage = isErrorMessage;
        this.notificationPreferences = notificationPreferences;
        this.security = security;
    }

    /** Copies {@code state}, taking each value whose bit is set in {@code mask} from {@code state}. */
    public static SubscriptionUiState copy(SubscriptionUiState state, boolean isLoading, boolean isProcessing,
            SubscriptionSummary summary, int selectedDeviceCount, Quote cardQuote, Quote cryptoQuote,
            Order activeOrder, String openCheckoutUrl, boolean isCheckoutOpen, String deletingDeviceId,
            String message, boolean isErrorMessage, NotificationPreferences notificationPreferences,
            SecurityState security, int mask) {
        // Bits follow field order, from bit 0 for isLoading up to bit 13 (0x2000) for security;
        // mask 0x401 keeps state's isLoading and message and takes every other value from the
        // arguments.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newIsProcessing = (mask & 2) != 0 ? state.isProcessing : isProcessing;
        SubscriptionSummary newSummary = (mask & 4) != 0 ? state.summary : summary;
        int newSelectedDeviceCount = (mask & 8) != 0 ? state.selectedDeviceCount : selectedDeviceCount;
        Quote newCardQuote = (mask & 0x10) != 0 ? state.cardQuote : cardQuote;
        Quote newCryptoQuote = (mask & 0x20) != 0 ? state.cryptoQuote : cryptoQuote;
        Order newActiveOrder = (mask & 0x40) != 0 ? state.activeOrder : activeOrder;
        String newOpenCheckoutUrl = (mask & 0x80) != 0 ? state.openCheckoutUrl : openCheckoutUrl;
        boolean newIsCheckoutOpen = (mask & 0x100) != 0 ? state.isCheckoutOpen : isCheckoutOpen;
        String newDeletingDeviceId = (mask & 0x200) != 0 ? state.deletingDeviceId : deletingDeviceId;
        String newMessage = (mask & 0x400) != 0 ? state.message : message;
        boolean newIsErrorMessage = (mask & 0x800) != 0 ? state.isErrorMessage : isErrorMessage;
        NotificationPreferences newNotificationPreferences = (mask & 0x1000) != 0 ? state.notificationPreferences
                : notificationPreferences;
        SecurityState newSecurity;
        // With mask 0 every value comes from the arguments; with 0x3FFF the result equals state.
        if ((mask & 0x2000) != 0) {
            newSecurity = state.security;
        } else {
            newSecurity = security;
        }
        // Always a new instance, even when every bit is set.
        return new SubscriptionUiState(newIsLoading, newIsProcessing, newSummary, newSelectedDeviceCount,
                newCardQuote, newCryptoQuote, newActiveOrder, newOpenCheckoutUrl, newIsCheckoutOpen,
                newDeletingDeviceId, newMessage, newIsErrorMessage, newNotificationPreferences, newSecurity);
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; otherwise o must be a SubscriptionUiState whose
        // fields all match, with booleans and the int compared by ==, nullable objects by
        // Equality.areEqual and security by its own equals.
        if (this != o) {
            if (o instanceof SubscriptionUiState) {
                SubscriptionUiState other = (SubscriptionUiState) o;
                if (isLoading == other.isLoading && isProcessing == other.isProcessing
                        && Equality.areEqual(summary, other.summary)
                        && selectedDeviceCount == other.selectedDeviceCount
                        && Equality.areEqual(cardQuote, other.cardQuote)
                        && Equality.areEqual(cryptoQuote, other.cryptoQuote)
                        && Equality.areEqual(activeOrder, other.activeOrder)
                        && Equality.areEqual(openCheckoutUrl, other.openCheckoutUrl)
                        && isCheckoutOpen == other.isCheckoutOpen
                        && Equality.areEqual(deletingDeviceId, other.deletingDeviceId)
                        && Equality.areEqual(message, other.message) && isErrorMessage == other.isErrorMessage
                        && Equality.areEqual(notificationPreferences, other.notificationPreferences)
                        && security.equals(other.security)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based running hash over the fields in declaration order; null fields add 0, and
        // Hashing.mixBoolean and mixInt fold in the primitive fields.
        int result = Hashing.mixBoolean(Boolean.hashCode(isLoading) * 31, 31, isProcessing);
        result = (result + (summary == null ? 0 : summary.hashCode())) * 31;
        result = Hashing.mixInt(selectedDeviceCount, result, 31);
        result = (result + (cardQuote == null ? 0 : cardQuote.hashCode())) * 31;
        result = (result + (cryptoQuote == null ? 0 : cryptoQuote.hashCode())) * 31;
        result = (result + (activeOrder == null ? 0 : activeOrder.hashCode())) * 31;
        result = Hashing.mixBoolean((result + (openCheckoutUrl == null ? 0 : openCheckoutUrl.hashCode())) * 31, 31,
                isCheckoutOpen);
        result = (result + (deletingDeviceId == null ? 0 : deletingDeviceId.hashCode())) * 31;
        result = Hashing.mixBoolean((result + (message == null ? 0 : message.hashCode())) * 31, 31, isErrorMessage);
        result = (result + (notificationPreferences == null ? 0 : notificationPreferences.hashCode())) * 31;
        // security is added last, without a final multiply by 31.
        return security.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value; null fields print as null.
        return "SubscriptionUiState(isLoading=" + isLoading + ", isProcessing=" + isProcessing + ", summary="
                + summary + ", selectedDeviceCount=" + selectedDeviceCount + ", cardQuote=" + cardQuote
                + ", cryptoQuote=" + cryptoQuote + ", activeOrder=" + activeOrder + ", openCheckoutUrl="
                + openCheckoutUrl + ", isCheckoutOpen=" + isCheckoutOpen + ", deletingDeviceId=" + deletingDeviceId
                + ", message=" + message + ", isErrorMessage=" + isErrorMessage + ", notificationPreferences="
                + notificationPreferences + ", security=" + security + ")";
    }
}

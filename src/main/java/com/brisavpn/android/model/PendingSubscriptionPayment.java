package com.brisavpn.android.model;

/** An order that waits for its payment, whose checkout can be opened again. */
public record PendingSubscriptionPayment(String orderId, String method, int deviceCount, String checkoutUrl) {
}

package com.brisavpn.android.model;

/**
 * A support attachment: one on the server has its id; one picked on this device, not sent yet, has
 * its content uri.
 */
public record SupportAttachmentItem(String id, String name, String mimeType, String uri) {
}

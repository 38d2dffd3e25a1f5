package unnamed;

import com.brisavpn.android.model.SupportAttachmentItem;

import java.time.Instant;

/** One message of the support thread, from the user or from support, with its attachment if any. */
public record SupportMessage(String id, boolean fromSupport, String text, Instant sentAt, SupportAttachmentItem attachment) {
}

/*
 * Wraps one platform call, available from API 29, that derives the autofill id of a virtual child
 * within a content-capture session.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** API 29 calls. */
public abstract class Api29Calls {
    /** The id, in session, of the virtual child virtualId of the view host. */
    public static AutofillId c(ContentCaptureSession session, AutofillId host, long virtualId) {
        return session.newAutofillId(host, virtualId);
    }
}

/*
 * When a task completes, casts target to an Intent and ends its wakeful hold, whatever the task's
 * outcome.
 */
package unnamed;

import android.content.Intent;

/** A completion listener; kind 5, the one in use, ends the wakeful intent it holds (WakefulIntentLock.c). */
public final class WakefulIntentReleaser implements CompletionListener {
    public final Object target;

    public WakefulIntentReleaser(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void a(CompletableTask task) {
        WakefulIntentLock.c((Intent) target);
    }
}

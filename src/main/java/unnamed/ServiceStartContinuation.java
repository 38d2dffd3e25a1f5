/*
 * Continues a service-start task by reading its integer result, then either wraps it in an already
 * completed task or falls back to binding to the service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** After a service start: its code as the result, or, when the start was refused from the background (402), the bound delivery. */
public final class ServiceStartContinuation implements TaskContinuation {
    public final Context context;
    public final Intent intent;
    public final boolean newTask;

    public ServiceStartContinuation(Context context, Intent intent, boolean newTask) {
        this.context = context;
        this.intent = intent;
        this.newTask = newTask;
    }

    @Override
    public Object a(CompletableTask task) {
        int code = (Integer) task.getResult();
        // A code of 402 switches to binding with the same context, intent and newTask flag; any
        // other code is passed on unchanged.
        return code != 402 ? TaskAndOffsetHelpers.s(code) : TypedHolder.bindToService(context, intent, newTask);
    }
}

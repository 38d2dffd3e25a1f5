package unnamed;

import android.content.Context;
import android.content.Intent;

/** After a service start: its code as the result, or, when the start was refused from the background (402), the bound delivery. */
public final class sj0 implements c30 {
    public final Context context;
    public final Intent intent;
    public final boolean newTask;

    public sj0(Context context, Intent intent, boolean newTask) {
        this.context = context;
        this.intent = intent;
        this.newTask = newTask;
    }

    @Override
    public Object a(ye3 task) {
        int code = (Integer) task.getResult();
        return code != 402 ? ut0.s(code) : TypedHolder.bindToService(context, intent, newTask);
    }
}

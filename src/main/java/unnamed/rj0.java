package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

/** A call; kind 0, the one in use, starts the messaging service with the intent (ui2.b). */
public final class rj0 implements Callable {
    public final Context context;
    public final Intent intent;

    public rj0(int kind, Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object call() {
        return ui2.j().b(context, intent);
    }
}

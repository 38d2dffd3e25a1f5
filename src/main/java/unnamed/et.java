package unnamed;

import android.content.Intent;

/** A completion listener; kind 5, the one in use, ends the wakeful intent it holds (jz0.c). */
public final class et implements ku1 {
    public final Object target;

    public et(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void a(ye3 task) {
        jz0.c((Intent) target);
    }
}

package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument suspend lambda: its third argument is the continuation. */
public interface ThreeArgCallable extends Function3 {
}

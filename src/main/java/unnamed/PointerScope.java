/*
 * Gives gesture code its node, and reads the view configuration from the node's Android context on
 * each call.
 */
package unnamed;

import android.view.ViewConfiguration;

/** A gesture handler's view of a pointer input node. */
public final class PointerScope {
    public final PointerInputNode node;

    public PointerScope(PointerInputNode node) {
        this.node = node;
    }

    public ViewConfiguration viewConfiguration() {
        return ViewConfiguration.get(node.context);
    }
}

/*
 * Records drawing commands as a list of command letters paired with their float arguments, leaving
 * their meaning to whoever reads nodes. Each method appends exactly one node, in call order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Records path nodes, each a Pair of its command and points: M, L and C (arcTo) absolute; c, v, h
 * and s relative; Z closes.
 */
public final class PathBuilder {
    public final ArrayList nodes = new ArrayList();

    public PathBuilder(int defaults) {
    }

    private void node(String command, float... points) {
        nodes.add(new Pair(command, points));
    }

    public final void moveTo(float x, float y) {
        node("M", x, y);
    }

    public final void lineTo(float x, float y) {
        node("L", x, y);
    }

    public final void curveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        node("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void arcTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        node("C", x1, y1, x2, y2, x3, y3);
    }

    public final void reflectiveCurveTo(float dx2, float dy2, float dx3, float dy3) {
        // Four values only: the first control point is left out of the node.
        node("s", dx2, dy2, dx3, dy3);
    }

    public final void verticalLineToRelative(float dy) {
        node("v", dy);
    }

    public final void horizontalLineToRelative(float dx) {
        node("h", dx);
    }

    public final void close() {
        // Carries an empty points array, since the varargs receive none.
        node("Z");
    }
}

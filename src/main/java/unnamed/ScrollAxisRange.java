/*
 * Pairs two sp0 holders. toString reads both through a() as Numbers on each call, and always
 * prints reverseScrolling=false.
 */
package unnamed;

public final class ScrollAxisRange {
    public final sp0 value;
    public final sp0 maxValue;

    public ScrollAxisRange(sp0 value, sp0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + ((Number) value.a()).floatValue() + ", maxValue=" + ((Number) maxValue.a()).floatValue() + ", reverseScrolling=false)";
    }
}

/*
 * Pairs SQL text with a fixed-size array of string arguments.
 */
package unnamed;

import java.util.Arrays;

/** A query and its arguments: b(sql, count) makes one, n(value, index) binds the 1-based argument, e() releases them. */
public final class BoundSqlQuery {
    public final String sql;
    public final String[] args;

    private BoundSqlQuery(String sql, int count) {
        this.sql = sql;
        this.args = new String[count];
    }

    public static BoundSqlQuery b(String sql, int count) {
        return new BoundSqlQuery(sql, count);
    }

    public void n(String value, int index) {
        // index is 1-based as in SQL placeholders: n(v, 1) fills args[0], and 0 or an index above
        // count throws ArrayIndexOutOfBoundsException.
        args[index - 1] = value;
    }

    public void e() {
        // Nulls the arguments but keeps the array and its length, so the query can be bound again.
        Arrays.fill(args, null);
    }
}

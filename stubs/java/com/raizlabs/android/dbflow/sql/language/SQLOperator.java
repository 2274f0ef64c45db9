// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: a WHERE condition.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition of a WHERE clause. */
public interface SQLOperator {
    /** Appends the condition, with "?" for each value, and adds the values to args in that order. */
    void appendTo(StringBuilder sql, List<Object> args);
}

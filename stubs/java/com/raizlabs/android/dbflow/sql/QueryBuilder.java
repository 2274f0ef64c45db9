// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: identifier quoting.
package com.raizlabs.android.dbflow.sql;

public final class QueryBuilder {
    private QueryBuilder() {
    }

    /** Wraps a name in backticks unless it already is, so "UserId" and "`UserId`" both give "`UserId`". */
    public static String quoteIfNeeded(String name) {
        if (name.length() >= 2 && name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}

// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: one column condition.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A condition on one column, made by a Property. */
public final class Operator<T> implements SQLOperator {
    private final String columnName;
    private final String operation;
    private final List<Object> values;

    private Operator(String columnName, String operation, List<Object> values) {
        this.columnName = columnName;
        this.operation = operation;
        this.values = values;
    }

    /** column operation value, for "=" and "!=". */
    public static <T> Operator<T> compare(String columnName, String operation, T value) {
        List<Object> values = new ArrayList<>();
        values.add(value);
        return new Operator<>(columnName, operation, values);
    }

    public static <T> Operator<T> notIn(String columnName, Collection<? extends T> values) {
        return new Operator<>(columnName, "NOT IN", new ArrayList<Object>(values));
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        sql.append(columnName);
        if (operation.equals("NOT IN")) {
            sql.append(" NOT IN (");
            for (int i = 0; i < values.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(")");
            args.addAll(values);
        } else if (values.get(0) == null) {
            sql.append(operation.equals("=") ? " IS NULL" : " IS NOT NULL");
        } else {
            sql.append(operation).append("?");
            args.add(values.get(0));
        }
    }

    /** Appends "column=?" for the SET list of an Update; only an eq condition can be one. */
    void appendAssignment(StringBuilder sql, List<Object> args) {
        if (!operation.equals("=")) {
            throw new IllegalArgumentException("Update.set takes eq conditions, not " + operation);
        }
        sql.append(columnName).append("=?");
        args.add(values.get(0));
    }
}

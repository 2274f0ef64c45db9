// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: a typed column and its conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;

/** A column whose values have type T. Each condition binds its values as "?" parameters. */
public class Property<T> implements IProperty {
    private final String columnName;

    /**
     * The table is not kept: conditions name the bare column, never "table.column", because the app
     * queries one table with a same-named property of another table's adapter.
     */
    public Property(Class<?> table, String columnName) {
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getColumnName() {
        return columnName;
    }

    /** column = value; column IS NULL when value is null. */
    public Operator<T> eq(T value) {
        return Operator.compare(columnName, "=", value);
    }

    /** Same as eq. */
    public Operator<T> is(T value) {
        return eq(value);
    }

    /** column != value; column IS NOT NULL when value is null. */
    public Operator<T> isNot(T value) {
        return Operator.compare(columnName, "!=", value);
    }

    /** column NOT IN (values); an empty collection matches every row. */
    public Operator<T> notIn(Collection<? extends T> values) {
        return Operator.notIn(columnName, values);
    }
}

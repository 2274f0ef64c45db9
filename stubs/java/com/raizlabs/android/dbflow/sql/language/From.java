// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: a SELECT on one table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT on the table of a model class; where and and add conditions joined by AND. Rows are
 * loaded with the table's adapter; columns not selected keep their defaults.
 */
public final class From<T> {
    private final Class<T> table;
    private final String columns;
    private final boolean countOnly;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final List<String> orderBy = new ArrayList<>();

    From(Class<T> table, String columns, boolean countOnly) {
        this.table = table;
        this.columns = columns;
        this.countOnly = countOnly;
    }

    public From<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
        return this;
    }

    public From<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getColumnName() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public List<T> queryList() {
        return load(FlowManager.getDatabaseForTable(table).getWritableDatabase(), false);
    }

    /** The first row, or null when none matches. */
    public T querySingle() {
        List<T> rows = load(FlowManager.getDatabaseForTable(table).getWritableDatabase(), true);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Whether a row matches; for selectCountOf, whether the count is above 0. */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        try (FlowCursor cursor = wrapper.query(toSql(args, true), args)) {
            return cursor.moveToFirst() && (!countOnly || cursor.getLong(0) > 0);
        }
    }

    private List<T> load(DatabaseWrapper wrapper, boolean single) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<Object> args = new ArrayList<>();
        List<T> rows = new ArrayList<>();
        try (FlowCursor cursor = wrapper.query(toSql(args, single), args)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    private String toSql(List<Object> args, boolean single) {
        StringBuilder sql = new StringBuilder("SELECT ").append(columns).append(" FROM ")
                .append(FlowManager.getModelAdapter(table).getTableName());
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendTo(sql, args);
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(",", orderBy));
        }
        if (single) {
            sql.append(" LIMIT 1");
        }
        return sql.toString();
    }
}

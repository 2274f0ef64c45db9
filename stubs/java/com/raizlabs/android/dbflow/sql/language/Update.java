// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: UPDATE.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/** new Update<>(Model.class).set(Property.eq(value), ...).where(...).and(...).query() */
public class Update<T> {
    private final Class<T> table;

    public Update(Class<T> table) {
        this.table = table;
    }

    /** Each assignment is an eq condition: column.eq(value) sets column to value. */
    public Where<T> set(Operator<?>... assignments) {
        StringBuilder sql = new StringBuilder("UPDATE ")
                .append(FlowManager.getModelAdapter(table).getTableName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < assignments.length; i++) {
            if (i > 0) {
                sql.append(",");
            }
            assignments[i].appendAssignment(sql, args);
        }
        return new Where<>(table, sql.toString(), args);
    }
}

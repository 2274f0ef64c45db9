// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: the conditions of a DELETE or UPDATE.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A DELETE or UPDATE on the table of a model class; where and and add conditions joined by AND,
 * and query runs it. Without a condition it changes every row.
 */
public final class Where<T> {
    private final Class<T> table;
    private final String statement;
    private final List<Object> statementArgs;
    private final OperatorGroup conditions = OperatorGroup.clause();

    Where(Class<T> table, String statement, List<Object> statementArgs) {
        this.table = table;
        this.statement = statement;
        this.statementArgs = statementArgs;
    }

    public Where<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
        return this;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    /** Runs the statement and returns the number of rows it changed. */
    public int query() {
        StringBuilder sql = new StringBuilder(statement);
        List<Object> args = new ArrayList<>(statementArgs);
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendTo(sql, args);
        }
        return FlowManager.getDatabaseForTable(table).getWritableDatabase()
                .executeUpdateDelete(sql.toString(), args);
    }
}

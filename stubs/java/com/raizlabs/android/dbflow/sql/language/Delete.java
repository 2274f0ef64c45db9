// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: DELETE.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;

/** new Delete().from(Model.class).where(...).and(...).query() */
public class Delete {
    public <T> Where<T> from(Class<T> table) {
        String sql = "DELETE FROM " + FlowManager.getModelAdapter(table).getTableName();
        return new Where<>(table, sql, new ArrayList<>());
    }

    /** Deletes the rows of the table that match all conditions (every row when none is given). */
    public static <T> void table(Class<T> table, SQLOperator... conditions) {
        new Delete().from(table).where(conditions).query();
    }
}

// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: saver for tables with an auto-increment key.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Insert for a table with an auto-increment key. A model whose key is null, 0 or less is inserted
 * without the key (getInsertStatementQuery), and the id SQLite gives it is written back with
 * updateAutoIncrement. A model that already has a key is inserted with it
 * (getCompiledStatementQuery + bindToStatement).
 */
public class AutoIncrementModelSaver<T> extends ModelSaver<T> {
    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = getModelAdapter();
        Number id = adapter.getAutoIncrementingId(model);
        if (id == null || id.longValue() <= 0) {
            long rowId = super.insert(model, wrapper);
            if (rowId != -1) {
                adapter.updateAutoIncrement(model, rowId);
            }
            return rowId;
        }
        DatabaseStatement statement = wrapper.compileStatement(adapter.getCompiledStatementQuery());
        try {
            adapter.bindToStatement(statement, model);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}

// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: the hand-written table adapter.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Maps one model class to one table. Each table has a hand-written subclass (no annotation
 * processing): it gives the SQL of each statement and binds the model's values to it. Register it
 * in its DatabaseDefinition with addModelAdapter.
 *
 * <p>Statements used by the stand-in: getCreationQuery when the database opens;
 * getInsertStatementQuery + bindToInsertStatement(statement, model, 0) for an insert that lets
 * SQLite pick the auto-increment key; getCompiledStatementQuery + bindToStatement for an insert
 * with every column; getUpdateStatementQuery + bindToUpdateStatement; getDeleteStatementQuery +
 * bindToDeleteStatement; loadFromCursor for each row a Select returns.
 */
public abstract class ModelAdapter<T> {
    private final DatabaseDefinition databaseDefinition;
    private ModelSaver<T> modelSaver;

    protected ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    /** The table name, quoted with backticks. */
    public abstract String getTableName();

    public abstract T newInstance();

    public abstract Property getProperty(String columnName);

    public abstract IProperty[] getAllColumnProperties();

    /** CREATE TABLE IF NOT EXISTS ...; it runs every time the database opens. */
    public abstract String getCreationQuery();

    public abstract String getInsertStatementQuery();

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract String getUpdateStatementQuery();

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract String getDeleteStatementQuery();

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    /** Not used by the stand-in, which binds statements only. */
    public abstract void bindToInsertValues(ContentValues values, T model);

    /** Not used by the stand-in, which binds statements only. */
    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    /** The insert with every column. By default the insert query, which then must list them all. */
    public String getCompiledStatementQuery() {
        return getInsertStatementQuery();
    }

    /** Binds getCompiledStatementQuery. By default bindToInsertStatement from slot 1. */
    public void bindToStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    /** Override with the next three in a table that has an auto-increment key. */
    public Number getAutoIncrementingId(T model) {
        throw new UnsupportedOperationException(getTableName() + " has no auto-increment key");
    }

    public String getAutoIncrementingColumnName() {
        throw new UnsupportedOperationException(getTableName() + " has no auto-increment key");
    }

    public void updateAutoIncrement(T model, Number id) {
        throw new UnsupportedOperationException(getTableName() + " has no auto-increment key");
    }

    /** A table with an auto-increment key returns an AutoIncrementModelSaver. */
    public ModelSaver<T> createSingleModelSaver() {
        return new ModelSaver<T>();
    }

    public boolean save(T model) {
        return getModelSaver().save(model, databaseDefinition.getWritableDatabase());
    }

    public boolean update(T model) {
        return getModelSaver().update(model, databaseDefinition.getWritableDatabase());
    }

    public boolean delete(T model) {
        return getModelSaver().delete(model, databaseDefinition.getWritableDatabase());
    }

    public boolean exists(T model) {
        return exists(model, databaseDefinition.getWritableDatabase());
    }

    private synchronized ModelSaver<T> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }
}

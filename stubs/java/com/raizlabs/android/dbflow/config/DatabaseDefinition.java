// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: one SQLite database and its table adapters.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One SQLite database. The app subclasses it once, gives its name and version, and registers an
 * adapter per table in its constructor:
 *
 * <pre>
 * public class AppDatabase extends DatabaseDefinition {
 *     public AppDatabase() {
 *         addModelAdapter(new AssignmentAttachments_Table_Table(this));
 *     }
 *     public String getDatabaseName() { return "AppDatabase"; }
 *     public int getDatabaseVersion() { return 1; }
 * }
 * </pre>
 *
 * and hands an instance to FlowManager.init. The database opens on first use. Each time it opens,
 * every adapter's getCreationQuery runs, so those must be CREATE TABLE IF NOT EXISTS: a new table
 * appears without a version change, and an existing table is never altered or dropped.
 */
public abstract class DatabaseDefinition {
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private SQLiteOpenHelper openHelper;
    private DatabaseWrapper writableDatabase;

    /** The database file name, or null for an in-memory database that close() discards. */
    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected void addModelAdapter(ModelAdapter<?> adapter) {
        modelAdapters.put(adapter.getModelClass(), adapter);
    }

    public List<ModelAdapter<?>> getModelAdapters() {
        return new ArrayList<>(modelAdapters.values());
    }

    /** The adapter registered for the model class, or null. */
    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    /** Opens the database on the first call, with the Context given to FlowManager.init. */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (writableDatabase == null) {
            openHelper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseName(), null,
                    getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // The tables are created in onOpen, which follows.
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // Nothing is migrated; onOpen creates the tables that are missing.
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    for (ModelAdapter<?> adapter : modelAdapters.values()) {
                        db.execSQL(adapter.getCreationQuery());
                    }
                }
            };
            writableDatabase = new DatabaseWrapper(openHelper.getWritableDatabase());
        }
        return writableDatabase;
    }

    public synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = null;
        writableDatabase = null;
    }
}

// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: the registry of databases.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Knows the app's Context and its databases. Call once, in Application.onCreate:
 *
 * <pre>
 * FlowManager.init(this, new AppDatabase());
 * </pre>
 *
 * Each model class then goes to the database whose adapter for it was registered. Queries and
 * BaseModel calls on a class no registered adapter covers throw IllegalArgumentException.
 */
public final class FlowManager {
    private static Context context;
    private static final List<DatabaseDefinition> databases = new ArrayList<>();
    private static final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();

    private FlowManager() {
    }

    public static synchronized void init(Context context, DatabaseDefinition... databases) {
        Context applicationContext = context.getApplicationContext();
        FlowManager.context = applicationContext != null ? applicationContext : context;
        for (DatabaseDefinition database : databases) {
            FlowManager.databases.add(database);
            for (ModelAdapter<?> adapter : database.getModelAdapters()) {
                databaseForTable.put(adapter.getModelClass(), database);
            }
        }
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = databaseForTable.get(table);
        if (database == null) {
            throw new IllegalArgumentException("No ModelAdapter for " + table.getName()
                    + " in the databases given to FlowManager.init");
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    /** Closes every database and forgets them and the Context, as before init. */
    public static synchronized void destroy() {
        for (DatabaseDefinition database : databases) {
            database.close();
        }
        databases.clear();
        databaseForTable.clear();
        context = null;
    }
}

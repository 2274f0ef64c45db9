/*
 * Maps AppPermission_Table objects to and from a SQLite table of seven INTEGER columns through
 * DBFlow's ModelAdapter, keyed by the pair UserId and TaskId, so one user has a separate row per
 * task. Every SQL string lists the columns in one order that the bind methods follow slot by slot;
 * changing a column touches the queries, bind methods, bindToInsertValues, loadFromCursor and
 * ALL_COLUMN_PROPERTIES together. exists takes its WHERE from getPrimaryConditionClause, while
 * update and delete repeat both key tests as bound slots. Fields are primitives, so no column is
 * ever bound as NULL.
 */
package com.obtanor.obtanor.response.appPermission;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter for AppPermission_Table: one row per user and task, which is the key, since
 * the screens read a single row by UserId and TaskId. The rights are 1 (granted) or 0.
 */
public final class AppPermission_Table_Table extends ModelAdapter<AppPermission_Table> {
  /**
   * Typed Long handle for the first key column; TaskId below is the second, and both appear in
   * getPrimaryConditionClause.
   */
  public static final Property<Long> UserId = new Property<Long>(AppPermission_Table.class, "UserId");

  public static final Property<Long> TaskId = new Property<Long>(AppPermission_Table.class, "TaskId");

  /**
   * Read, Create, Update, Delete and Execute clash with SQL keywords, which is why every column
   * name in the queries and ContentValues keys keeps its backticks.
   */
  public static final Property<Integer> Read = new Property<Integer>(AppPermission_Table.class, "Read");

  public static final Property<Integer> Create = new Property<Integer>(AppPermission_Table.class, "Create");

  public static final Property<Integer> Update = new Property<Integer>(AppPermission_Table.class, "Update");

  public static final Property<Integer> Delete = new Property<Integer>(AppPermission_Table.class, "Delete");

  public static final Property<Integer> Execute = new Property<Integer>(AppPermission_Table.class, "Execute");

  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UserId,TaskId,Read,Create,Update,Delete,Execute};

  public AppPermission_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AppPermission_Table> getModelClass() {
    return AppPermission_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final AppPermission_Table newInstance() {
    return new AppPermission_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "UserId" and "`UserId`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`UserId`":
        return UserId;
      case "`TaskId`":
        return TaskId;
      case "`Read`":
        return Read;
      case "`Create`":
        return Create;
      case "`Update`":
        return Update;
      case "`Delete`":
        return Delete;
      case "`Execute`":
        return Execute;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`AppPermission_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      AppPermission_Table model) {
    // The insert already lists every column, the key included.
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      AppPermission_Table model, int start) {
    // The int rights are widened to long by bindLong; with start 0, UserId fills slot 1 and
    // Execute slot 7.
    sqLiteStatement.bindLong(start + 1, model.UserId);
    sqLiteStatement.bindLong(start + 2, model.TaskId);
    sqLiteStatement.bindLong(start + 3, model.Read);
    sqLiteStatement.bindLong(start + 4, model.Create);
    sqLiteStatement.bindLong(start + 5, model.Update);
    sqLiteStatement.bindLong(start + 6, model.Delete);
    sqLiteStatement.bindLong(start + 7, model.Execute);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      AppPermission_Table model) {
    // Slots 1 to 7 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindLong(1, model.UserId);
    sqLiteStatement.bindLong(2, model.TaskId);
    sqLiteStatement.bindLong(3, model.Read);
    sqLiteStatement.bindLong(4, model.Create);
    sqLiteStatement.bindLong(5, model.Update);
    sqLiteStatement.bindLong(6, model.Delete);
    sqLiteStatement.bindLong(7, model.Execute);
    // Slots 8 and 9 are the WHERE keys, read from the same fields as slots 1 and 2: for UserId 5
    // and TaskId 12 the statement sets UserId=5, TaskId=12 and matches only the row already keyed
    // (5, 12), so neither key changes this way.
    sqLiteStatement.bindLong(8, model.UserId);
    sqLiteStatement.bindLong(9, model.TaskId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      AppPermission_Table model) {
    // Both key parts fill the two placeholders of the delete query in the same order, UserId then
    // TaskId.
    sqLiteStatement.bindLong(1, model.UserId);
    sqLiteStatement.bindLong(2, model.TaskId);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      AppPermission_Table model) {
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      AppPermission_Table model) {
    // Values are boxed from the primitive fields, so every key here is always given a number.
    contentValues.put("`UserId`", model.UserId);
    contentValues.put("`TaskId`", model.TaskId);
    contentValues.put("`Read`", model.Read);
    contentValues.put("`Create`", model.Create);
    contentValues.put("`Update`", model.Update);
    contentValues.put("`Delete`", model.Delete);
    contentValues.put("`Execute`", model.Execute);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AppPermission_Table model) {
    // Missing or NULL columns fall back to defaults instead of throwing.
    int indexUserId = cursor.getColumnIndex("UserId");
    // getColumnIndex gives -1 when the cursor lacks the column; that case and a NULL value both
    // give 0, so such a row can't be told apart from one stored with UserId 0.
    model.UserId = indexUserId != -1 && !cursor.isNull(indexUserId) ? cursor.getLong(indexUserId) : 0;
    int indexTaskId = cursor.getColumnIndex("TaskId");
    model.TaskId = indexTaskId != -1 && !cursor.isNull(indexTaskId) ? cursor.getLong(indexTaskId) : 0;
    // getIntOrDefault follows the same rule, so an absent or NULL right reads as 0, which means
    // not granted.
    model.Read = cursor.getIntOrDefault("Read");
    model.Create = cursor.getIntOrDefault("Create");
    model.Update = cursor.getIntOrDefault("Update");
    model.Delete = cursor.getIntOrDefault("Delete");
    model.Execute = cursor.getIntOrDefault("Execute");
  }

  @Override
  public final boolean exists(AppPermission_Table model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(AppPermission_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Both key parts are ANDed, so a row matches only when UserId and TaskId are both equal.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(AppPermission_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UserId.eq(model.UserId));
    clause.and(TaskId.eq(model.TaskId));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The composite PRIMARY KEY lets one UserId appear once per TaskId; IF NOT EXISTS leaves an
    // existing table's columns as they were.
    return "CREATE TABLE IF NOT EXISTS `AppPermission_Table`(`UserId` INTEGER, `TaskId` INTEGER, `Read` INTEGER, `Create` INTEGER, `Update` INTEGER, `Delete` INTEGER, `Execute` INTEGER, PRIMARY KEY(`UserId`, `TaskId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AppPermission_Table` WHERE `UserId`=? AND `TaskId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AppPermission_Table`(`UserId`,`TaskId`,`Read`,`Create`,`Update`,`Delete`,`Execute`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AppPermission_Table` SET `UserId`=?,`TaskId`=?,`Read`=?,`Create`=?,`Update`=?,`Delete`=?,`Execute`=? WHERE `UserId`=? AND `TaskId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as getInsertStatementQuery; the two must keep the same column order.
    return "INSERT INTO `AppPermission_Table`(`UserId`,`TaskId`,`Read`,`Create`,`Update`,`Delete`,`Execute`) VALUES (?,?,?,?,?,?,?)";
  }
}

/*
 * Maps QueryCategoryRespo_Table objects to the SQLite table of the same name for DBFlow. The
 * Property constants name the four columns, the SQL strings define the table and its statements,
 * and the bind methods fill each statement's placeholders in that same column order. On insert,
 * IdVal is left out so SQLite assigns it, and updateAutoIncrement copies the new key back into the
 * model. Later update, delete and exists calls then find the row by that key. Because slots are
 * positional, a statement's SQL and its bind method must be changed together.
 */
package com.obtanor.obtanor.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter for QueryCategoryRespo_Table; IdVal is the key.
 */
public final class QueryCategoryRespo_Table_Table extends ModelAdapter<QueryCategoryRespo_Table> {
  public static final Property<Integer> IdVal = new Property<Integer>(QueryCategoryRespo_Table.class, "IdVal");

  public static final Property<String> Login_UserId = new Property<String>(QueryCategoryRespo_Table.class, "Login_UserId");

  public static final Property<String> QueryCategoryId = new Property<String>(QueryCategoryRespo_Table.class, "QueryCategoryId");

  public static final Property<String> Title = new Property<String>(QueryCategoryRespo_Table.class, "Title");

  /**
   * Same order as the columns in getCreationQuery and the compiled insert.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Login_UserId,QueryCategoryId,Title};

  public QueryCategoryRespo_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<QueryCategoryRespo_Table> getModelClass() {
    return QueryCategoryRespo_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final QueryCategoryRespo_Table newInstance() {
    return new QueryCategoryRespo_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "Title" and "`Title`" both return Title. The switch is
    // case-sensitive, so "title" throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`Login_UserId`":
        return Login_UserId;
      case "`QueryCategoryId`":
        return QueryCategoryId;
      case "`Title`":
        return Title;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(QueryCategoryRespo_Table model, Number id) {
    // Stores the key SQLite generated on insert. Without it, the model keeps IdVal 0 and later
    // updates or deletes match no row.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(QueryCategoryRespo_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must match the spelling in getCreationQuery, "IdVal" with a capital I.
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`QueryCategoryRespo_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, QueryCategoryRespo_Table model) {
    // The key goes in slot 1, then the three other columns in slots 2 to 4, matching the four
    // placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, QueryCategoryRespo_Table model, int start) {
    // Uses slots start+1 to start+3. With start 0 these are the three placeholders of
    // getInsertStatementQuery; with start 1 they follow the key.
    sqLiteStatement.bindStringOrNull(start + 1, model.Login_UserId);
    sqLiteStatement.bindStringOrNull(start + 2, model.QueryCategoryId);
    sqLiteStatement.bindStringOrNull(start + 3, model.Title);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, QueryCategoryRespo_Table model) {
    // Slots 1 to 4 fill the SET list. Slot 5 repeats the key for WHERE, so with IdVal 7 the row
    // keyed 7 is rewritten in place.
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindStringOrNull(2, model.Login_UserId);
    sqLiteStatement.bindStringOrNull(3, model.QueryCategoryId);
    sqLiteStatement.bindStringOrNull(4, model.Title);
    sqLiteStatement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, QueryCategoryRespo_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, QueryCategoryRespo_Table model) {
    // Includes the key; bindToInsertValues leaves it out so an insert lets SQLite choose it.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, QueryCategoryRespo_Table model) {
    contentValues.put("`Login_UserId`", model.Login_UserId);
    contentValues.put("`QueryCategoryId`", model.QueryCategoryId);
    contentValues.put("`Title`", model.Title);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, QueryCategoryRespo_Table model) {
    // A missing or NULL column gives 0 for the key and null for the strings instead of throwing.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.Login_UserId = cursor.getStringOrDefault("Login_UserId");
    model.QueryCategoryId = cursor.getStringOrDefault("QueryCategoryId");
    model.Title = cursor.getStringOrDefault("Title");
  }

  @Override
  public final boolean exists(QueryCategoryRespo_Table model, DatabaseWrapper wrapper) {
    // A model never inserted still has IdVal 0. AUTOINCREMENT keys start at 1, so the count query
    // is skipped and false is returned.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(QueryCategoryRespo_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(QueryCategoryRespo_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are matched by key alone, never by Login_UserId or QueryCategoryId, so two rows with
    // the same category can coexist.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `QueryCategoryRespo_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Login_UserId` TEXT, `QueryCategoryId` TEXT, `Title` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `QueryCategoryRespo_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is omitted so AUTOINCREMENT assigns it. The three placeholders take Login_UserId,
    // QueryCategoryId and Title in that order.
    return "INSERT INTO `QueryCategoryRespo_Table`(`Login_UserId`,`QueryCategoryId`,`Title`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `QueryCategoryRespo_Table` SET `IdVal`=?,`Login_UserId`=?,`QueryCategoryId`=?,`Title`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryCategoryRespo_Table`(`IdVal`,`Login_UserId`,`QueryCategoryId`,`Title`) VALUES (?,?,?,?)";
  }

  @Override
  public final ModelSaver<QueryCategoryRespo_Table> createSingleModelSaver() {
    // This saver reads the key through getAutoIncrementingId and writes a generated one back
    // through updateAutoIncrement.
    return new AutoIncrementModelSaver<QueryCategoryRespo_Table>();
  }
}

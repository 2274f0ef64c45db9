/*
 * Turns QueryCommentRemarkList_Table objects into rows of one SQLite table and back, each pairing
 * a query comment id with the signed-in user's id. The Property constants name the columns for
 * conditions. The bind methods fill the placeholders of the SQL strings near the end, and
 * loadFromCursor reads a row into the model's fields directly. AutoIncrementModelSaver uses exists
 * to pick insert or update and stores the new key through updateAutoIncrement. Slot order in every
 * bind method must follow the column order of its statement.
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
 * DBFlow adapter for QueryCommentRemarkList_Table. IdVal is the key.
 */
public final class QueryCommentRemarkList_Table_Table extends ModelAdapter<QueryCommentRemarkList_Table> {
  /**
   * The literal of each constant must equal the model field and the column in getCreationQuery.
   * Here the key is spelled IdVal with a capital I.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(QueryCommentRemarkList_Table.class, "IdVal");

  public static final Property<String> QueryCommentId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryCommentId");

  public static final Property<String> Login_UserId = new Property<String>(QueryCommentRemarkList_Table.class, "Login_UserId");

  /**
   * This array follows the column order of the CREATE and compiled INSERT statements. A new
   * Property must be added here too.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,QueryCommentId,Login_UserId};

  public QueryCommentRemarkList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<QueryCommentRemarkList_Table> getModelClass() {
    return QueryCommentRemarkList_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final QueryCommentRemarkList_Table newInstance() {
    return new QueryCommentRemarkList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "Login_UserId" and "`Login_UserId`" both
    // reach the same case. Any other name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`QueryCommentId`":
        return QueryCommentId;
      case "`Login_UserId`":
        return Login_UserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(QueryCommentRemarkList_Table model, Number id) {
    // Called after an insert with the row id SQLite produced. intValue truncates it to 32 bits.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(QueryCommentRemarkList_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`QueryCommentRemarkList_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      QueryCommentRemarkList_Table model) {
    // Fills slot 1 with the key, then the other columns from slot 2. This matches the
    // placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      QueryCommentRemarkList_Table model, int start) {
    // Uses slots start+1 to start+2. With start 0 they fit the placeholders of
    // getInsertStatementQuery, which leaves IdVal to AUTOINCREMENT.
    sqLiteStatement.bindStringOrNull(start + 1, model.QueryCommentId);
    sqLiteStatement.bindStringOrNull(start + 2, model.Login_UserId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      QueryCommentRemarkList_Table model) {
    // Slots 1 to 3 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindStringOrNull(2, model.QueryCommentId);
    sqLiteStatement.bindStringOrNull(3, model.Login_UserId);
    sqLiteStatement.bindLong(4, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      QueryCommentRemarkList_Table model) {
    // The single placeholder of getDeleteStatementQuery takes the key, so only that one row is
    // removed.
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      QueryCommentRemarkList_Table model) {
    // This version writes the key as well, whereas bindToInsertValues leaves it for SQLite to
    // assign.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      QueryCommentRemarkList_Table model) {
    contentValues.put("`QueryCommentId`", model.QueryCommentId);
    contentValues.put("`Login_UserId`", model.Login_UserId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, QueryCommentRemarkList_Table model) {
    // Columns are matched by name. A NULL or absent column gives 0 for IdVal and null for the two
    // ids.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.QueryCommentId = cursor.getStringOrDefault("QueryCommentId");
    model.Login_UserId = cursor.getStringOrDefault("Login_UserId");
  }

  @Override
  public final boolean exists(QueryCommentRemarkList_Table model, DatabaseWrapper wrapper) {
    // IdVal 0 marks a model that was never saved, so the && answers false at once and the saver
    // inserts. A positive id is checked with a count query, in case the row has since been
    // deleted.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(QueryCommentRemarkList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(QueryCommentRemarkList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The match is on the key alone. The same QueryCommentId for the same user can sit in several
    // rows.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Because of IF NOT EXISTS, an already created table keeps its old columns after this string
    // changes. AUTOINCREMENT keeps ids of deleted rows from coming back.
    return "CREATE TABLE IF NOT EXISTS `QueryCommentRemarkList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `QueryCommentId` TEXT, `Login_UserId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `QueryCommentRemarkList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is missing from the column list on purpose so that SQLite assigns it.
    // bindToInsertStatement with start 0 fills these two slots.
    return "INSERT INTO `QueryCommentRemarkList_Table`(`QueryCommentId`,`Login_UserId`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `QueryCommentRemarkList_Table` SET `IdVal`=?,`QueryCommentId`=?,`Login_UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This is the variant that carries the key. bindToStatement fills its three slots, with the
    // key first.
    return "INSERT INTO `QueryCommentRemarkList_Table`(`IdVal`,`QueryCommentId`,`Login_UserId`) VALUES (?,?,?)";
  }

  @Override
  public final ModelSaver<QueryCommentRemarkList_Table> createSingleModelSaver() {
    // The saver runs the insert without the key, then calls updateAutoIncrement, so the object
    // holds its new row id for later updates and deletes.
    return new AutoIncrementModelSaver<QueryCommentRemarkList_Table>();
  }
}

/*
 * Maps QueryListResponse_Table to a SQLite table for DBFlow. The static Property fields name the
 * columns for building queries, the bind methods fill the placeholders of the SQL strings at the
 * bottom, and loadFromCursor fills a model from a row. The generated IdVal key goes through
 * AutoIncrementModelSaver, which reads it with getAutoIncrementingId and writes it back with
 * updateAutoIncrement. The column order is shared by ALL_COLUMN_PROPERTIES, getCreationQuery, the
 * insert and update strings and the slot numbers in the bind methods. Adding or moving a column
 * therefore means changing all of them together.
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
 * DBFlow adapter for QueryListResponse_Table; IdVal is the key.
 */
public final class QueryListResponse_Table_Table extends ModelAdapter<QueryListResponse_Table> {
  /**
   * Key column, used by getPrimaryConditionClause to build the WHERE `IdVal`=n clause.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(QueryListResponse_Table.class, "IdVal");

  public static final Property<String> Login_UserId = new Property<String>(QueryListResponse_Table.class, "Login_UserId");

  public static final Property<String> BatchId = new Property<String>(QueryListResponse_Table.class, "BatchId");

  public static final Property<String> QueryId = new Property<String>(QueryListResponse_Table.class, "QueryId");

  public static final Property<String> QueryNumber = new Property<String>(QueryListResponse_Table.class, "QueryNumber");

  public static final Property<String> QueryCategoryId = new Property<String>(QueryListResponse_Table.class, "QueryCategoryId");

  public static final Property<String> QueryCategoryMaster = new Property<String>(QueryListResponse_Table.class, "QueryCategoryMaster");

  public static final Property<String> Title = new Property<String>(QueryListResponse_Table.class, "Title");

  public static final Property<String> Remark = new Property<String>(QueryListResponse_Table.class, "Remark");

  public static final Property<String> StatusId = new Property<String>(QueryListResponse_Table.class, "StatusId");

  public static final Property<String> StatusMaster = new Property<String>(QueryListResponse_Table.class, "StatusMaster");

  public static final Property<String> CreatedDateTime = new Property<String>(QueryListResponse_Table.class, "CreatedDateTime");

  public static final Property<String> IsUserView = new Property<String>(QueryListResponse_Table.class, "IsUserView");

  /**
   * The order matches the column lists of getCreationQuery and getCompiledStatementQuery: 13
   * entries, key first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Login_UserId,BatchId,QueryId,QueryNumber,QueryCategoryId,QueryCategoryMaster,Title,Remark,StatusId,StatusMaster,CreatedDateTime,IsUserView};

  public QueryListResponse_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<QueryListResponse_Table> getModelClass() {
    return QueryListResponse_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final QueryListResponse_Table newInstance() {
    return new QueryListResponse_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when they are missing, so "Title" becomes "`Title`" and matches. The switch
    // is case-sensitive, so "title" falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`Login_UserId`":
        return Login_UserId;
      case "`BatchId`":
        return BatchId;
      case "`QueryId`":
        return QueryId;
      case "`QueryNumber`":
        return QueryNumber;
      case "`QueryCategoryId`":
        return QueryCategoryId;
      case "`QueryCategoryMaster`":
        return QueryCategoryMaster;
      case "`Title`":
        return Title;
      case "`Remark`":
        return Remark;
      case "`StatusId`":
        return StatusId;
      case "`StatusMaster`":
        return StatusMaster;
      case "`CreatedDateTime`":
        return CreatedDateTime;
      case "`IsUserView`":
        return IsUserView;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(QueryListResponse_Table model, Number id) {
    // Stores the key SQLite generated for the new row, narrowing the Number to int to fit the
    // field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(QueryListResponse_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the column that getCreationQuery declares as INTEGER PRIMARY KEY AUTOINCREMENT.
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`QueryListResponse_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, QueryListResponse_Table model) {
    // Slot 1 takes the key. Passing start 1 then puts Login_UserId in slot 2 and IsUserView in
    // slot 13, which fills all 13 placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, QueryListResponse_Table model, int start) {
    // Uses slots start+1 to start+12. With start 0 these are slots 1 to 12, the 12 placeholders of
    // getInsertStatementQuery, which leaves IdVal for SQLite to assign.
    sqLiteStatement.bindStringOrNull(start + 1, model.Login_UserId);
    sqLiteStatement.bindStringOrNull(start + 2, model.BatchId);
    sqLiteStatement.bindStringOrNull(start + 3, model.QueryId);
    sqLiteStatement.bindStringOrNull(start + 4, model.QueryNumber);
    sqLiteStatement.bindStringOrNull(start + 5, model.QueryCategoryId);
    sqLiteStatement.bindStringOrNull(start + 6, model.QueryCategoryMaster);
    sqLiteStatement.bindStringOrNull(start + 7, model.Title);
    sqLiteStatement.bindStringOrNull(start + 8, model.Remark);
    sqLiteStatement.bindStringOrNull(start + 9, model.StatusId);
    sqLiteStatement.bindStringOrNull(start + 10, model.StatusMaster);
    sqLiteStatement.bindStringOrNull(start + 11, model.CreatedDateTime);
    sqLiteStatement.bindStringOrNull(start + 12, model.IsUserView);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, QueryListResponse_Table model) {
    // Slots 1 to 13 follow the SET list of getUpdateStatementQuery, so IdVal is rewritten with its
    // own value.
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindStringOrNull(2, model.Login_UserId);
    sqLiteStatement.bindStringOrNull(3, model.BatchId);
    sqLiteStatement.bindStringOrNull(4, model.QueryId);
    sqLiteStatement.bindStringOrNull(5, model.QueryNumber);
    sqLiteStatement.bindStringOrNull(6, model.QueryCategoryId);
    sqLiteStatement.bindStringOrNull(7, model.QueryCategoryMaster);
    sqLiteStatement.bindStringOrNull(8, model.Title);
    sqLiteStatement.bindStringOrNull(9, model.Remark);
    sqLiteStatement.bindStringOrNull(10, model.StatusId);
    sqLiteStatement.bindStringOrNull(11, model.StatusMaster);
    sqLiteStatement.bindStringOrNull(12, model.CreatedDateTime);
    sqLiteStatement.bindStringOrNull(13, model.IsUserView);
    // Slot 14 is the WHERE key. It must be the same IdVal, or the statement would change a
    // different row or none.
    sqLiteStatement.bindLong(14, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, QueryListResponse_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, QueryListResponse_Table model) {
    // The key goes in first, then bindToInsertValues adds the other twelve columns. That method
    // leaves IdVal out, so an insert built from its values lets AUTOINCREMENT pick the key.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, QueryListResponse_Table model) {
    contentValues.put("`Login_UserId`", model.Login_UserId);
    contentValues.put("`BatchId`", model.BatchId);
    contentValues.put("`QueryId`", model.QueryId);
    contentValues.put("`QueryNumber`", model.QueryNumber);
    contentValues.put("`QueryCategoryId`", model.QueryCategoryId);
    contentValues.put("`QueryCategoryMaster`", model.QueryCategoryMaster);
    contentValues.put("`Title`", model.Title);
    contentValues.put("`Remark`", model.Remark);
    contentValues.put("`StatusId`", model.StatusId);
    contentValues.put("`StatusMaster`", model.StatusMaster);
    contentValues.put("`CreatedDateTime`", model.CreatedDateTime);
    contentValues.put("`IsUserView`", model.IsUserView);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, QueryListResponse_Table model) {
    // Columns are read by name, so their order in the cursor does not matter. A missing or NULL
    // IdVal reads as 0, which exists then treats as not stored.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.Login_UserId = cursor.getStringOrDefault("Login_UserId");
    model.BatchId = cursor.getStringOrDefault("BatchId");
    model.QueryId = cursor.getStringOrDefault("QueryId");
    model.QueryNumber = cursor.getStringOrDefault("QueryNumber");
    model.QueryCategoryId = cursor.getStringOrDefault("QueryCategoryId");
    model.QueryCategoryMaster = cursor.getStringOrDefault("QueryCategoryMaster");
    model.Title = cursor.getStringOrDefault("Title");
    model.Remark = cursor.getStringOrDefault("Remark");
    model.StatusId = cursor.getStringOrDefault("StatusId");
    model.StatusMaster = cursor.getStringOrDefault("StatusMaster");
    model.CreatedDateTime = cursor.getStringOrDefault("CreatedDateTime");
    model.IsUserView = cursor.getStringOrDefault("IsUserView");
  }

  @Override
  public final boolean exists(QueryListResponse_Table model, DatabaseWrapper wrapper) {
    // The && short-circuits: a model with IdVal 0, such as a freshly built one, is reported absent
    // without running the count query. Only a positive key checks the table for a matching row.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(QueryListResponse_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(QueryListResponse_Table model) {
    // Produces WHERE `IdVal`=n from the model's current key; exists depends on this clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Because of IF NOT EXISTS, this does nothing when the table is already there, so a changed
    // column list here does not alter a table that already exists.
    return "CREATE TABLE IF NOT EXISTS `QueryListResponse_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Login_UserId` TEXT, `BatchId` TEXT, `QueryId` TEXT, `QueryNumber` TEXT, `QueryCategoryId` TEXT, `QueryCategoryMaster` TEXT, `Title` TEXT, `Remark` TEXT, `StatusId` TEXT, `StatusMaster` TEXT, `CreatedDateTime` TEXT, `IsUserView` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `QueryListResponse_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is omitted, so SQLite assigns the next key and the saver copies it back through
    // updateAutoIncrement.
    return "INSERT INTO `QueryListResponse_Table`(`Login_UserId`,`BatchId`,`QueryId`,`QueryNumber`,`QueryCategoryId`,`QueryCategoryMaster`,`Title`,`Remark`,`StatusId`,`StatusMaster`,`CreatedDateTime`,`IsUserView`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Matches bindToUpdateStatement: 13 SET slots, then the key in slot 14.
    return "UPDATE `QueryListResponse_Table` SET `IdVal`=?,`Login_UserId`=?,`BatchId`=?,`QueryId`=?,`QueryNumber`=?,`QueryCategoryId`=?,`QueryCategoryMaster`=?,`Title`=?,`Remark`=?,`StatusId`=?,`StatusMaster`=?,`CreatedDateTime`=?,`IsUserView`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this lists IdVal, and bindToStatement fills it with the
    // model's current key.
    return "INSERT INTO `QueryListResponse_Table`(`IdVal`,`Login_UserId`,`BatchId`,`QueryId`,`QueryNumber`,`QueryCategoryId`,`QueryCategoryMaster`,`Title`,`Remark`,`StatusId`,`StatusMaster`,`CreatedDateTime`,`IsUserView`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<QueryListResponse_Table> createSingleModelSaver() {
    // This saver relies on getAutoIncrementingId and updateAutoIncrement above for the key.
    return new AutoIncrementModelSaver<QueryListResponse_Table>();
  }
}

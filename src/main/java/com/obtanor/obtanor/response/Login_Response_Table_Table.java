/*
 * Maps Login_Response_Table to its SQLite table for DBFlow. The Property constants name the
 * columns for typed queries, the string methods give the SQL for create, insert, update and
 * delete, and the bind methods fill those statements' placeholders in the same column order.
 * loadFromCursor turns a row back into a model. The generated key IdVal ties it together: the
 * plain insert leaves it to SQLite, updateAutoIncrement copies it into the model, and exists,
 * update and delete all find the row by it. Adding or moving a column means changing the creation
 * SQL, each query string, each bind method, loadFromCursor, getProperty and ALL_COLUMN_PROPERTIES
 * together.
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
 * DBFlow adapter for Login_Response_Table: one row per signed-in account. IsCurrentUser and
 * IsLogout are stored as 1/0, which is how Boolean values are bound in queries.
 */
public final class Login_Response_Table_Table extends ModelAdapter<Login_Response_Table> {
  /**
   * Typed Integer to match the int key. getPrimaryConditionClause builds its IdVal test from it,
   * and callers can use these constants in where clauses, as in IsLogout.eq(false).
   */
  public static final Property<Integer> IdVal = new Property<Integer>(Login_Response_Table.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(Login_Response_Table.class, "UserId");

  public static final Property<String> UserIdNo = new Property<String>(Login_Response_Table.class, "UserIdNo");

  public static final Property<String> OrgGroupId = new Property<String>(Login_Response_Table.class, "OrgGroupId");

  public static final Property<String> OrgId = new Property<String>(Login_Response_Table.class, "OrgId");

  public static final Property<String> UserSourceId = new Property<String>(Login_Response_Table.class, "UserSourceId");

  public static final Property<String> UserSourceTypeId = new Property<String>(Login_Response_Table.class, "UserSourceTypeId");

  public static final Property<String> BatchId = new Property<String>(Login_Response_Table.class, "BatchId");

  public static final Property<String> OrgGroupBatchId = new Property<String>(Login_Response_Table.class, "OrgGroupBatchId");

  public static final Property<String> AcademicId = new Property<String>(Login_Response_Table.class, "AcademicId");

  /**
   * Declared Boolean while the creation SQL gives the column type INTEGER, so the Java type and
   * the stored type differ for this column and for IsLogout.
   */
  public static final Property<Boolean> IsCurrentUser = new Property<Boolean>(Login_Response_Table.class, "IsCurrentUser");

  public static final Property<Boolean> IsLogout = new Property<Boolean>(Login_Response_Table.class, "IsLogout");

  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,UserIdNo,OrgGroupId,OrgId,UserSourceId,UserSourceTypeId,BatchId,OrgGroupBatchId,AcademicId,IsCurrentUser,IsLogout};

  public Login_Response_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Login_Response_Table> getModelClass() {
    return Login_Response_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Login_Response_Table newInstance() {
    return new Login_Response_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "IdVal" and "`IdVal`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // The match is case-sensitive: "userid" is quoted to "`userid`", finds no case and throws.
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`UserId`":
        return UserId;
      case "`UserIdNo`":
        return UserIdNo;
      case "`OrgGroupId`":
        return OrgGroupId;
      case "`OrgId`":
        return OrgId;
      case "`UserSourceId`":
        return UserSourceId;
      case "`UserSourceTypeId`":
        return UserSourceTypeId;
      case "`BatchId`":
        return BatchId;
      case "`OrgGroupBatchId`":
        return OrgGroupBatchId;
      case "`AcademicId`":
        return AcademicId;
      case "`IsCurrentUser`":
        return IsCurrentUser;
      case "`IsLogout`":
        return IsLogout;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * intValue narrows the long key to the int field, so the value is exact only while keys stay
   * within int range, up to 2147483647.
   */
  @Override
  public final void updateAutoIncrement(Login_Response_Table model, Number id) {
    // Writes the key SQLite generated on insert back into the model.
    model.IdVal = id.intValue();
  }

  /**
   * Returns 0 for a model that was never inserted, since IdVal starts at 0.
   */
  @Override
  public final Number getAutoIncrementingId(Login_Response_Table model) {
    return model.IdVal;
  }

  /**
   * Bare column name with no backticks, unlike getTableName and the SQL strings.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`Login_Response_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      Login_Response_Table model) {
    // Fills slot 1 with the key, then the other columns from slot 2. This matches the
    // placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
    // With start 1, every insert slot shifts by one: UserId goes to slot 2 and IsLogout to slot
    // 12, the last placeholder.
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      Login_Response_Table model, int start) {
    // Uses slots start+1 to start+11. With start 0 they fit the placeholders of
    // getInsertStatementQuery, which leaves IdVal to AUTOINCREMENT.
    sqLiteStatement.bindStringOrNull(start + 1, model.UserId);
    sqLiteStatement.bindStringOrNull(start + 2, model.UserIdNo);
    sqLiteStatement.bindStringOrNull(start + 3, model.OrgGroupId);
    sqLiteStatement.bindStringOrNull(start + 4, model.OrgId);
    sqLiteStatement.bindStringOrNull(start + 5, model.UserSourceId);
    sqLiteStatement.bindStringOrNull(start + 6, model.UserSourceTypeId);
    sqLiteStatement.bindStringOrNull(start + 7, model.BatchId);
    sqLiteStatement.bindStringOrNull(start + 8, model.OrgGroupBatchId);
    sqLiteStatement.bindStringOrNull(start + 9, model.AcademicId);
    // Stored as 1 or 0; loadFromCursor reads only 1 back as true.
    sqLiteStatement.bindLong(start + 10, model.IsCurrentUser ? 1 : 0);
    sqLiteStatement.bindLong(start + 11, model.IsLogout ? 1 : 0);
  }

  /**
   * IdVal goes in twice: the SET list rewrites the key with its own value and the WHERE clause
   * finds the row. For a model with IdVal 7, slots 1 and 13 both hold 7.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      Login_Response_Table model) {
    // Slots 1 to 12 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindStringOrNull(2, model.UserId);
    sqLiteStatement.bindStringOrNull(3, model.UserIdNo);
    sqLiteStatement.bindStringOrNull(4, model.OrgGroupId);
    sqLiteStatement.bindStringOrNull(5, model.OrgId);
    sqLiteStatement.bindStringOrNull(6, model.UserSourceId);
    sqLiteStatement.bindStringOrNull(7, model.UserSourceTypeId);
    sqLiteStatement.bindStringOrNull(8, model.BatchId);
    sqLiteStatement.bindStringOrNull(9, model.OrgGroupBatchId);
    sqLiteStatement.bindStringOrNull(10, model.AcademicId);
    sqLiteStatement.bindLong(11, model.IsCurrentUser ? 1 : 0);
    sqLiteStatement.bindLong(12, model.IsLogout ? 1 : 0);
    // Leaving this slot unbound would compare IdVal with NULL, which matches no row, so the update
    // would change nothing.
    sqLiteStatement.bindLong(13, model.IdVal);
  }

  /**
   * Binds the only placeholder of getDeleteStatementQuery. A model whose IdVal is still 0 matches
   * no row, since AUTOINCREMENT keys start at 1.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      Login_Response_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  /**
   * Keys carry backticks like the column names in the SQL. This form includes IdVal;
   * bindToInsertValues alone leaves it out so SQLite assigns it.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues,
      Login_Response_Table model) {
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      Login_Response_Table model) {
    contentValues.put("`UserId`", model.UserId);
    contentValues.put("`UserIdNo`", model.UserIdNo);
    contentValues.put("`OrgGroupId`", model.OrgGroupId);
    contentValues.put("`OrgId`", model.OrgId);
    contentValues.put("`UserSourceId`", model.UserSourceId);
    contentValues.put("`UserSourceTypeId`", model.UserSourceTypeId);
    contentValues.put("`BatchId`", model.BatchId);
    contentValues.put("`OrgGroupBatchId`", model.OrgGroupBatchId);
    contentValues.put("`AcademicId`", model.AcademicId);
    // Put as Integer 1 or 0, matching the INTEGER column.
    contentValues.put("`IsCurrentUser`", model.IsCurrentUser ? 1 : 0);
    contentValues.put("`IsLogout`", model.IsLogout ? 1 : 0);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Login_Response_Table model) {
    // Missing or NULL columns fall back to defaults instead of throwing.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    // String columns that are missing or NULL load as null.
    model.UserId = cursor.getStringOrDefault("UserId");
    model.UserIdNo = cursor.getStringOrDefault("UserIdNo");
    model.OrgGroupId = cursor.getStringOrDefault("OrgGroupId");
    model.OrgId = cursor.getStringOrDefault("OrgId");
    model.UserSourceId = cursor.getStringOrDefault("UserSourceId");
    model.UserSourceTypeId = cursor.getStringOrDefault("UserSourceTypeId");
    model.BatchId = cursor.getStringOrDefault("BatchId");
    model.OrgGroupBatchId = cursor.getStringOrDefault("OrgGroupBatchId");
    model.AcademicId = cursor.getStringOrDefault("AcademicId");
    // Only a stored 1 reads as true. A 0, any other number, or NULL (read as the default 0) all
    // read as false.
    model.IsCurrentUser = cursor.getIntOrDefault("IsCurrentUser") == 1;
    model.IsLogout = cursor.getIntOrDefault("IsLogout") == 1;
  }

  @Override
  public final boolean exists(Login_Response_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the row was never inserted. The count query is then skipped and the
    // row is reported as absent.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(Login_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Matches at most one row, since IdVal is the primary key.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Login_Response_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  /**
   * IF NOT EXISTS lets this run on every open without touching an existing table. AUTOINCREMENT
   * keeps SQLite from reusing keys of deleted rows. No column but the key has a constraint, so
   * every other value may be NULL and nothing in the schema limits how many rows have
   * IsCurrentUser set.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Login_Response_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `UserIdNo` TEXT, `OrgGroupId` TEXT, `OrgId` TEXT, `UserSourceId` TEXT, `UserSourceTypeId` TEXT, `BatchId` TEXT, `OrgGroupBatchId` TEXT, `AcademicId` TEXT, `IsCurrentUser` INTEGER, `IsLogout` INTEGER)";
  }

  /**
   * One placeholder for the key, bound by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Login_Response_Table` WHERE `IdVal`=?";
  }

  /**
   * Eleven placeholders in the column order that bindToInsertStatement and bindToInsertValues use.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Login_Response_Table`(`UserId`,`UserIdNo`,`OrgGroupId`,`OrgId`,`UserSourceId`,`UserSourceTypeId`,`BatchId`,`OrgGroupBatchId`,`AcademicId`,`IsCurrentUser`,`IsLogout`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Thirteen placeholders: twelve in the SET list and the key after WHERE, the order
   * bindToUpdateStatement binds.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Login_Response_Table` SET `IdVal`=?,`UserId`=?,`UserIdNo`=?,`OrgGroupId`=?,`OrgId`=?,`UserSourceId`=?,`UserSourceTypeId`=?,`BatchId`=?,`OrgGroupBatchId`=?,`AcademicId`=?,`IsCurrentUser`=?,`IsLogout`=? WHERE `IdVal`=?";
  }

  /**
   * Twelve placeholders, IdVal first, paired with bindToStatement. Here the key comes from the
   * model instead of being generated.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Login_Response_Table`(`IdVal`,`UserId`,`UserIdNo`,`OrgGroupId`,`OrgId`,`UserSourceId`,`UserSourceTypeId`,`BatchId`,`OrgGroupBatchId`,`AcademicId`,`IsCurrentUser`,`IsLogout`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<Login_Response_Table> createSingleModelSaver() {
    // This saver works through getAutoIncrementingId and updateAutoIncrement above to handle the
    // generated key.
    return new AutoIncrementModelSaver<Login_Response_Table>();
  }
}

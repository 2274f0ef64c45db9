/*
 * Maps UserProfileResponse_Table objects to and from a SQLite table of seven TEXT columns through
 * DBFlow's ModelAdapter. Each column has a static Property, and every SQL string lists the columns
 * in one order that the bind methods follow slot by slot, so a column change touches the queries,
 * bind methods, bindToInsertValues, loadFromCursor and ALL_COLUMN_PROPERTIES together. Values are
 * read and written through the model's package-private fields directly, which works only while
 * this adapter and the model share a package. Rows are found by UserId alone.
 */
package com.obtanor.obtanor.response;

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
 * DBFlow adapter for UserProfileResponse_Table. UserId is the key, since the profile is read
 * back by UserId alone: saving a profile again replaces the user's row.
 */
public final class UserProfileResponse_Table_Table extends ModelAdapter<UserProfileResponse_Table> {
  /**
   * Key column; getPrimaryConditionClause builds its equality test from this handle.
   */
  public static final Property<String> UserId = new Property<String>(UserProfileResponse_Table.class, "UserId");

  public static final Property<String> SUId = new Property<String>(UserProfileResponse_Table.class, "SUId");

  public static final Property<String> Code = new Property<String>(UserProfileResponse_Table.class, "Code");

  public static final Property<String> ClassDiv = new Property<String>(UserProfileResponse_Table.class, "ClassDiv");

  public static final Property<String> DivisionId = new Property<String>(UserProfileResponse_Table.class, "DivisionId");

  public static final Property<String> BatchName = new Property<String>(UserProfileResponse_Table.class, "BatchName");

  public static final Property<String> OrgTitle = new Property<String>(UserProfileResponse_Table.class, "OrgTitle");

  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UserId,SUId,Code,ClassDiv,DivisionId,BatchName,OrgTitle};

  /**
   * The adapter keeps no instance state; the static properties describe the columns.
   */
  public UserProfileResponse_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserProfileResponse_Table> getModelClass() {
    return UserProfileResponse_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final UserProfileResponse_Table newInstance() {
    return new UserProfileResponse_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "UserId" and "`UserId`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Case labels are case-sensitive and backticked, so "classdiv" falls to the default and
    // throws.
    switch (columnName) {
      case "`UserId`":
        return UserId;
      case "`SUId`":
        return SUId;
      case "`Code`":
        return Code;
      case "`ClassDiv`":
        return ClassDiv;
      case "`DivisionId`":
        return DivisionId;
      case "`BatchName`":
        return BatchName;
      case "`OrgTitle`":
        return OrgTitle;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`UserProfileResponse_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      UserProfileResponse_Table model) {
    // The insert already lists every column, the key included.
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  /**
   * With start 0, UserId fills slot 1 and OrgTitle slot 7; a larger start places these seven
   * bindings after start earlier placeholders. Null field values bind as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      UserProfileResponse_Table model, int start) {
    sqLiteStatement.bindStringOrNull(start + 1, model.UserId);
    sqLiteStatement.bindStringOrNull(start + 2, model.SUId);
    sqLiteStatement.bindStringOrNull(start + 3, model.Code);
    sqLiteStatement.bindStringOrNull(start + 4, model.ClassDiv);
    sqLiteStatement.bindStringOrNull(start + 5, model.DivisionId);
    sqLiteStatement.bindStringOrNull(start + 6, model.BatchName);
    sqLiteStatement.bindStringOrNull(start + 7, model.OrgTitle);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      UserProfileResponse_Table model) {
    // Slots 1 to 7 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindStringOrNull(1, model.UserId);
    sqLiteStatement.bindStringOrNull(2, model.SUId);
    sqLiteStatement.bindStringOrNull(3, model.Code);
    sqLiteStatement.bindStringOrNull(4, model.ClassDiv);
    sqLiteStatement.bindStringOrNull(5, model.DivisionId);
    sqLiteStatement.bindStringOrNull(6, model.BatchName);
    sqLiteStatement.bindStringOrNull(7, model.OrgTitle);
    // Slot 8 is the WHERE key, taken from the same field as slot 1, so only the row already
    // holding this UserId is updated and UserId itself never changes this way.
    sqLiteStatement.bindStringOrNull(8, model.UserId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      UserProfileResponse_Table model) {
    // The one placeholder of the delete query; a null UserId makes the SQL test `UserId`=NULL,
    // which is never true, so nothing is deleted.
    sqLiteStatement.bindStringOrNull(1, model.UserId);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      UserProfileResponse_Table model) {
    bindToInsertValues(contentValues, model);
  }

  /**
   * Keys use the same backticked names as the queries; null fields are stored as null.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      UserProfileResponse_Table model) {
    contentValues.put("`UserId`", model.UserId);
    contentValues.put("`SUId`", model.SUId);
    contentValues.put("`Code`", model.Code);
    contentValues.put("`ClassDiv`", model.ClassDiv);
    contentValues.put("`DivisionId`", model.DivisionId);
    contentValues.put("`BatchName`", model.BatchName);
    contentValues.put("`OrgTitle`", model.OrgTitle);
  }

  /**
   * Columns are looked up by name, so their order in the cursor doesn't matter.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, UserProfileResponse_Table model) {
    // Missing or NULL columns fall back to defaults instead of throwing.
    model.UserId = cursor.getStringOrDefault("UserId");
    model.SUId = cursor.getStringOrDefault("SUId");
    model.Code = cursor.getStringOrDefault("Code");
    model.ClassDiv = cursor.getStringOrDefault("ClassDiv");
    model.DivisionId = cursor.getStringOrDefault("DivisionId");
    model.BatchName = cursor.getStringOrDefault("BatchName");
    model.OrgTitle = cursor.getStringOrDefault("OrgTitle");
  }

  /**
   * SELECT COUNT(*) on the UserId test from getPrimaryConditionClause; true when the count is
   * above zero.
   */
  @Override
  public final boolean exists(UserProfileResponse_Table model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(UserProfileResponse_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserProfileResponse_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UserId.eq(model.UserId));
    return clause;
  }

  /**
   * IF NOT EXISTS leaves an existing table untouched, so a column added here does not appear in a
   * table created earlier.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UserProfileResponse_Table`(`UserId` TEXT PRIMARY KEY, `SUId` TEXT, `Code` TEXT, `ClassDiv` TEXT, `DivisionId` TEXT, `BatchName` TEXT, `OrgTitle` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserProfileResponse_Table` WHERE `UserId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // No conflict clause: inserting a UserId that is already stored breaks the primary key and
    // fails.
    return "INSERT INTO `UserProfileResponse_Table`(`UserId`,`SUId`,`Code`,`ClassDiv`,`DivisionId`,`BatchName`,`OrgTitle`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserProfileResponse_Table` SET `UserId`=?,`SUId`=?,`Code`=?,`ClassDiv`=?,`DivisionId`=?,`BatchName`=?,`OrgTitle`=? WHERE `UserId`=?";
  }

  /**
   * Same text as getInsertStatementQuery; the two must stay identical in column order.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserProfileResponse_Table`(`UserId`,`SUId`,`Code`,`ClassDiv`,`DivisionId`,`BatchName`,`OrgTitle`) VALUES (?,?,?,?,?,?,?)";
  }
}

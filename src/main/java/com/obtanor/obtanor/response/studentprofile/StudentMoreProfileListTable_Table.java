/*
 * Converts StudentMoreProfileListTable objects to and from SQLite rows: it binds their fields into
 * prepared insert, update and delete statements or into ContentValues, and reads them back from
 * cursors. Every statement and condition is keyed on the auto-incremented idVal, which the saver
 * writes back into the model after an insert. The statement strings, the bind methods,
 * loadFromCursor and ALL_COLUMN_PROPERTIES share one column order (idVal, displayTitle, userId),
 * so adding or renaming a column means changing all of them together.
 */
package com.obtanor.obtanor.response.studentprofile;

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
 * DBFlow adapter for StudentMoreProfileListTable. One row per profile section. The column literals below must match the
 * model's field names. The table is created with IF NOT EXISTS.
 */
public final class StudentMoreProfileListTable_Table extends ModelAdapter<StudentMoreProfileListTable> {
  /**
   * Typed column handle for building queries such as idVal.eq(5); the name given is the bare
   * column name, the same one loadFromCursor reads.
   */
  public static final Property<Integer> idVal = new Property<Integer>(StudentMoreProfileListTable.class, "idVal");

  public static final Property<String> displayTitle = new Property<String>(StudentMoreProfileListTable.class, "displayTitle");

  public static final Property<String> userId = new Property<String>(StudentMoreProfileListTable.class, "userId");

  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,displayTitle,userId};

  public StudentMoreProfileListTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentMoreProfileListTable> getModelClass() {
    return StudentMoreProfileListTable.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final StudentMoreProfileListTable newInstance() {
    return new StudentMoreProfileListTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "idVal" and "`idVal`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // The cases hold quoted names because quoteIfNeeded has already run; Java string switches
    // compare exactly, so a name in other letter case, such as "userid", reaches the default
    // branch.
    switch (columnName) {
      case "`idVal`":
        return idVal;
      case "`displayTitle`":
        return displayTitle;
      case "`userId`":
        return userId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Receives the row id SQLite assigned on insert; intValue keeps only the low 32 bits, which is
   * enough while keys stay within the int range.
   */
  @Override
  public final void updateAutoIncrement(StudentMoreProfileListTable model, Number id) {
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(StudentMoreProfileListTable model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getTableName() {
    return "`StudentMoreProfileListTable`";
  }

  /**
   * Fills the three placeholders of getCompiledStatementQuery: idVal at index 1, then
   * bindToInsertStatement with start 1 places displayTitle at 2 and userId at 3.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      StudentMoreProfileListTable model) {
    sqLiteStatement.bindLong(1, model.idVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  /**
   * start offsets the indices: with start 0 the two strings go to 1 and 2, the placeholders of
   * getInsertStatementQuery; with start 1 they follow the key. A null field is bound as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      StudentMoreProfileListTable model, int start) {
    sqLiteStatement.bindStringOrNull(start + 1, model.getDisplayTitle());
    sqLiteStatement.bindStringOrNull(start + 2, model.getUserId());
  }

  /**
   * idVal is bound twice, at 1 for the SET and at 4 for the WHERE of getUpdateStatementQuery, so
   * the update rewrites the key with its own value and touches only the row with that key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      StudentMoreProfileListTable model) {
    sqLiteStatement.bindLong(1, model.idVal);
    sqLiteStatement.bindStringOrNull(2, model.getDisplayTitle());
    sqLiteStatement.bindStringOrNull(3, model.getUserId());
    sqLiteStatement.bindLong(4, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      StudentMoreProfileListTable model) {
    sqLiteStatement.bindLong(1, model.idVal);
  }

  /**
   * Keys keep the backticks of the quoted column names. idVal is added only here;
   * bindToInsertValues leaves it out so a values-only insert lets SQLite choose the key.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues,
      StudentMoreProfileListTable model) {
    contentValues.put("`idVal`", model.idVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      StudentMoreProfileListTable model) {
    contentValues.put("`displayTitle`", model.getDisplayTitle());
    contentValues.put("`userId`", model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentMoreProfileListTable model) {
    // Missing or NULL columns fall back to defaults instead of throwing.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setDisplayTitle(cursor.getStringOrDefault("displayTitle"));
    model.setUserId(cursor.getStringOrDefault("userId"));
  }

  @Override
  public final boolean exists(StudentMoreProfileListTable model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the row was never inserted.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(StudentMoreProfileListTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * A single equality on idVal; exists() uses it to identify the row by key alone.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentMoreProfileListTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing keys of deleted rows; a table that already exists
    // keeps its old columns even when this definition changes.
    return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileListTable`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `displayTitle` TEXT, `userId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentMoreProfileListTable` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out idVal so SQLite assigns it; its two placeholders need bindToInsertStatement with
    // start 0.
    return "INSERT INTO `StudentMoreProfileListTable`(`displayTitle`,`userId`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `StudentMoreProfileListTable` SET `idVal`=?,`displayTitle`=?,`userId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StudentMoreProfileListTable`(`idVal`,`displayTitle`,`userId`) VALUES (?,?,?)";
  }

  @Override
  public final ModelSaver<StudentMoreProfileListTable> createSingleModelSaver() {
    // The auto-increment saver reads and stores the key through getAutoIncrementingId and
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<StudentMoreProfileListTable>();
  }
}

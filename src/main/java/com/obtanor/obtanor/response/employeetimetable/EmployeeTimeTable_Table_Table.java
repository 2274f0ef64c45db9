/*
 * Maps EmployeeTimeTable_Table objects to rows of a SQLite table for DBFlow: it supplies the SQL
 * for create, insert, update and delete, binds model fields to each statement's placeholders,
 * reads rows back from a cursor and names IdVal as the auto-increment key. Each binder pairs with
 * one SQL string, so it must fill placeholders in the order that string lists its columns. After
 * an insert, the saver hands the new row id to updateAutoIncrement, which writes it into the
 * model's IdVal; later update, delete and exists calls then find the row by that key.
 */
package com.obtanor.obtanor.response.employeetimetable;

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
 * DBFlow adapter for EmployeeTimeTable_Table. One row per lecture of the signed-in employee's timetable. The column literals below must match the
 * model's field names. The table is created with IF NOT EXISTS.
 */
public final class EmployeeTimeTable_Table_Table extends ModelAdapter<EmployeeTimeTable_Table> {
  /**
   * Property objects name the columns for DBFlow's query builder, as in UserId.eq(id); each name
   * string must match a column in getCreationQuery.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(EmployeeTimeTable_Table.class, "IdVal");

  public static final Property<String> LectureNo = new Property<String>(EmployeeTimeTable_Table.class, "LectureNo");

  public static final Property<String> Monday = new Property<String>(EmployeeTimeTable_Table.class, "Monday");

  public static final Property<String> Tuesday = new Property<String>(EmployeeTimeTable_Table.class, "Tuesday");

  public static final Property<String> Wednesday = new Property<String>(EmployeeTimeTable_Table.class, "Wednesday");

  public static final Property<String> Thursday = new Property<String>(EmployeeTimeTable_Table.class, "Thursday");

  public static final Property<String> Friday = new Property<String>(EmployeeTimeTable_Table.class, "Friday");

  public static final Property<String> Saturday = new Property<String>(EmployeeTimeTable_Table.class, "Saturday");

  public static final Property<String> Sunday = new Property<String>(EmployeeTimeTable_Table.class, "Sunday");

  public static final Property<String> UserId = new Property<String>(EmployeeTimeTable_Table.class, "UserId");

  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,LectureNo,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday,UserId};

  public EmployeeTimeTable_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmployeeTimeTable_Table> getModelClass() {
    return EmployeeTimeTable_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final EmployeeTimeTable_Table newInstance() {
    return new EmployeeTimeTable_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "IdVal" and "`IdVal`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Matching is exact and case-sensitive, so "idval" throws rather than returning IdVal.
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`LectureNo`":
        return LectureNo;
      case "`Monday`":
        return Monday;
      case "`Tuesday`":
        return Tuesday;
      case "`Wednesday`":
        return Wednesday;
      case "`Thursday`":
        return Thursday;
      case "`Friday`":
        return Friday;
      case "`Saturday`":
        return Saturday;
      case "`Sunday`":
        return Sunday;
      case "`UserId`":
        return UserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Receives the row id SQLite returned for an insert; intValue keeps only its low 32 bits.
   */
  @Override
  public final void updateAutoIncrement(EmployeeTimeTable_Table model, Number id) {
    model.IdVal = id.intValue();
  }

  /**
   * The int key is boxed on return; it is 0 for a model never inserted.
   */
  @Override
  public final Number getAutoIncrementingId(EmployeeTimeTable_Table model) {
    return model.IdVal;
  }

  /**
   * Names the key column that SQLite fills itself when an insert leaves it out, as
   * getInsertStatementQuery does.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`EmployeeTimeTable_Table`";
  }

  /**
   * Binds all ten columns for getCompiledStatementQuery: the key goes into placeholder 1, and
   * bindToInsertStatement, given start 1, fills placeholders 2 to 10.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      EmployeeTimeTable_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  /**
   * Placeholders run from start+1: with start 0 they are 1 to 9 for getInsertStatementQuery, which
   * leaves out IdVal; with start 1 they shift to 2 to 10. bindStringOrNull binds SQL NULL for a
   * null field.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      EmployeeTimeTable_Table model, int start) {
    sqLiteStatement.bindStringOrNull(start + 1, model.getLectureNo());
    sqLiteStatement.bindStringOrNull(start + 2, model.getMonday());
    sqLiteStatement.bindStringOrNull(start + 3, model.getTuesday());
    sqLiteStatement.bindStringOrNull(start + 4, model.getWednesday());
    sqLiteStatement.bindStringOrNull(start + 5, model.getThursday());
    sqLiteStatement.bindStringOrNull(start + 6, model.getFriday());
    sqLiteStatement.bindStringOrNull(start + 7, model.getSaturday());
    sqLiteStatement.bindStringOrNull(start + 8, model.getSunday());
    sqLiteStatement.bindStringOrNull(start + 9, model.getUserId());
  }

  /**
   * Eleven placeholders: 1 to 10 follow the SET list of getUpdateStatementQuery and 11 is the
   * WHERE key, so IdVal is bound twice with the same value.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      EmployeeTimeTable_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindStringOrNull(2, model.getLectureNo());
    sqLiteStatement.bindStringOrNull(3, model.getMonday());
    sqLiteStatement.bindStringOrNull(4, model.getTuesday());
    sqLiteStatement.bindStringOrNull(5, model.getWednesday());
    sqLiteStatement.bindStringOrNull(6, model.getThursday());
    sqLiteStatement.bindStringOrNull(7, model.getFriday());
    sqLiteStatement.bindStringOrNull(8, model.getSaturday());
    sqLiteStatement.bindStringOrNull(9, model.getSunday());
    sqLiteStatement.bindStringOrNull(10, model.getUserId());
    sqLiteStatement.bindLong(11, model.IdVal);
  }

  /**
   * The key fills the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      EmployeeTimeTable_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  /**
   * Unlike bindToInsertValues, this includes the key, for writes that set every column.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues,
      EmployeeTimeTable_Table model) {
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      EmployeeTimeTable_Table model) {
    contentValues.put("`LectureNo`", model.getLectureNo());
    contentValues.put("`Monday`", model.getMonday());
    contentValues.put("`Tuesday`", model.getTuesday());
    contentValues.put("`Wednesday`", model.getWednesday());
    contentValues.put("`Thursday`", model.getThursday());
    contentValues.put("`Friday`", model.getFriday());
    contentValues.put("`Saturday`", model.getSaturday());
    contentValues.put("`Sunday`", model.getSunday());
    contentValues.put("`UserId`", model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmployeeTimeTable_Table model) {
    // Missing or NULL columns fall back to defaults instead of throwing.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    // Columns are looked up by name, so their order in the table does not matter here.
    model.setLectureNo(cursor.getStringOrDefault("LectureNo"));
    model.setMonday(cursor.getStringOrDefault("Monday"));
    model.setTuesday(cursor.getStringOrDefault("Tuesday"));
    model.setWednesday(cursor.getStringOrDefault("Wednesday"));
    model.setThursday(cursor.getStringOrDefault("Thursday"));
    model.setFriday(cursor.getStringOrDefault("Friday"));
    model.setSaturday(cursor.getStringOrDefault("Saturday"));
    model.setSunday(cursor.getStringOrDefault("Sunday"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(EmployeeTimeTable_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the row was never inserted.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(EmployeeTimeTable_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Selects the row by key alone; exists uses this clause for its count query.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(EmployeeTimeTable_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  /**
   * IdVal is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses an id after its row is
   * deleted, and a row inserted without IdVal gets the next id. Because of IF NOT EXISTS, editing
   * this string leaves an existing table unchanged: a column added here will be missing on devices
   * that already have the table.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `EmployeeTimeTable_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `LectureNo` TEXT, `Monday` TEXT, `Tuesday` TEXT, `Wednesday` TEXT, `Thursday` TEXT, `Friday` TEXT, `Saturday` TEXT, `Sunday` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmployeeTimeTable_Table` WHERE `IdVal`=?";
  }

  /**
   * Leaves out IdVal so SQLite generates it; its nine placeholders are filled by
   * bindToInsertStatement with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `EmployeeTimeTable_Table`(`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`Sunday`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EmployeeTimeTable_Table` SET `IdVal`=?,`LectureNo`=?,`Monday`=?,`Tuesday`=?,`Wednesday`=?,`Thursday`=?,`Friday`=?,`Saturday`=?,`Sunday`=?,`UserId`=? WHERE `IdVal`=?";
  }

  /**
   * Includes IdVal, so a model that already carries a key is written with that key; inserting a
   * key that already exists fails on the primary key.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EmployeeTimeTable_Table`(`IdVal`,`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`Sunday`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * AutoIncrementModelSaver runs the saves and passes the new row id to updateAutoIncrement after
   * each insert.
   */
  @Override
  public final ModelSaver<EmployeeTimeTable_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<EmployeeTimeTable_Table>();
  }
}

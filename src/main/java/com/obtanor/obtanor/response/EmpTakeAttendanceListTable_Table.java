/*
 * Maps EmpTakeAttendanceListTable objects to and from rows of a SQLite table whose integer key
 * IdVal is assigned by the database. The static Property constants name the columns for query
 * building and for getProperty lookups. The bind methods copy model getters into positional
 * statement parameters or ContentValues, in the exact column order of the matching SQL string, and
 * loadFromCursor copies a row back through the setters. Inserts leave IdVal out so SQLite
 * generates it, and updateAutoIncrement then writes the new key into the model; update, delete and
 * exists each identify a row by IdVal alone.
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

public final class EmpTakeAttendanceListTable_Table extends ModelAdapter<EmpTakeAttendanceListTable> {
  /**
   * Typed column reference for the integer primary key; IdVal.eq(...) builds the WHERE condition
   * returned by getPrimaryConditionClause.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(EmpTakeAttendanceListTable.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(EmpTakeAttendanceListTable.class, "UserId");

  public static final Property<String> ClassId = new Property<String>(EmpTakeAttendanceListTable.class, "ClassId");

  public static final Property<String> DivisionId = new Property<String>(EmpTakeAttendanceListTable.class, "DivisionId");

  public static final Property<String> OrgId = new Property<String>(EmpTakeAttendanceListTable.class, "OrgId");

  public static final Property<String> ClassDivision = new Property<String>(EmpTakeAttendanceListTable.class, "ClassDivision");

  public static final Property<String> OrganizationName = new Property<String>(EmpTakeAttendanceListTable.class, "OrganizationName");

  public static final Property<String> IsTakeAttendance = new Property<String>(EmpTakeAttendanceListTable.class, "IsTakeAttendance");

  public static final Property<String> WorkStartDate = new Property<String>(EmpTakeAttendanceListTable.class, "WorkStartDate");

  /**
   * Holds every column in the same order as the CREATE TABLE statement and is handed out unchanged
   * by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,ClassId,DivisionId,OrgId,ClassDivision,OrganizationName,IsTakeAttendance,WorkStartDate};

  public EmpTakeAttendanceListTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpTakeAttendanceListTable> getModelClass() {
    return EmpTakeAttendanceListTable.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Number getAutoIncrementingId(EmpTakeAttendanceListTable model) {
    // Exposes IdVal to the framework as the auto-increment value; exists treats any value of 0 or
    // less as a row not yet stored.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final EmpTakeAttendanceListTable newInstance() {
    return new EmpTakeAttendanceListTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both UserId and `UserId` reach the same
    // case below; any other name, including a column of another table, falls through to the
    // exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`ClassDivision`": {
        return ClassDivision;
      }
      case "`OrganizationName`": {
        return OrganizationName;
      }
      case "`IsTakeAttendance`": {
        return IsTakeAttendance;
      }
      case "`WorkStartDate`": {
        return WorkStartDate;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(EmpTakeAttendanceListTable model, Number id) {
    // Receives the row id SQLite generated on insert; intValue keeps only the low 32 bits, so an
    // id above Integer.MAX_VALUE would not round-trip into the model.
    model.setIdVal(id.intValue());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpTakeAttendanceListTable model) {
    // IdVal is left out so the database assigns it; the eight keys match the eight columns named
    // in getInsertStatementQuery.
    values.put("`UserId`", model.getUserId());
    values.put("`ClassId`", model.getClassId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassDivision`", model.getClassDivision());
    values.put("`OrganizationName`", model.getOrganizationName());
    values.put("`IsTakeAttendance`", model.getIsTakeAttendance());
    values.put("`WorkStartDate`", model.getWorkStartDate());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpTakeAttendanceListTable model) {
    // Adds the key to the same map before the other columns, so the full row, key included, is
    // written.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpTakeAttendanceListTable model, int start) {
    // Placeholders are numbered 1 plus start: with start 0, UserId lands on the first ? of
    // getInsertStatementQuery and WorkStartDate on the eighth; bindStringOrNull binds SQL NULL
    // when a getter returns null.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getClassId());
    statement.bindStringOrNull(3 + start, model.getDivisionId());
    statement.bindStringOrNull(4 + start, model.getOrgId());
    statement.bindStringOrNull(5 + start, model.getClassDivision());
    statement.bindStringOrNull(6 + start, model.getOrganizationName());
    statement.bindStringOrNull(7 + start, model.getIsTakeAttendance());
    statement.bindStringOrNull(8 + start, model.getWorkStartDate());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpTakeAttendanceListTable model) {
    // IdVal takes the first ? of getCompiledStatementQuery, then start 1 shifts the other eight to
    // positions 2 through 9, for example WorkStartDate to 1 + 8 = 9.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      EmpTakeAttendanceListTable model) {
    // Positions 1 to 9 fill the SET list of getUpdateStatementQuery in column order and position
    // 10 fills the WHERE clause; both carry the same IdVal, so a row with IdVal 5 is rewritten in
    // place and keeps key 5.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getClassId());
    statement.bindStringOrNull(4, model.getDivisionId());
    statement.bindStringOrNull(5, model.getOrgId());
    statement.bindStringOrNull(6, model.getClassDivision());
    statement.bindStringOrNull(7, model.getOrganizationName());
    statement.bindStringOrNull(8, model.getIsTakeAttendance());
    statement.bindStringOrNull(9, model.getWorkStartDate());
    statement.bindLong(10, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      EmpTakeAttendanceListTable model) {
    // Binds the single ? of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpTakeAttendanceListTable model) {
    // Reads each value by column name, so the column order of the cursor does not matter; a
    // missing or NULL column yields 0 for IdVal and null for the strings.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassDivision(cursor.getStringOrDefault("ClassDivision"));
    model.setOrganizationName(cursor.getStringOrDefault("OrganizationName"));
    model.setIsTakeAttendance(cursor.getStringOrDefault("IsTakeAttendance"));
    model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
  }

  @Override
  public final boolean exists(EmpTakeAttendanceListTable model, DatabaseWrapper wrapper) {
    // A key of 0 or below short-circuits to false without touching the database; otherwise a
    // SELECT COUNT filtered by IdVal reports whether the row is stored.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmpTakeAttendanceListTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpTakeAttendanceListTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only IdVal identifies a row; the other columns play no part in matching for update, delete
    // or exists.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Every non-key column is nullable TEXT, including IsTakeAttendance and WorkStartDate, so
    // flags and dates are stored as raw strings; IF NOT EXISTS lets this run again on an existing
    // database without error.
    return "CREATE TABLE IF NOT EXISTS `EmpTakeAttendanceListTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `OrgId` TEXT, `ClassDivision` TEXT, `OrganizationName` TEXT, `IsTakeAttendance` TEXT, `WorkStartDate` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `EmpTakeAttendanceListTable`(`UserId`,`ClassId`,`DivisionId`,`OrgId`,`ClassDivision`,`OrganizationName`,`IsTakeAttendance`,`WorkStartDate`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EmpTakeAttendanceListTable`(`IdVal`,`UserId`,`ClassId`,`DivisionId`,`OrgId`,`ClassDivision`,`OrganizationName`,`IsTakeAttendance`,`WorkStartDate`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EmpTakeAttendanceListTable` SET `IdVal`=?,`UserId`=?,`ClassId`=?,`DivisionId`=?,`OrgId`=?,`ClassDivision`=?,`OrganizationName`=?,`IsTakeAttendance`=?,`WorkStartDate`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmpTakeAttendanceListTable` WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`EmpTakeAttendanceListTable`";
  }

  @Override
  public final ModelSaver<EmpTakeAttendanceListTable> createSingleModelSaver() {
    // The auto-increment saver relies on getAutoIncrementingId and updateAutoIncrement to carry
    // the generated key back into the model after an insert.
    return new AutoIncrementModelSaver<EmpTakeAttendanceListTable>();
  }
}

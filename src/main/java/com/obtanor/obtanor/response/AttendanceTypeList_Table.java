/*
 * Maps AttendanceTypeList to the SQLite table `AttendanceTypeList` for DBFlow. It supplies the SQL
 * texts, binds model fields to their placeholders and copies cursor columns back into a model.
 * Each bind method numbers its slots in the column order of the matching query text, so a column
 * added to one must be added to the other at the same position. Rows are keyed by an
 * auto-increment IdVal that the saver from createSingleModelSaver reads through
 * getAutoIncrementingId and sets through updateAutoIncrement.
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
 * DBFlow adapter for AttendanceTypeList: IdVal is the generated key; the other columns are text.
 */
public final class AttendanceTypeList_Table extends ModelAdapter<AttendanceTypeList> {
  /**
   * These objects feed DBFlow's query builder, as in OrgId.eq(someId) inside a where clause. Each
   * name string must equal the column name in getCreationQuery.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(AttendanceTypeList.class, "IdVal");
  public static final Property<String> AttendanceTypeId = new Property<String>(AttendanceTypeList.class, "AttendanceTypeId");
  public static final Property<String> AttendanceType = new Property<String>(AttendanceTypeList.class, "AttendanceType");
  public static final Property<String> OrgId = new Property<String>(AttendanceTypeList.class, "OrgId");
  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,AttendanceTypeId,AttendanceType,OrgId};

  public AttendanceTypeList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceTypeList> getModelClass() {
    return AttendanceTypeList.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final AttendanceTypeList newInstance() {
    return new AttendanceTypeList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added when absent, so "OrgId" and "`OrgId`" reach the same case. Any other
    // name, including a column of another table, throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`AttendanceTypeId`":
        return AttendanceTypeId;
      case "`AttendanceType`":
        return AttendanceType;
      case "`OrgId`":
        return OrgId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(AttendanceTypeList model, Number id) {
    // Receives the key SQLite generated for the insert. intValue narrows the Number to the model's
    // int field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceTypeList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`AttendanceTypeList`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, AttendanceTypeList model) {
    // Slot 1 takes IdVal, and start 1 moves the text columns to slots 2 to 4. Together these fill
    // the four placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.getIdVal());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, AttendanceTypeList model, int start) {
    // Uses slots start+1 to start+3. With start 0 they fill the three placeholders of
    // getInsertStatementQuery, which omits IdVal so SQLite assigns it. A null field binds as SQL
    // NULL.
    sqLiteStatement.bindStringOrNull(start + 1, model.getAttendanceTypeId());
    sqLiteStatement.bindStringOrNull(start + 2, model.getAttendanceType());
    sqLiteStatement.bindStringOrNull(start + 3, model.getOrgId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, AttendanceTypeList model) {
    // Slots 1 to 4 fill the SET list of getUpdateStatementQuery and slot 5 fills its WHERE clause.
    // IdVal is bound twice with the same value, so the key of the row is rewritten unchanged.
    sqLiteStatement.bindLong(1, model.getIdVal());
    sqLiteStatement.bindStringOrNull(2, model.getAttendanceTypeId());
    sqLiteStatement.bindStringOrNull(3, model.getAttendanceType());
    sqLiteStatement.bindStringOrNull(4, model.getOrgId());
    sqLiteStatement.bindLong(5, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, AttendanceTypeList model) {
    sqLiteStatement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, AttendanceTypeList model) {
    // Unlike bindToInsertValues, this also puts IdVal. Keys carry backticks like the column names
    // in the SQL texts.
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, AttendanceTypeList model) {
    contentValues.put("`AttendanceTypeId`", model.getAttendanceTypeId());
    contentValues.put("`AttendanceType`", model.getAttendanceType());
    contentValues.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceTypeList model) {
    // Missing or NULL columns fall back to 0 for IdVal and to the string default for the rest,
    // instead of throwing.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setAttendanceTypeId(cursor.getStringOrDefault("AttendanceTypeId"));
    model.setAttendanceType(cursor.getStringOrDefault("AttendanceType"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
  }

  @Override
  public final boolean exists(AttendanceTypeList model, DatabaseWrapper wrapper) {
    // For a model never inserted, IdVal is 0, so the && short-circuits and returns false without a
    // query. Otherwise the method counts the rows whose IdVal matches.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceTypeList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceTypeList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is IdVal alone, so this single comparison identifies one row for exists and for
    // DBFlow's update and delete.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps a table already on the device together with its rows. Editing the column
    // list here does not change such a table.
    return "CREATE TABLE IF NOT EXISTS `AttendanceTypeList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AttendanceTypeId` TEXT, `AttendanceType` TEXT, `OrgId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceTypeList` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is left out, so AUTOINCREMENT picks a key larger than any used before in this table.
    return "INSERT INTO `AttendanceTypeList`(`AttendanceTypeId`,`AttendanceType`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AttendanceTypeList` SET `IdVal`=?,`AttendanceTypeId`=?,`AttendanceType`=?,`OrgId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this inserts with an explicit IdVal bound by
    // bindToStatement.
    return "INSERT INTO `AttendanceTypeList`(`IdVal`,`AttendanceTypeId`,`AttendanceType`,`OrgId`) VALUES (?,?,?,?)";
  }

  @Override
  public final ModelSaver<AttendanceTypeList> createSingleModelSaver() {
    // On insert, this saver uses the compiled statement when IdVal is above 0 and the insert
    // statement otherwise. It then stores the new key through updateAutoIncrement.
    return new AutoIncrementModelSaver<AttendanceTypeList>();
  }
}

/*
 * Lets DBFlow store AttendanceRepeatCountList models in a SQLite table with seven text columns and
 * an auto-increment IdVal key placed second in the schema. The ModelAdapter calls these hooks to
 * build the table, bind model values into prepared insert, update and delete statements, fill
 * models from cursor rows, and test whether a model's row exists. IdVal is skipped on plain
 * inserts so SQLite picks it, then it is copied into the model. The bind positions in each method
 * must match the placeholder order of the query string it serves.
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

public final class AttendanceRepeatCountList_Table extends ModelAdapter<AttendanceRepeatCountList> {
  /**
   * Query-building handles for each column; the names must match those in getCreationQuery and
   * loadFromCursor.
   */
  public static final Property<String> No = new Property<>(AttendanceRepeatCountList.class, "No");

  public static final Property<Integer> IdVal = new Property<>(AttendanceRepeatCountList.class, "IdVal");

  public static final Property<String> AttendanceDate = new Property<>(AttendanceRepeatCountList.class, "AttendanceDate");

  public static final Property<String> BatchId = new Property<>(AttendanceRepeatCountList.class, "BatchId");

  public static final Property<String> ClassId = new Property<>(AttendanceRepeatCountList.class, "ClassId");

  public static final Property<String> DivisionId = new Property<>(AttendanceRepeatCountList.class, "DivisionId");

  public static final Property<String> SubjectBatchId = new Property<>(AttendanceRepeatCountList.class, "SubjectBatchId");

  public static final Property<String> SubjectId = new Property<>(AttendanceRepeatCountList.class, "SubjectId");

  /**
   * All columns of the table.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{No, IdVal, AttendanceDate, BatchId, ClassId, DivisionId, SubjectBatchId, SubjectId};

  public AttendanceRepeatCountList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceRepeatCountList> getModelClass() {
    return AttendanceRepeatCountList.class;
  }

  @Override
  public final String getTableName() {
    return "`AttendanceRepeatCountList`";
  }

  @Override
  public final AttendanceRepeatCountList newInstance() {
    return new AttendanceRepeatCountList();
  }

  @Override
  public final Property getProperty(String name) {
    // Accepts quoted or unquoted names, since quoteIfNeeded adds the backticks the cases expect;
    // any name not among the eight columns throws.
    String nameOrNull = QueryBuilder.quoteIfNeeded(name);
    switch (nameOrNull) {
      case "`No`":{
        return No;
      }
      case "`IdVal`":{
        return IdVal;
      }
      case "`AttendanceDate`":{
        return AttendanceDate;
      }
      case "`BatchId`":{
        return BatchId;
      }
      case "`ClassId`":{
        return ClassId;
      }
      case "`DivisionId`":{
        return DivisionId;
      }
      case "`SubjectBatchId`":{
        return SubjectBatchId;
      }
      case "`SubjectId`":{
        return SubjectId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(AttendanceRepeatCountList model, Number id) {
    // Stores the id SQLite generated for a new row, narrowed with intValue to fit the int field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceRepeatCountList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // IdVal sits second in the table, yet the compiled insert lists it first and the plain insert
    // omits it; binding is by placeholder position, so only each query string and its bind method
    // must agree.
    return "CREATE TABLE IF NOT EXISTS `AttendanceRepeatCountList`(`No` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AttendanceDate` TEXT, `BatchId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `SubjectBatchId` TEXT, `SubjectId` TEXT)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sql, AttendanceRepeatCountList model,
      int start) {
    // With start 0 these seven binds fill getInsertStatementQuery; with start 1 they shift to
    // positions 2 to 8 of getCompiledStatementQuery, for example No at 2 and SubjectId at 8.
    sql.bindStringOrNull(1 + start, model.getNo());
    sql.bindStringOrNull(2 + start, model.getAttendanceDate());
    sql.bindStringOrNull(3 + start, model.getBatchId());
    sql.bindStringOrNull(4 + start, model.getClassId());
    sql.bindStringOrNull(5 + start, model.getDivisionId());
    sql.bindStringOrNull(6 + start, model.getSubjectBatchId());
    sql.bindStringOrNull(7 + start, model.getSubjectId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceRepeatCountList model) {
    // There is no IdVal entry, so an insert from these values lets SQLite assign the key.
    values.put("`No`", model.getNo());
    values.put("`AttendanceDate`", model.getAttendanceDate());
    values.put("`BatchId`", model.getBatchId());
    values.put("`ClassId`", model.getClassId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`SubjectBatchId`", model.getSubjectBatchId());
    values.put("`SubjectId`", model.getSubjectId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sql, AttendanceRepeatCountList model) {
    // Position 1 is IdVal in getCompiledStatementQuery, so the text columns bind from 2 onward.
    sql.bindLong(1 , model.getIdVal());
    bindToInsertStatement(sql, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sql,
      AttendanceRepeatCountList model) {
    // Order follows the SET list of getUpdateStatementQuery, where IdVal is second, so its value
    // is bound at 2 and again at 9 for the WHERE clause; with IdVal 12 the row whose IdVal is 12
    // is rewritten with the same key.
    sql.bindStringOrNull(1, model.getNo());
    sql.bindLong(2, model.getIdVal());
    sql.bindStringOrNull(3, model.getAttendanceDate());
    sql.bindStringOrNull(4, model.getBatchId());
    sql.bindStringOrNull(5, model.getClassId());
    sql.bindStringOrNull(6, model.getDivisionId());
    sql.bindStringOrNull(7, model.getSubjectBatchId());
    sql.bindStringOrNull(8, model.getSubjectId());
    sql.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceRepeatCountList model) {
    // Unlike bindToInsertValues, this keeps IdVal, so the stored row holds the model's current
    // key.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sql, AttendanceRepeatCountList model) {
    sql.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceRepeatCountList model) {
    // Columns are looked up by name, so a cursor from a narrower query leaves missing fields at
    // the cursor's default instead of failing.
    model.setNo(cursor.getStringOrDefault("No"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setAttendanceDate(cursor.getStringOrDefault("AttendanceDate"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setSubjectBatchId(cursor.getStringOrDefault("SubjectBatchId"));
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
  }

  @Override
  public final boolean exists(AttendanceRepeatCountList model, DatabaseWrapper wrapper) {
    // Skips the count query for IdVal 0 or below, since such a model has no generated key yet;
    // otherwise the row is looked up by IdVal.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceRepeatCountList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceRepeatCountList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // IdVal is the whole primary key, so this one equality picks at most one row.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AttendanceRepeatCountList`(`No`,`AttendanceDate`,`BatchId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AttendanceRepeatCountList`(`IdVal`,`No`,`AttendanceDate`,`BatchId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AttendanceRepeatCountList` SET `No`=?,`IdVal`=?,`AttendanceDate`=?,`BatchId`=?,`ClassId`=?,`DivisionId`=?,`SubjectBatchId`=?,`SubjectId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key only, with IdVal bound through bindToDeleteStatement.
    return "DELETE FROM `AttendanceRepeatCountList` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<AttendanceRepeatCountList> createSingleModelSaver() {
    // The auto-increment saver relies on getAutoIncrementingId and updateAutoIncrement so that a
    // saved model receives its new IdVal.
    return new AutoIncrementModelSaver<AttendanceRepeatCountList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
  }

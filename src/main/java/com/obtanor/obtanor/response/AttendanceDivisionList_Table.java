/*
 * Maps AttendanceDivisionList objects to rows of a SQLite table for DBFlow, whose ModelAdapter
 * calls these methods to create the table, bind model fields into insert, update and delete
 * statements, and read rows back. Six text columns are written from the model's getters. IdVal is
 * an auto-increment primary key that SQLite assigns on plain inserts, and it is written back into
 * the model afterwards. Each statement string here has a matching bind method, and the placeholder
 * order of each string must stay in step with the bind positions used for it.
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

public final class AttendanceDivisionList_Table extends ModelAdapter<AttendanceDivisionList> {
  /**
   * Column references used to build typed queries against this table; each name must equal a
   * column name in the creation query.
   */
  public static final Property<String> DivisionTitle = new Property<>(AttendanceDivisionList.class, "DivisionTitle");

  public static final Property<String> OrderIndex = new Property<>(AttendanceDivisionList.class, "OrderIndex");

  public static final Property<String> DivisionId = new Property<>(AttendanceDivisionList.class, "DivisionId");

  public static final Property<String> UserId = new Property<>(AttendanceDivisionList.class, "UserId");

  public static final Property<String> OrgId = new Property<>(AttendanceDivisionList.class, "OrgId");

  public static final Property<String> ClassId = new Property<>(AttendanceDivisionList.class, "ClassId");

  public static final Property<Integer> IdVal = new Property<>(AttendanceDivisionList.class, "IdVal");

  /**
   * All columns of the table.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{DivisionTitle, OrderIndex, DivisionId, UserId, OrgId, ClassId, IdVal};

  public AttendanceDivisionList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceDivisionList> getModelClass() {
    return AttendanceDivisionList.class;
  }

  @Override
  public final String getTableName() {
    return "`AttendanceDivisionList`";
  }

  @Override
  public final AttendanceDivisionList newInstance() {
    return new AttendanceDivisionList();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both DivisionTitle and `DivisionTitle`
    // reach the same case; any other name, including a column of another table, throws.
    String nameOrNull = QueryBuilder.quoteIfNeeded(name);
    switch (nameOrNull) {
      case "`DivisionTitle`":{
        return DivisionTitle;
      }
      case "`OrderIndex`":{
        return OrderIndex;
      }
      case "`DivisionId`":{
        return DivisionId;
      }
      case "`UserId`":{
        return UserId;
      }
      case "`OrgId`":{
        return OrgId;
      }
      case "`ClassId`":{
        return ClassId;
      }
      case "`IdVal`":{
        return IdVal;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(AttendanceDivisionList model, Number id) {
    // Receives the row id SQLite generated for a new row; intValue narrows it to fit the int
    // field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceDivisionList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // IdVal is the only column that is not TEXT, and AUTOINCREMENT makes SQLite hand out
    // increasing ids that are not reused after deletes.
    return "CREATE TABLE IF NOT EXISTS `AttendanceDivisionList`(`DivisionTitle` TEXT, `OrderIndex` TEXT, `DivisionId` TEXT, `UserId` TEXT, `OrgId` TEXT, `ClassId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sql, AttendanceDivisionList model,
      int start) {
    // Positions are offset by start: start 0 fills the six placeholders of
    // getInsertStatementQuery, and start 1 leaves position 1 for IdVal in
    // getCompiledStatementQuery, so DivisionTitle goes to 2 and ClassId to 7.
    sql.bindStringOrNull(1 + start, model.getDivisionTitle());
    sql.bindStringOrNull(2 + start, model.getOrderIndex());
    sql.bindStringOrNull(3 + start, model.getDivisionId());
    sql.bindStringOrNull(4 + start, model.getUserId());
    sql.bindStringOrNull(5 + start, model.getOrgId());
    sql.bindStringOrNull(6 + start, model.getClassId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceDivisionList model) {
    // IdVal is left out so that SQLite picks the key; bindToContentValues adds it when the key
    // must be kept.
    values.put("`DivisionTitle`", model.getDivisionTitle());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`UserId`", model.getUserId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassId`", model.getClassId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sql, AttendanceDivisionList model) {
    // IdVal takes the first placeholder of getCompiledStatementQuery, and the six remaining
    // columns follow at offset 1.
    sql.bindLong(1 , model.getIdVal());
    bindToInsertStatement(sql, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sql, AttendanceDivisionList model) {
    // Positions follow getUpdateStatementQuery: 1 to 6 set the text columns, 7 rewrites IdVal with
    // its own value, and 8 fills the WHERE clause, so a model with IdVal 5 updates only the row
    // whose IdVal is 5.
    sql.bindStringOrNull(1, model.getDivisionTitle());
    sql.bindStringOrNull(2, model.getOrderIndex());
    sql.bindStringOrNull(3, model.getDivisionId());
    sql.bindStringOrNull(4, model.getUserId());
    sql.bindStringOrNull(5, model.getOrgId());
    sql.bindStringOrNull(6, model.getClassId());
    sql.bindLong(7, model.getIdVal());
    sql.bindLong(8, model.getIdVal());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceDivisionList model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sql, AttendanceDivisionList model) {
    sql.bindLong(1, model.getIdVal());
  }

  /**
   * Reads each column by name, so the cursor's column order does not matter; absent or null
   * columns fall back to the cursor's default value.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceDivisionList model) {
    model.setDivisionTitle(cursor.getStringOrDefault("DivisionTitle"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final boolean exists(AttendanceDivisionList model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less marks a model that was never inserted, so false is returned without
    // querying; otherwise a count query over the primary-key clause decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceDivisionList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceDivisionList model) {
    // The primary key is IdVal alone, so this single equality identifies the row for exists.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AttendanceDivisionList`(`DivisionTitle`,`OrderIndex`,`DivisionId`,`UserId`,`OrgId`,`ClassId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AttendanceDivisionList`(`IdVal`,`DivisionTitle`,`OrderIndex`,`DivisionId`,`UserId`,`OrgId`,`ClassId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AttendanceDivisionList` SET `DivisionTitle`=?,`OrderIndex`=?,`DivisionId`=?,`UserId`=?,`OrgId`=?,`ClassId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceDivisionList` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<AttendanceDivisionList> createSingleModelSaver() {
    // Uses the auto-increment saver, which works with updateAutoIncrement and
    // getAutoIncrementingId above so that a newly inserted model gets its generated IdVal.
    return new AutoIncrementModelSaver<AttendanceDivisionList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
  }

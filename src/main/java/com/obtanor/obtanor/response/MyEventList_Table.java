/*
 * Maps MyEventList to its SQLite table for DBFlow. The Property constants name the columns, the
 * query methods hold the SQL for create, insert, update and delete, and the bind methods fill
 * those placeholders in one shared column order. The model's fields are private, so every value
 * goes through its getters and setters. All fourteen non-key columns are text, so no value is
 * converted on the way in or out. IdVal is the key that ties saving, updating, deleting and exists
 * together. A column change must be made in every query string, bind method, loadFromCursor,
 * getProperty and ALL_COLUMN_PROPERTIES at once.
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
 * DBFlow adapter for MyEventList: IdVal is the generated key; the other columns are text.
 */
public final class MyEventList_Table extends ModelAdapter<MyEventList> {
  /**
   * Integer like the int key; getPrimaryConditionClause compares it with the model's IdVal.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(MyEventList.class, "IdVal");
  public static final Property<String> EventScheduleId = new Property<String>(MyEventList.class, "EventScheduleId");
  public static final Property<String> BatchId = new Property<String>(MyEventList.class, "BatchId");
  public static final Property<String> UserSourceId = new Property<String>(MyEventList.class, "UserSourceId");
  public static final Property<String> UserSourceTypeId = new Property<String>(MyEventList.class, "UserSourceTypeId");
  public static final Property<String> OrgId = new Property<String>(MyEventList.class, "OrgId");
  public static final Property<String> UserId = new Property<String>(MyEventList.class, "UserId");
  public static final Property<String> Title = new Property<String>(MyEventList.class, "Title");
  public static final Property<String> FromDate = new Property<String>(MyEventList.class, "FromDate");
  public static final Property<String> ToDate = new Property<String>(MyEventList.class, "ToDate");
  /**
   * Declared String to match the TEXT column, so conditions on IsHoliday and IsEnrollment compare
   * text, not numbers.
   */
  public static final Property<String> IsHoliday = new Property<String>(MyEventList.class, "IsHoliday");
  public static final Property<String> Remark = new Property<String>(MyEventList.class, "Remark");
  public static final Property<String> IsEnrollment = new Property<String>(MyEventList.class, "IsEnrollment");
  public static final Property<String> EventEnrollmentId = new Property<String>(MyEventList.class, "EventEnrollmentId");
  public static final Property<String> EventEnrollmentRemark = new Property<String>(MyEventList.class, "EventEnrollmentRemark");
  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,EventScheduleId,BatchId,UserSourceId,UserSourceTypeId,OrgId,UserId,Title,FromDate,ToDate,IsHoliday,Remark,IsEnrollment,EventEnrollmentId,EventEnrollmentRemark};

  public MyEventList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyEventList> getModelClass() {
    return MyEventList.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final MyEventList newInstance() {
    return new MyEventList();
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // quoteIfNeeded adds backticks when they are missing, so "Title" and "`Title`" both match. The
    // match is case-sensitive, so "title" throws.
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`EventScheduleId`":
        return EventScheduleId;
      case "`BatchId`":
        return BatchId;
      case "`UserSourceId`":
        return UserSourceId;
      case "`UserSourceTypeId`":
        return UserSourceTypeId;
      case "`OrgId`":
        return OrgId;
      case "`UserId`":
        return UserId;
      case "`Title`":
        return Title;
      case "`FromDate`":
        return FromDate;
      case "`ToDate`":
        return ToDate;
      case "`IsHoliday`":
        return IsHoliday;
      case "`Remark`":
        return Remark;
      case "`IsEnrollment`":
        return IsEnrollment;
      case "`EventEnrollmentId`":
        return EventEnrollmentId;
      case "`EventEnrollmentRemark`":
        return EventEnrollmentRemark;
      // Thrown for any name outside this table, including another table's column.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Stores SQLite's generated key in the model after an insert. intValue narrows it to the int
   * field, so it is exact only while keys stay within int range.
   */
  @Override
  public final void updateAutoIncrement(MyEventList model, Number id) {
    model.setIdVal(id.intValue());
  }

  /**
   * 0 for a model that was never inserted.
   */
  @Override
  public final Number getAutoIncrementingId(MyEventList model) {
    return model.getIdVal();
  }

  /**
   * Bare name without backticks, unlike getTableName.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * Quoted with backticks, as in the SQL strings.
   */
  @Override
  public final String getTableName() {
    return "`MyEventList`";
  }

  /**
   * Fills the fifteen placeholders of getCompiledStatementQuery: the key in slot 1, then the rest
   * through bindToInsertStatement.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, MyEventList model) {
    sqLiteStatement.bindLong(1, model.getIdVal());
    // Start 1 shifts each text column by one slot: EventScheduleId lands in slot 2 and
    // EventEnrollmentRemark in slot 15.
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  /**
   * Uses slots start+1 to start+14. With start 0 these are the fourteen placeholders of
   * getInsertStatementQuery, which leaves IdVal to AUTOINCREMENT. bindStringOrNull binds SQL NULL
   * for a null field.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, MyEventList model, int start) {
    sqLiteStatement.bindStringOrNull(start + 1, model.getEventScheduleId());
    sqLiteStatement.bindStringOrNull(start + 2, model.getBatchId());
    sqLiteStatement.bindStringOrNull(start + 3, model.getUserSourceId());
    sqLiteStatement.bindStringOrNull(start + 4, model.getUserSourceTypeId());
    sqLiteStatement.bindStringOrNull(start + 5, model.getOrgId());
    sqLiteStatement.bindStringOrNull(start + 6, model.getUserId());
    sqLiteStatement.bindStringOrNull(start + 7, model.getTitle());
    sqLiteStatement.bindStringOrNull(start + 8, model.getFromDate());
    sqLiteStatement.bindStringOrNull(start + 9, model.getToDate());
    sqLiteStatement.bindStringOrNull(start + 10, model.getIsHoliday());
    sqLiteStatement.bindStringOrNull(start + 11, model.getRemark());
    sqLiteStatement.bindStringOrNull(start + 12, model.getIsEnrollment());
    sqLiteStatement.bindStringOrNull(start + 13, model.getEventEnrollmentId());
    // Fourteen binds, one per text column; their order must match the column list of both insert
    // queries.
    sqLiteStatement.bindStringOrNull(start + 14, model.getEventEnrollmentRemark());
  }

  /**
   * The key goes in twice: slot 1 for the SET list, which writes it back unchanged, and slot 16
   * for the WHERE clause. For IdVal 12, slots 1 and 16 both hold 12.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, MyEventList model) {
    sqLiteStatement.bindLong(1, model.getIdVal());
    sqLiteStatement.bindStringOrNull(2, model.getEventScheduleId());
    sqLiteStatement.bindStringOrNull(3, model.getBatchId());
    sqLiteStatement.bindStringOrNull(4, model.getUserSourceId());
    sqLiteStatement.bindStringOrNull(5, model.getUserSourceTypeId());
    sqLiteStatement.bindStringOrNull(6, model.getOrgId());
    sqLiteStatement.bindStringOrNull(7, model.getUserId());
    sqLiteStatement.bindStringOrNull(8, model.getTitle());
    sqLiteStatement.bindStringOrNull(9, model.getFromDate());
    sqLiteStatement.bindStringOrNull(10, model.getToDate());
    sqLiteStatement.bindStringOrNull(11, model.getIsHoliday());
    sqLiteStatement.bindStringOrNull(12, model.getRemark());
    sqLiteStatement.bindStringOrNull(13, model.getIsEnrollment());
    sqLiteStatement.bindStringOrNull(14, model.getEventEnrollmentId());
    sqLiteStatement.bindStringOrNull(15, model.getEventEnrollmentRemark());
    // Without this slot the WHERE clause would compare IdVal with NULL and match no row.
    sqLiteStatement.bindLong(16, model.getIdVal());
  }

  /**
   * The single placeholder of getDeleteStatementQuery; an unsaved model with IdVal 0 matches no
   * row.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, MyEventList model) {
    sqLiteStatement.bindLong(1, model.getIdVal());
  }

  /**
   * Includes IdVal, with backticked keys; bindToInsertValues alone leaves the key out so SQLite
   * assigns it.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, MyEventList model) {
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  /**
   * A null field is put as null, which becomes NULL in the row.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, MyEventList model) {
    contentValues.put("`EventScheduleId`", model.getEventScheduleId());
    contentValues.put("`BatchId`", model.getBatchId());
    contentValues.put("`UserSourceId`", model.getUserSourceId());
    contentValues.put("`UserSourceTypeId`", model.getUserSourceTypeId());
    contentValues.put("`OrgId`", model.getOrgId());
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`Title`", model.getTitle());
    contentValues.put("`FromDate`", model.getFromDate());
    contentValues.put("`ToDate`", model.getToDate());
    contentValues.put("`IsHoliday`", model.getIsHoliday());
    contentValues.put("`Remark`", model.getRemark());
    contentValues.put("`IsEnrollment`", model.getIsEnrollment());
    contentValues.put("`EventEnrollmentId`", model.getEventEnrollmentId());
    contentValues.put("`EventEnrollmentRemark`", model.getEventEnrollmentRemark());
  }

  /**
   * getIntOrDefault and getStringOrDefault give 0 and null for a missing or NULL column instead of
   * throwing, so a partial row still loads.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, MyEventList model) {
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setEventScheduleId(cursor.getStringOrDefault("EventScheduleId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
    model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setFromDate(cursor.getStringOrDefault("FromDate"));
    model.setToDate(cursor.getStringOrDefault("ToDate"));
    model.setIsHoliday(cursor.getStringOrDefault("IsHoliday"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setIsEnrollment(cursor.getStringOrDefault("IsEnrollment"));
    model.setEventEnrollmentId(cursor.getStringOrDefault("EventEnrollmentId"));
    model.setEventEnrollmentRemark(cursor.getStringOrDefault("EventEnrollmentRemark"));
  }

  /**
   * A key of 0 or less means the model was never inserted, so the count query is skipped and false
   * is returned. Otherwise the answer comes from a count query on the key.
   */
  @Override
  public final boolean exists(MyEventList model, DatabaseWrapper wrapper) {
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(MyEventList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Matches at most one row, since IdVal is the primary key.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(MyEventList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  /**
   * IF NOT EXISTS makes this a no-op when the table is already there, so changing this text does
   * not alter an existing table. AUTOINCREMENT stops SQLite from reusing keys of deleted rows.
   * Every other column is TEXT with no constraint.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MyEventList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `EventScheduleId` TEXT, `BatchId` TEXT, `UserSourceId` TEXT, `UserSourceTypeId` TEXT, `OrgId` TEXT, `UserId` TEXT, `Title` TEXT, `FromDate` TEXT, `ToDate` TEXT, `IsHoliday` TEXT, `Remark` TEXT, `IsEnrollment` TEXT, `EventEnrollmentId` TEXT, `EventEnrollmentRemark` TEXT)";
  }

  /**
   * One placeholder, bound by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyEventList` WHERE `IdVal`=?";
  }

  /**
   * Fourteen placeholders, no IdVal, in the order that bindToInsertStatement and
   * bindToInsertValues use.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MyEventList`(`EventScheduleId`,`BatchId`,`UserSourceId`,`UserSourceTypeId`,`OrgId`,`UserId`,`Title`,`FromDate`,`ToDate`,`IsHoliday`,`Remark`,`IsEnrollment`,`EventEnrollmentId`,`EventEnrollmentRemark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Sixteen placeholders: fifteen in the SET list with IdVal first, and the key again after WHERE.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MyEventList` SET `IdVal`=?,`EventScheduleId`=?,`BatchId`=?,`UserSourceId`=?,`UserSourceTypeId`=?,`OrgId`=?,`UserId`=?,`Title`=?,`FromDate`=?,`ToDate`=?,`IsHoliday`=?,`Remark`=?,`IsEnrollment`=?,`EventEnrollmentId`=?,`EventEnrollmentRemark`=? WHERE `IdVal`=?";
  }

  /**
   * Fifteen placeholders with IdVal supplied by the model, paired with bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MyEventList`(`IdVal`,`EventScheduleId`,`BatchId`,`UserSourceId`,`UserSourceTypeId`,`OrgId`,`UserId`,`Title`,`FromDate`,`ToDate`,`IsHoliday`,`Remark`,`IsEnrollment`,`EventEnrollmentId`,`EventEnrollmentRemark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The saver works through getAutoIncrementingId and updateAutoIncrement to handle the generated
   * key.
   */
  @Override
  public final ModelSaver<MyEventList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<MyEventList>();
  }
}

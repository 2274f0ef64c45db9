/*
 * Maps Homework_Final_Table objects to and from the SQLite table of the same name for DBFlow.
 * Static Property objects name each column for queries and for getProperty. The binding methods
 * fill the placeholders of the query strings at the bottom, so each binder's slot order must
 * follow its statement's column list. Inserts leave IdVal out, and AutoIncrementModelSaver writes
 * the generated key back through updateAutoIncrement; updates, deletes and exists then find the
 * row by that key. loadFromCursor runs the other way, turning a row back into fields and the
 * stored 1/0 back into a boolean.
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
 * DBFlow adapter for Homework_Final_Table; IdVal is the autoincrement key. IsSubmitHomework is stored as 1/0.
 */
public final class Homework_Final_Table_Table extends ModelAdapter<Homework_Final_Table> {
  /**
   * Each Property names a column by its bare field name; the quoting is added where queries are
   * built.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(Homework_Final_Table.class, "IdVal");
  public static final Property<Integer> Read = new Property<Integer>(Homework_Final_Table.class, "Read");
  public static final Property<String> ClassworkId = new Property<String>(Homework_Final_Table.class, "ClassworkId");
  public static final Property<String> ClassWork = new Property<String>(Homework_Final_Table.class, "ClassWork");
  public static final Property<String> HomeWork = new Property<String>(Homework_Final_Table.class, "HomeWork");
  public static final Property<String> SubjectName = new Property<String>(Homework_Final_Table.class, "SubjectName");
  public static final Property<String> TeacherName = new Property<String>(Homework_Final_Table.class, "TeacherName");
  public static final Property<String> WorkStartDate = new Property<String>(Homework_Final_Table.class, "WorkStartDate");
  public static final Property<String> WorkEndDate = new Property<String>(Homework_Final_Table.class, "WorkEndDate");
  public static final Property<String> AttachmentCount = new Property<String>(Homework_Final_Table.class, "AttachmentCount");
  /**
   * Declared Boolean for building conditions, while the column itself is INTEGER.
   */
  public static final Property<Boolean> IsSubmitHomework = new Property<Boolean>(Homework_Final_Table.class, "IsSubmitHomework");
  public static final Property<String> UserId = new Property<String>(Homework_Final_Table.class, "UserId");
  public static final Property<String> BatchId = new Property<String>(Homework_Final_Table.class, "BatchId");
  /**
   * Same order as getCreationQuery. getAllColumnProperties returns this array itself, not a copy,
   * so a change to it reaches every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Read,ClassworkId,ClassWork,HomeWork,SubjectName,TeacherName,WorkStartDate,WorkEndDate,AttachmentCount,IsSubmitHomework,UserId,BatchId};

  public Homework_Final_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Homework_Final_Table> getModelClass() {
    return Homework_Final_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Homework_Final_Table newInstance() {
    return new Homework_Final_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks only when they are missing, so "Read" and "`Read`" both match.
    // The switch is case-sensitive, so "read" falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`Read`":
        return Read;
      case "`ClassworkId`":
        return ClassworkId;
      case "`ClassWork`":
        return ClassWork;
      case "`HomeWork`":
        return HomeWork;
      case "`SubjectName`":
        return SubjectName;
      case "`TeacherName`":
        return TeacherName;
      case "`WorkStartDate`":
        return WorkStartDate;
      case "`WorkEndDate`":
        return WorkEndDate;
      case "`AttachmentCount`":
        return AttachmentCount;
      case "`IsSubmitHomework`":
        return IsSubmitHomework;
      case "`UserId`":
        return UserId;
      case "`BatchId`":
        return BatchId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(Homework_Final_Table model, Number id) {
    // Stores the key SQLite generated on insert, so later update, delete and exists calls target
    // that row.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Homework_Final_Table model) {
    // The saver reads the current key here; an unsaved model reports 0.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`Homework_Final_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, Homework_Final_Table model) {
    // Slot 1 takes the key. bindToInsertStatement with start 1 then fills slots 2 to 13, matching
    // the 13 placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Homework_Final_Table model, int start) {
    // With start 0 these twelve binds fill slots 1 to 12 of getInsertStatementQuery, which omits
    // IdVal; with start 1 they fill 2 to 13. For example, start 1 puts Read at slot 2 and BatchId
    // at slot 13.
    sqLiteStatement.bindLong(start + 1, model.getRead());
    sqLiteStatement.bindStringOrNull(start + 2, model.getClassworkId());
    sqLiteStatement.bindStringOrNull(start + 3, model.getClassWork());
    sqLiteStatement.bindStringOrNull(start + 4, model.getHomeWork());
    sqLiteStatement.bindStringOrNull(start + 5, model.getSubjectName());
    sqLiteStatement.bindStringOrNull(start + 6, model.getTeacherName());
    sqLiteStatement.bindStringOrNull(start + 7, model.getWorkStartDate());
    sqLiteStatement.bindStringOrNull(start + 8, model.getWorkEndDate());
    sqLiteStatement.bindStringOrNull(start + 9, model.getAttachmentCount());
    // true is bound as 1 and false as 0; loadFromCursor reverses this by comparing with 1.
    sqLiteStatement.bindLong(start + 10, model.isSubmitHomework() ? 1 : 0);
    sqLiteStatement.bindStringOrNull(start + 11, model.getUserId());
    sqLiteStatement.bindStringOrNull(start + 12, model.getBatchId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Homework_Final_Table model) {
    // Slots 1 to 13 are the SET list in column order and slot 14 is the WHERE key. Both come from
    // the same IdVal, so the key is rewritten to its current value.
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindLong(2, model.getRead());
    sqLiteStatement.bindStringOrNull(3, model.getClassworkId());
    sqLiteStatement.bindStringOrNull(4, model.getClassWork());
    sqLiteStatement.bindStringOrNull(5, model.getHomeWork());
    sqLiteStatement.bindStringOrNull(6, model.getSubjectName());
    sqLiteStatement.bindStringOrNull(7, model.getTeacherName());
    sqLiteStatement.bindStringOrNull(8, model.getWorkStartDate());
    sqLiteStatement.bindStringOrNull(9, model.getWorkEndDate());
    sqLiteStatement.bindStringOrNull(10, model.getAttachmentCount());
    sqLiteStatement.bindLong(11, model.isSubmitHomework() ? 1 : 0);
    sqLiteStatement.bindStringOrNull(12, model.getUserId());
    sqLiteStatement.bindStringOrNull(13, model.getBatchId());
    sqLiteStatement.bindLong(14, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Homework_Final_Table model) {
    // The only placeholder of getDeleteStatementQuery is the key, so a model with IdVal 0 matches
    // no row.
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Homework_Final_Table model) {
    // Adds the key under its backticked name, then the twelve other columns through
    // bindToInsertValues.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Homework_Final_Table model) {
    contentValues.put("`Read`", model.getRead());
    contentValues.put("`ClassworkId`", model.getClassworkId());
    contentValues.put("`ClassWork`", model.getClassWork());
    contentValues.put("`HomeWork`", model.getHomeWork());
    contentValues.put("`SubjectName`", model.getSubjectName());
    contentValues.put("`TeacherName`", model.getTeacherName());
    contentValues.put("`WorkStartDate`", model.getWorkStartDate());
    contentValues.put("`WorkEndDate`", model.getWorkEndDate());
    contentValues.put("`AttachmentCount`", model.getAttachmentCount());
    // ContentValues also gets 1 or 0, so both write paths store the flag the same way.
    contentValues.put("`IsSubmitHomework`", model.isSubmitHomework() ? 1 : 0);
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Homework_Final_Table model) {
    // Columns are looked up by bare name. A missing column or a NULL gives the default, 0 for ints
    // and null for strings, instead of throwing.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setRead(cursor.getIntOrDefault("Read"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setClassWork(cursor.getStringOrDefault("ClassWork"));
    model.setHomeWork(cursor.getStringOrDefault("HomeWork"));
    model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
    model.setTeacherName(cursor.getStringOrDefault("TeacherName"));
    model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
    model.setWorkEndDate(cursor.getStringOrDefault("WorkEndDate"));
    model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
    // Any stored value other than 1 loads as false, including a NULL, which is read as 0.
    model.setSubmitHomework(cursor.getIntOrDefault("IsSubmitHomework") == 1);
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(Homework_Final_Table model, DatabaseWrapper wrapper) {
    // Short-circuits for a key of 0 or less, so an unsaved model never reaches the database;
    // otherwise it counts rows matching getPrimaryConditionClause.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(Homework_Final_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Homework_Final_Table model) {
    // The clause holds only IdVal = key, so rows are identified by the generated key alone and not
    // by ClassworkId, UserId or BatchId.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps an already created table as it is when this string changes. Only IdVal
    // is constrained, so the schema does not stop the same ClassworkId from being stored more than
    // once.
    return "CREATE TABLE IF NOT EXISTS `Homework_Final_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `ClassworkId` TEXT, `ClassWork` TEXT, `HomeWork` TEXT, `SubjectName` TEXT, `TeacherName` TEXT, `WorkStartDate` TEXT, `WorkEndDate` TEXT, `AttachmentCount` TEXT, `IsSubmitHomework` INTEGER, `UserId` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Homework_Final_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Twelve columns, with IdVal left out so AUTOINCREMENT assigns it; bound by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `Homework_Final_Table`(`Read`,`ClassworkId`,`ClassWork`,`HomeWork`,`SubjectName`,`TeacherName`,`WorkStartDate`,`WorkEndDate`,`AttachmentCount`,`IsSubmitHomework`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders, filled by bindToUpdateStatement in this order.
    return "UPDATE `Homework_Final_Table` SET `IdVal`=?,`Read`=?,`ClassworkId`=?,`ClassWork`=?,`HomeWork`=?,`SubjectName`=?,`TeacherName`=?,`WorkStartDate`=?,`WorkEndDate`=?,`AttachmentCount`=?,`IsSubmitHomework`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Thirteen placeholders including IdVal, filled by bindToStatement.
    return "INSERT INTO `Homework_Final_Table`(`IdVal`,`Read`,`ClassworkId`,`ClassWork`,`HomeWork`,`SubjectName`,`TeacherName`,`WorkStartDate`,`WorkEndDate`,`AttachmentCount`,`IsSubmitHomework`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<Homework_Final_Table> createSingleModelSaver() {
    // This saver uses getAutoIncrementingId and updateAutoIncrement above to handle the generated
    // key.
    return new AutoIncrementModelSaver<Homework_Final_Table>();
  }
}

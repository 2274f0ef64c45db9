/*
 * Maps StudentMoreProfileDetailTable objects to rows of a SQLite table for DBFlow: it supplies the
 * SQL for create, insert, update and delete, binds fields to each statement's placeholders, reads
 * rows back from a cursor and names detailId as the auto-increment key. It reads and writes the
 * model's package-private fields directly, so it must stay in the model's package. Each binder
 * pairs with one SQL string and must follow that string's column order. After an insert, the saver
 * stores the new row id in detailId through updateAutoIncrement; update, delete and exists then
 * find the row by that key.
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
 * DBFlow adapter for StudentMoreProfileDetailTable; detailId is the key.
 */
public final class StudentMoreProfileDetailTable_Table extends ModelAdapter<StudentMoreProfileDetailTable> {
  /**
   * detailId is the generated key; idVal, despite its name, is a plain column with no key or
   * unique constraint.
   */
  public static final Property<Integer> detailId = new Property<Integer>(StudentMoreProfileDetailTable.class, "detailId");

  public static final Property<Integer> idVal = new Property<Integer>(StudentMoreProfileDetailTable.class, "idVal");

  public static final Property<String> displayTitleId = new Property<String>(StudentMoreProfileDetailTable.class, "displayTitleId");

  public static final Property<String> userId = new Property<String>(StudentMoreProfileDetailTable.class, "userId");

  public static final Property<String> displayTitle = new Property<String>(StudentMoreProfileDetailTable.class, "displayTitle");

  public static final Property<String> displayValue = new Property<String>(StudentMoreProfileDetailTable.class, "displayValue");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{detailId,idVal,displayTitleId,userId,displayTitle,displayValue};

  public StudentMoreProfileDetailTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentMoreProfileDetailTable> getModelClass() {
    return StudentMoreProfileDetailTable.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final StudentMoreProfileDetailTable newInstance() {
    return new StudentMoreProfileDetailTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added when absent, so "idVal" and "`idVal`" both match; matching is
    // case-sensitive, so "idval" or any unknown name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`detailId`":
        return detailId;
      case "`idVal`":
        return idVal;
      case "`displayTitleId`":
        return displayTitleId;
      case "`userId`":
        return userId;
      case "`displayTitle`":
        return displayTitle;
      case "`displayValue`":
        return displayValue;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Stores the row id from an insert into detailId; intValue keeps only its low 32 bits.
   */
  @Override
  public final void updateAutoIncrement(StudentMoreProfileDetailTable model, Number id) {
    model.detailId = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(StudentMoreProfileDetailTable model) {
    return model.detailId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "detailId";
  }

  @Override
  public final String getTableName() {
    return "`StudentMoreProfileDetailTable`";
  }

  /**
   * Fills all six placeholders of getCompiledStatementQuery: detailId goes into 1, then
   * bindToInsertStatement with start 1 fills 2 to 6.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, StudentMoreProfileDetailTable model) {
    sqLiteStatement.bindLong(1, model.detailId);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  /**
   * idVal is bound as a long and the text fields with bindStringOrNull, so a null string becomes
   * SQL NULL; with start 0 this fills placeholders 1 to 5 of getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, StudentMoreProfileDetailTable model, int start) {
    sqLiteStatement.bindLong(start + 1, model.idVal);
    sqLiteStatement.bindStringOrNull(start + 2, model.displayTitleId);
    sqLiteStatement.bindStringOrNull(start + 3, model.userId);
    sqLiteStatement.bindStringOrNull(start + 4, model.displayTitle);
    sqLiteStatement.bindStringOrNull(start + 5, model.displayValue);
  }

  /**
   * Placeholders 1 to 6 follow the SET list of getUpdateStatementQuery and 7 is the WHERE key, so
   * detailId is bound to both.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, StudentMoreProfileDetailTable model) {
    sqLiteStatement.bindLong(1, model.detailId);
    sqLiteStatement.bindLong(2, model.idVal);
    sqLiteStatement.bindStringOrNull(3, model.displayTitleId);
    sqLiteStatement.bindStringOrNull(4, model.userId);
    sqLiteStatement.bindStringOrNull(5, model.displayTitle);
    sqLiteStatement.bindStringOrNull(6, model.displayValue);
    sqLiteStatement.bindLong(7, model.detailId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, StudentMoreProfileDetailTable model) {
    sqLiteStatement.bindLong(1, model.detailId);
  }

  /**
   * Unlike bindToInsertValues, this includes the key, for writes that set every column.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, StudentMoreProfileDetailTable model) {
    contentValues.put("`detailId`", model.detailId);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, StudentMoreProfileDetailTable model) {
    contentValues.put("`idVal`", model.idVal);
    contentValues.put("`displayTitleId`", model.displayTitleId);
    contentValues.put("`userId`", model.userId);
    contentValues.put("`displayTitle`", model.displayTitle);
    contentValues.put("`displayValue`", model.displayValue);
  }

  /**
   * Missing or NULL columns fall back to defaults instead of throwing: 0 for the int fields, null
   * for the text fields.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentMoreProfileDetailTable model) {
    model.detailId = cursor.getIntOrDefault("detailId");
    model.idVal = cursor.getIntOrDefault("idVal");
    model.displayTitleId = cursor.getStringOrDefault("displayTitleId");
    model.userId = cursor.getStringOrDefault("userId");
    model.displayTitle = cursor.getStringOrDefault("displayTitle");
    model.displayValue = cursor.getStringOrDefault("displayValue");
  }

  /**
   * A detailId of 0 or less means the row was never inserted, so no query runs; otherwise it
   * counts rows with that key.
   */
  @Override
  public final boolean exists(StudentMoreProfileDetailTable model, DatabaseWrapper wrapper) {
    return model.detailId > 0 && SQLite.selectCountOf()
    .from(StudentMoreProfileDetailTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentMoreProfileDetailTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(detailId.eq(model.detailId));
    return clause;
  }

  /**
   * idVal is a plain INTEGER column, so many detail rows can share one section id. Because of IF
   * NOT EXISTS, a schema change made here does not reach a table that already exists.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileDetailTable`(`detailId` INTEGER PRIMARY KEY AUTOINCREMENT, `idVal` INTEGER, `displayTitleId` TEXT, `userId` TEXT, `displayTitle` TEXT, `displayValue` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentMoreProfileDetailTable` WHERE `detailId`=?";
  }

  /**
   * Leaves out detailId so SQLite generates it; bindToInsertStatement with start 0 fills its five
   * placeholders.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `StudentMoreProfileDetailTable`(`idVal`,`displayTitleId`,`userId`,`displayTitle`,`displayValue`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `StudentMoreProfileDetailTable` SET `detailId`=?,`idVal`=?,`displayTitleId`=?,`userId`=?,`displayTitle`=?,`displayValue`=? WHERE `detailId`=?";
  }

  /**
   * Includes detailId, so a model that already carries a key is written with that key.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StudentMoreProfileDetailTable`(`detailId`,`idVal`,`displayTitleId`,`userId`,`displayTitle`,`displayValue`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * AutoIncrementModelSaver runs the saves and passes the new row id to updateAutoIncrement after
   * each insert.
   */
  @Override
  public final ModelSaver<StudentMoreProfileDetailTable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<StudentMoreProfileDetailTable>();
  }
}

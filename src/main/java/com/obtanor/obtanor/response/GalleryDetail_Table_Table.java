/*
 * Translates GalleryDetail_Table photo objects to and from SQLite rows for DBFlow, in the same
 * pattern as the gallery adapter. The query strings define the table and statements, and the bind
 * methods fill placeholders in the order those strings list columns. The auto-increment saver
 * inserts without IdVal and writes the generated key back. Many rows may share one Id, one per
 * photo and user, because only IdVal is unique.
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
 * DBFlow adapter for GalleryDetail_Table; IdVal is the key (a gallery has many photos).
 */
public final class GalleryDetail_Table_Table extends ModelAdapter<GalleryDetail_Table> {
  public static final Property<Integer> IdVal = new Property<Integer>(GalleryDetail_Table.class, "IdVal");

  public static final Property<String> Id = new Property<String>(GalleryDetail_Table.class, "Id");

  public static final Property<String> UserId = new Property<String>(GalleryDetail_Table.class, "UserId");

  public static final Property<String> BatchId = new Property<String>(GalleryDetail_Table.class, "BatchId");

  public static final Property<String> PhotoByte = new Property<String>(GalleryDetail_Table.class, "PhotoByte");

  public static final Property<String> PhotoName = new Property<String>(GalleryDetail_Table.class, "PhotoName");

  public static final Property<String> PhotoPath = new Property<String>(GalleryDetail_Table.class, "PhotoPath");

  /**
   * Kept in the column order of getCreationQuery; the same array is returned on every call.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Id,UserId,BatchId,PhotoByte,PhotoName,PhotoPath};

  public GalleryDetail_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GalleryDetail_Table> getModelClass() {
    return GalleryDetail_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final GalleryDetail_Table newInstance() {
    return new GalleryDetail_Table();
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so "PhotoName" and "`PhotoName`" both resolve;
   * any other name throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`Id`":
        return Id;
      case "`UserId`":
        return UserId;
      case "`BatchId`":
        return BatchId;
      case "`PhotoByte`":
        return PhotoByte;
      case "`PhotoName`":
        return PhotoName;
      case "`PhotoPath`":
        return PhotoPath;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Stores the key SQLite generated on insert into the model, so later updates and deletes find
   * the row.
   */
  @Override
  public final void updateAutoIncrement(GalleryDetail_Table model, Number id) {
    model.IdVal = id.intValue();
  }

  /**
   * 0 until the model has been inserted or loaded.
   */
  @Override
  public final Number getAutoIncrementingId(GalleryDetail_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`GalleryDetail_Table`";
  }

  /**
   * Puts the key in slot 1, then the six other columns from slot 2, matching the seven
   * placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, GalleryDetail_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  /**
   * Uses slots start+1 to start+6; with start 0 they fit the six placeholders of
   * getInsertStatementQuery, which leaves IdVal to SQLite.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, GalleryDetail_Table model, int start) {
    sqLiteStatement.bindStringOrNull(start + 1, model.Id);
    sqLiteStatement.bindStringOrNull(start + 2, model.UserId);
    sqLiteStatement.bindStringOrNull(start + 3, model.BatchId);
    sqLiteStatement.bindStringOrNull(start + 4, model.PhotoByte);
    sqLiteStatement.bindStringOrNull(start + 5, model.PhotoName);
    sqLiteStatement.bindStringOrNull(start + 6, model.PhotoPath);
  }

  /**
   * Slots 1 to 7 fill the SET list and slot 8 the WHERE key; with IdVal 3, both slot 1 and slot 8
   * get 3.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, GalleryDetail_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindStringOrNull(2, model.Id);
    sqLiteStatement.bindStringOrNull(3, model.UserId);
    sqLiteStatement.bindStringOrNull(4, model.BatchId);
    sqLiteStatement.bindStringOrNull(5, model.PhotoByte);
    sqLiteStatement.bindStringOrNull(6, model.PhotoName);
    sqLiteStatement.bindStringOrNull(7, model.PhotoPath);
    sqLiteStatement.bindLong(8, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, GalleryDetail_Table model) {
    // The lone placeholder of getDeleteStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  /**
   * Adds the key and then reuses bindToInsertValues, so the column list is written once.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, GalleryDetail_Table model) {
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, GalleryDetail_Table model) {
    // Same backticked names as the query strings, and no key, since insert leaves it to SQLite.
    contentValues.put("`Id`", model.Id);
    contentValues.put("`UserId`", model.UserId);
    contentValues.put("`BatchId`", model.BatchId);
    contentValues.put("`PhotoByte`", model.PhotoByte);
    contentValues.put("`PhotoName`", model.PhotoName);
    contentValues.put("`PhotoPath`", model.PhotoPath);
  }

  /**
   * Columns are read by name, so their order in the cursor does not matter; missing or NULL ones
   * fall back to defaults instead of throwing, so a NULL key reads as 0.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, GalleryDetail_Table model) {
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.Id = cursor.getStringOrDefault("Id");
    model.UserId = cursor.getStringOrDefault("UserId");
    model.BatchId = cursor.getStringOrDefault("BatchId");
    model.PhotoByte = cursor.getStringOrDefault("PhotoByte");
    model.PhotoName = cursor.getStringOrDefault("PhotoName");
    model.PhotoPath = cursor.getStringOrDefault("PhotoPath");
  }

  /**
   * A key of 0 or less short-circuits to false without a query, so a freshly parsed photo counts
   * as absent without touching the database.
   */
  @Override
  public final boolean exists(GalleryDetail_Table model, DatabaseWrapper wrapper) {
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(GalleryDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * With IdVal 9 this yields `IdVal`=9, the condition exists counts on.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(GalleryDetail_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps keys growing and does not reuse a deleted row's key; PhotoByte and the
    // rest are TEXT columns.
    return "CREATE TABLE IF NOT EXISTS `GalleryDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `UserId` TEXT, `BatchId` TEXT, `PhotoByte` TEXT, `PhotoName` TEXT, `PhotoPath` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GalleryDetail_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Six columns without IdVal; adding a column means updating this, the bind methods and
    // getCreationQuery together.
    return "INSERT INTO `GalleryDetail_Table`(`Id`,`UserId`,`BatchId`,`PhotoByte`,`PhotoName`,`PhotoPath`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven SET placeholders plus the WHERE key, eight in all.
    return "UPDATE `GalleryDetail_Table` SET `IdVal`=?,`Id`=?,`UserId`=?,`BatchId`=?,`PhotoByte`=?,`PhotoName`=?,`PhotoPath`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal, bound by bindToStatement from the model's current value.
    return "INSERT INTO `GalleryDetail_Table`(`IdVal`,`Id`,`UserId`,`BatchId`,`PhotoByte`,`PhotoName`,`PhotoPath`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * This saver relies on getAutoIncrementingId and updateAutoIncrement to handle the generated
   * key.
   */
  @Override
  public final ModelSaver<GalleryDetail_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<GalleryDetail_Table>();
  }
}

/*
 * Translates GalleryData_Table objects to and from SQLite rows for DBFlow. The Property fields
 * name columns for queries, the query strings define the table and statements, and the bind
 * methods fill each statement's placeholders in exactly the order those strings list the columns.
 * On save, the auto-increment saver decides between insert and update through exists, inserts
 * without IdVal, and stores the generated key back into the model. Reading goes through
 * loadFromCursor, which looks columns up by name, so column order there does not matter.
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
 * DBFlow adapter for GalleryData_Table. The same gallery Id is cached once per user, so IdVal is
 * the key.
 */
public final class GalleryData_Table_Table extends ModelAdapter<GalleryData_Table> {
  /**
   * Typed column handles for building queries, for example UserId.eq(user) to select one user's
   * galleries.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(GalleryData_Table.class, "IdVal");

  public static final Property<String> Id = new Property<String>(GalleryData_Table.class, "Id");

  public static final Property<String> UserId = new Property<String>(GalleryData_Table.class, "UserId");

  public static final Property<String> BatchId = new Property<String>(GalleryData_Table.class, "BatchId");

  public static final Property<String> CategoryName = new Property<String>(GalleryData_Table.class, "CategoryName");

  public static final Property<String> PhotoByte = new Property<String>(GalleryData_Table.class, "PhotoByte");

  public static final Property<String> PhotoCount = new Property<String>(GalleryData_Table.class, "PhotoCount");

  public static final Property<String> PhotoPath = new Property<String>(GalleryData_Table.class, "PhotoPath");

  public static final Property<String> ScopeSourceTypeId = new Property<String>(GalleryData_Table.class, "ScopeSourceTypeId");

  public static final Property<String> Remark = new Property<String>(GalleryData_Table.class, "Remark");

  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Id,UserId,BatchId,CategoryName,PhotoByte,PhotoCount,PhotoPath,ScopeSourceTypeId,Remark};

  public GalleryData_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GalleryData_Table> getModelClass() {
    return GalleryData_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array itself, so a change to it would affect every later call.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final GalleryData_Table newInstance() {
    // Creates a blank model with IdVal 0 and every text field null.
    return new GalleryData_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "IdVal" and "`IdVal`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // The switch compares the backticked form and is case-sensitive, so "idval" becomes "`idval`"
    // and throws.
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`Id`":
        return Id;
      case "`UserId`":
        return UserId;
      case "`BatchId`":
        return BatchId;
      case "`CategoryName`":
        return CategoryName;
      case "`PhotoByte`":
        return PhotoByte;
      case "`PhotoCount`":
        return PhotoCount;
      case "`PhotoPath`":
        return PhotoPath;
      case "`ScopeSourceTypeId`":
        return ScopeSourceTypeId;
      case "`Remark`":
        return Remark;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(GalleryData_Table model, Number id) {
    // Writes the key SQLite generated on insert back into the model.
    model.IdVal = id.intValue();
  }

  /**
   * Returns 0 for a gallery that has not been inserted yet, since IdVal starts at 0.
   */
  @Override
  public final Number getAutoIncrementingId(GalleryData_Table model) {
    return model.IdVal;
  }

  /**
   * Names the same column that getCreationQuery declares AUTOINCREMENT and that
   * updateAutoIncrement fills.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    // Backticked so it can be spliced into SQL as is, as the query strings below do.
    return "`GalleryData_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      GalleryData_Table model) {
    // Fills slot 1 with the key, then the other columns from slot 2. This matches the
    // placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      GalleryData_Table model, int start) {
    // Uses slots start+1 to start+9. With start 0 they fit the placeholders of
    // getInsertStatementQuery, which leaves IdVal to AUTOINCREMENT.
    sqLiteStatement.bindStringOrNull(start + 1, model.Id);
    sqLiteStatement.bindStringOrNull(start + 2, model.UserId);
    sqLiteStatement.bindStringOrNull(start + 3, model.BatchId);
    sqLiteStatement.bindStringOrNull(start + 4, model.CategoryName);
    sqLiteStatement.bindStringOrNull(start + 5, model.PhotoByte);
    // PhotoByte is bound as text like the others, matching its TEXT column.
    sqLiteStatement.bindStringOrNull(start + 6, model.PhotoCount);
    sqLiteStatement.bindStringOrNull(start + 7, model.PhotoPath);
    sqLiteStatement.bindStringOrNull(start + 8, model.ScopeSourceTypeId);
    sqLiteStatement.bindStringOrNull(start + 9, model.Remark);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      GalleryData_Table model) {
    // Slots 1 to 10 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindLong(1, model.IdVal);
    // From slot 2 the order follows the SET list, which is the column order of getCreationQuery.
    sqLiteStatement.bindStringOrNull(2, model.Id);
    sqLiteStatement.bindStringOrNull(3, model.UserId);
    sqLiteStatement.bindStringOrNull(4, model.BatchId);
    sqLiteStatement.bindStringOrNull(5, model.CategoryName);
    sqLiteStatement.bindStringOrNull(6, model.PhotoByte);
    sqLiteStatement.bindStringOrNull(7, model.PhotoCount);
    sqLiteStatement.bindStringOrNull(8, model.PhotoPath);
    sqLiteStatement.bindStringOrNull(9, model.ScopeSourceTypeId);
    sqLiteStatement.bindStringOrNull(10, model.Remark);
    // The key goes in twice: with IdVal 5, slots 1 and 11 both get 5, so the row with key 5 is
    // matched and its key is rewritten to the same value.
    sqLiteStatement.bindLong(11, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      GalleryData_Table model) {
    // The only placeholder of getDeleteStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      GalleryData_Table model) {
    // Includes the key, unlike bindToInsertValues, which leaves it out for SQLite to generate.
    contentValues.put("`IdVal`", model.IdVal);
    // Reusing the insert binder keeps the two column lists in step, so a new column needs adding
    // only there.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      GalleryData_Table model) {
    // Keys carry the same backticks as the column names in the query strings.
    contentValues.put("`Id`", model.Id);
    contentValues.put("`UserId`", model.UserId);
    contentValues.put("`BatchId`", model.BatchId);
    contentValues.put("`CategoryName`", model.CategoryName);
    contentValues.put("`PhotoByte`", model.PhotoByte);
    contentValues.put("`PhotoCount`", model.PhotoCount);
    contentValues.put("`PhotoPath`", model.PhotoPath);
    contentValues.put("`ScopeSourceTypeId`", model.ScopeSourceTypeId);
    contentValues.put("`Remark`", model.Remark);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GalleryData_Table model) {
    // Missing or NULL columns fall back to defaults instead of throwing.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.Id = cursor.getStringOrDefault("Id");
    model.UserId = cursor.getStringOrDefault("UserId");
    model.BatchId = cursor.getStringOrDefault("BatchId");
    model.CategoryName = cursor.getStringOrDefault("CategoryName");
    model.PhotoByte = cursor.getStringOrDefault("PhotoByte");
    model.PhotoCount = cursor.getStringOrDefault("PhotoCount");
    model.PhotoPath = cursor.getStringOrDefault("PhotoPath");
    model.ScopeSourceTypeId = cursor.getStringOrDefault("ScopeSourceTypeId");
    model.Remark = cursor.getStringOrDefault("Remark");
  }

  @Override
  public final boolean exists(GalleryData_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the row was never inserted. The count query is then skipped and the
    // row is reported as absent.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(GalleryData_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GalleryData_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // With IdVal 7 this builds the condition `IdVal`=7, which exists uses for its count query.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out ever larger keys and not reuse those of deleted rows.
    // All other columns are TEXT, so counts and ids are stored as strings.
    return "CREATE TABLE IF NOT EXISTS `GalleryData_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `UserId` TEXT, `BatchId` TEXT, `CategoryName` TEXT, `PhotoByte` TEXT, `PhotoCount` TEXT, `PhotoPath` TEXT, `ScopeSourceTypeId` TEXT, `Remark` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key only, so two rows caching the same gallery Id for different users are removed
    // separately.
    return "DELETE FROM `GalleryData_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so SQLite generates it; a column added here needs a matching bind in
    // bindToInsertStatement and bindToInsertValues.
    return "INSERT INTO `GalleryData_Table`(`Id`,`UserId`,`BatchId`,`CategoryName`,`PhotoByte`,`PhotoCount`,`PhotoPath`,`ScopeSourceTypeId`,`Remark`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten SET placeholders and one in WHERE, eleven in all, matching bindToUpdateStatement.
    return "UPDATE `GalleryData_Table` SET `IdVal`=?,`Id`=?,`UserId`=?,`BatchId`=?,`CategoryName`=?,`PhotoByte`=?,`PhotoCount`=?,`PhotoPath`=?,`ScopeSourceTypeId`=?,`Remark`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists the key explicitly, so bindToStatement binds whatever IdVal the model holds.
    return "INSERT INTO `GalleryData_Table`(`IdVal`,`Id`,`UserId`,`BatchId`,`CategoryName`,`PhotoByte`,`PhotoCount`,`PhotoPath`,`ScopeSourceTypeId`,`Remark`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<GalleryData_Table> createSingleModelSaver() {
    // This saver works through getAutoIncrementingId and updateAutoIncrement above to handle the
    // generated key.
    return new AutoIncrementModelSaver<GalleryData_Table>();
  }
}

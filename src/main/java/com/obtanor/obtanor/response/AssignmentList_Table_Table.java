/*
 * Maps AssignmentList_Table objects to rows of one SQLite table and back for DBFlow. Every bind
 * method, query string and ALL_COLUMN_PROPERTIES list the same thirteen columns in one fixed
 * order, IdVal first, so adding or moving a column means changing each of them together. Inserts
 * leave IdVal out and let SQLite assign it, after which updateAutoIncrement writes it into the
 * model. Updates, deletes and exists then find the row only by that key.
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
 * DBFlow adapter for AssignmentList_Table. The same AssignmentId is cached once per user and
 * batch, so IdVal is the key. IsAssignmentDocumentUpload is stored as 1/0.
 */
public final class AssignmentList_Table_Table extends ModelAdapter<AssignmentList_Table> {
  /**
   * Row key column; exists treats any value of 0 or less as an unsaved row.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(AssignmentList_Table.class, "IdVal");

  /**
   * Integer column; read back as 0 when the stored value is NULL.
   */
  public static final Property<Integer> Read = new Property<Integer>(AssignmentList_Table.class, "Read");

  /**
   * Dates are kept as TEXT; no parsing or date comparison happens in this adapter.
   */
  public static final Property<String> EndDate = new Property<String>(AssignmentList_Table.class, "EndDate");

  public static final Property<String> SubjectName = new Property<String>(AssignmentList_Table.class, "SubjectName");

  /**
   * Not part of the key, so a lookup by assignment alone may match several rows.
   */
  public static final Property<String> AssignmentId = new Property<String>(AssignmentList_Table.class, "AssignmentId");

  public static final Property<String> StartDate = new Property<String>(AssignmentList_Table.class, "StartDate");

  public static final Property<String> CreatedUserName = new Property<String>(AssignmentList_Table.class, "CreatedUserName");

  public static final Property<String> UserId = new Property<String>(AssignmentList_Table.class, "UserId");

  public static final Property<String> Remark = new Property<String>(AssignmentList_Table.class, "Remark");

  public static final Property<String> Title = new Property<String>(AssignmentList_Table.class, "Title");

  /**
   * AttachmentCount is text, not a number, in both the model getter and the column type.
   */
  public static final Property<String> AttachmentCount = new Property<String>(AssignmentList_Table.class, "AttachmentCount");

  public static final Property<String> BatchId = new Property<String>(AssignmentList_Table.class, "BatchId");

  /**
   * Declared Boolean for queries, but the column is INTEGER and the bind methods write 1 or 0.
   */
  public static final Property<Boolean> IsAssignmentDocumentUpload = new Property<Boolean>(AssignmentList_Table.class, "IsAssignmentDocumentUpload");

  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Read,EndDate,SubjectName,AssignmentId,StartDate,CreatedUserName,UserId,Remark,Title,AttachmentCount,BatchId,IsAssignmentDocumentUpload};

  /**
   * The database definition is handed to ModelAdapter, which ties this adapter to that database.
   */
  public AssignmentList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AssignmentList_Table> getModelClass() {
    return AssignmentList_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final AssignmentList_Table newInstance() {
    return new AssignmentList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "IdVal" and "`IdVal`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Matching is exact and case-sensitive after quoting, so "idval" becomes "`idval`" and falls
    // to the default branch.
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`Read`":
        return Read;
      case "`EndDate`":
        return EndDate;
      case "`SubjectName`":
        return SubjectName;
      case "`AssignmentId`":
        return AssignmentId;
      case "`StartDate`":
        return StartDate;
      case "`CreatedUserName`":
        return CreatedUserName;
      case "`UserId`":
        return UserId;
      case "`Remark`":
        return Remark;
      case "`Title`":
        return Title;
      case "`AttachmentCount`":
        return AttachmentCount;
      case "`BatchId`":
        return BatchId;
      case "`IsAssignmentDocumentUpload`":
        return IsAssignmentDocumentUpload;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * id.intValue() narrows the Number SQLite returns to the int field.
   */
  @Override
  public final void updateAutoIncrement(AssignmentList_Table model, Number id) {
    // Writes the key SQLite generated on insert back into the model.
    model.IdVal = id.intValue();
  }

  /**
   * Returns the key as an Integer; paired with updateAutoIncrement so the saver reads and writes
   * the same field.
   */
  @Override
  public final Number getAutoIncrementingId(AssignmentList_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Name without backticks, unlike getTableName and the ContentValues keys.
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`AssignmentList_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      AssignmentList_Table model) {
    // Fills slot 1 with the key, then the other columns from slot 2. This matches the
    // placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
    // Passing 1 shifts every insert slot by one: Read goes to slot 2, EndDate to 3, and
    // IsAssignmentDocumentUpload to 13, the last of the thirteen placeholders.
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      AssignmentList_Table model, int start) {
    // Uses slots start+1 to start+12. With start 0 they fit the placeholders of
    // getInsertStatementQuery, which leaves IdVal to AUTOINCREMENT.
    sqLiteStatement.bindLong(start + 1, model.getRead());
    // bindStringOrNull binds SQL NULL when a getter returns null, so absent text is stored as NULL
    // rather than an empty string.
    sqLiteStatement.bindStringOrNull(start + 2, model.getEndDate());
    sqLiteStatement.bindStringOrNull(start + 3, model.getSubjectName());
    sqLiteStatement.bindStringOrNull(start + 4, model.getAssignmentId());
    sqLiteStatement.bindStringOrNull(start + 5, model.getStartDate());
    sqLiteStatement.bindStringOrNull(start + 6, model.getCreatedUserName());
    sqLiteStatement.bindStringOrNull(start + 7, model.getUserId());
    sqLiteStatement.bindStringOrNull(start + 8, model.getRemark());
    sqLiteStatement.bindStringOrNull(start + 9, model.getTitle());
    sqLiteStatement.bindStringOrNull(start + 10, model.getAttachmentCount());
    sqLiteStatement.bindStringOrNull(start + 11, model.getBatchId());
    // SQLite has no boolean type; true becomes 1 and false 0, matching the == 1 test in
    // loadFromCursor.
    sqLiteStatement.bindLong(start + 12, model.isAssignmentDocumentUpload() ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      AssignmentList_Table model) {
    // Slots 1 to 13 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindLong(1, model.IdVal);
    // Same column order as the insert binds, but at fixed slots 2 to 13 because slot 1 holds
    // IdVal.
    sqLiteStatement.bindLong(2, model.getRead());
    sqLiteStatement.bindStringOrNull(3, model.getEndDate());
    sqLiteStatement.bindStringOrNull(4, model.getSubjectName());
    sqLiteStatement.bindStringOrNull(5, model.getAssignmentId());
    sqLiteStatement.bindStringOrNull(6, model.getStartDate());
    sqLiteStatement.bindStringOrNull(7, model.getCreatedUserName());
    sqLiteStatement.bindStringOrNull(8, model.getUserId());
    sqLiteStatement.bindStringOrNull(9, model.getRemark());
    sqLiteStatement.bindStringOrNull(10, model.getTitle());
    sqLiteStatement.bindStringOrNull(11, model.getAttachmentCount());
    sqLiteStatement.bindStringOrNull(12, model.getBatchId());
    sqLiteStatement.bindLong(13, model.isAssignmentDocumentUpload() ? 1 : 0);
    // The key is bound twice, in SET and in WHERE, so an update rewrites IdVal to its own value
    // and never moves the row.
    sqLiteStatement.bindLong(14, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      AssignmentList_Table model) {
    // Only the key identifies the row to delete; other fields of the model are ignored.
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      AssignmentList_Table model) {
    // Keys carry backticks like the column names in the query strings.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      AssignmentList_Table model) {
    // ContentValues path for the same twelve non-key columns; order here does not matter since
    // values are matched by name.
    contentValues.put("`Read`", model.getRead());
    contentValues.put("`EndDate`", model.getEndDate());
    contentValues.put("`SubjectName`", model.getSubjectName());
    contentValues.put("`AssignmentId`", model.getAssignmentId());
    contentValues.put("`StartDate`", model.getStartDate());
    contentValues.put("`CreatedUserName`", model.getCreatedUserName());
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`Remark`", model.getRemark());
    contentValues.put("`Title`", model.getTitle());
    contentValues.put("`AttachmentCount`", model.getAttachmentCount());
    contentValues.put("`BatchId`", model.getBatchId());
    // Stored as 1 or 0, as in the statement binds.
    contentValues.put("`IsAssignmentDocumentUpload`", model.isAssignmentDocumentUpload() ? 1 : 0);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignmentList_Table model) {
    // Missing or NULL columns fall back to defaults instead of throwing.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    // getIntOrDefault yields 0 for a NULL or missing column, so such a row reads as Read 0.
    model.setRead(cursor.getIntOrDefault("Read"));
    model.setEndDate(cursor.getStringOrDefault("EndDate"));
    model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setStartDate(cursor.getStringOrDefault("StartDate"));
    model.setCreatedUserName(cursor.getStringOrDefault("CreatedUserName"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    // Only a stored 1 gives true; 0, NULL, a missing column or any other number such as 2 gives
    // false.
    model.setAssignmentDocumentUpload(cursor.getIntOrDefault("IsAssignmentDocumentUpload") == 1);
  }

  @Override
  public final boolean exists(AssignmentList_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the row was never inserted. The count query is then skipped and the
    // row is reported as absent.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AssignmentList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds WHERE IdVal equals the model's key; exists uses it, so two rows with equal
   * AssignmentId, UserId and BatchId are still distinct.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignmentList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps a table already on the device as it is, so editing this column list does
    // not change that table's layout.
    return "CREATE TABLE IF NOT EXISTS `AssignmentList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `EndDate` TEXT, `SubjectName` TEXT, `AssignmentId` TEXT, `StartDate` TEXT, `CreatedUserName` TEXT, `UserId` TEXT, `Remark` TEXT, `Title` TEXT, `AttachmentCount` TEXT, `BatchId` TEXT, `IsAssignmentDocumentUpload` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key alone, bound by bindToDeleteStatement in slot 1.
    return "DELETE FROM `AssignmentList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Twelve placeholders for the twelve non-key columns, filled by bindToInsertStatement with
    // start 0; SQLite then picks IdVal.
    return "INSERT INTO `AssignmentList_Table`(`Read`,`EndDate`,`SubjectName`,`AssignmentId`,`StartDate`,`CreatedUserName`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`BatchId`,`IsAssignmentDocumentUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders: thirteen for SET and one for WHERE, bound by bindToUpdateStatement in
    // that order.
    return "UPDATE `AssignmentList_Table` SET `IdVal`=?,`Read`=?,`EndDate`=?,`SubjectName`=?,`AssignmentId`=?,`StartDate`=?,`CreatedUserName`=?,`UserId`=?,`Remark`=?,`Title`=?,`AttachmentCount`=?,`BatchId`=?,`IsAssignmentDocumentUpload`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the insert query, this one names IdVal, so the caller supplies the key through
    // bindToStatement; it has thirteen placeholders in all.
    return "INSERT INTO `AssignmentList_Table`(`IdVal`,`Read`,`EndDate`,`SubjectName`,`AssignmentId`,`StartDate`,`CreatedUserName`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`BatchId`,`IsAssignmentDocumentUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<AssignmentList_Table> createSingleModelSaver() {
    // This saver works through getAutoIncrementingId and updateAutoIncrement above to handle the
    // generated key.
    return new AutoIncrementModelSaver<AssignmentList_Table>();
  }
}

/*
 * Turns HomeworkAttachments_Table objects into rows of one SQLite table and back. The Property
 * constants name the columns for typed queries. The bind methods fill the placeholders of the SQL
 * strings returned near the end, and loadFromCursor reads a row back into a model. Saving goes
 * through AutoIncrementModelSaver, which asks exists whether to insert or update and hands the new
 * row id to updateAutoIncrement. Slot numbers in each bind method follow the column order of their
 * matching statement. A new column therefore means editing the constants, ALL_COLUMN_PROPERTIES,
 * getProperty, every bind method, loadFromCursor and the SQL strings together.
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
 * DBFlow adapter for HomeworkAttachments_Table. The column literals below must match the model's
 * field names. The table is created with IF NOT EXISTS, so a changed schema is not applied to a
 * table that already exists.
 */
public final class HomeworkAttachments_Table_Table extends ModelAdapter<HomeworkAttachments_Table> {
  /**
   * Each constant holds the bare column name, and that name must equal both the model field and
   * the column in getCreationQuery. Callers use these constants to build conditions such as
   * ClassworkId.eq(value).
   */
  public static final Property<Integer> IdVal = new Property<Integer>(HomeworkAttachments_Table.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(HomeworkAttachments_Table.class, "UserId");

  public static final Property<String> DownloadPath = new Property<String>(HomeworkAttachments_Table.class, "DownloadPath");

  public static final Property<String> ClassworkId = new Property<String>(HomeworkAttachments_Table.class, "ClassworkId");

  public static final Property<String> FileName = new Property<String>(HomeworkAttachments_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<String>(HomeworkAttachments_Table.class, "FilePath");

  /**
   * This array follows the column order of getCreationQuery and getCompiledStatementQuery. A new
   * Property has to be added here as well, or it is left out of the full column list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,DownloadPath,ClassworkId,FileName,FilePath};

  public HomeworkAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HomeworkAttachments_Table> getModelClass() {
    return HomeworkAttachments_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final HomeworkAttachments_Table newInstance() {
    return new HomeworkAttachments_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "FileName" and "`FileName`" reach the same
    // case. Any name not listed here throws, including a column of another table.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`UserId`":
        return UserId;
      case "`DownloadPath`":
        return DownloadPath;
      case "`ClassworkId`":
        return ClassworkId;
      case "`FileName`":
        return FileName;
      case "`FilePath`":
        return FilePath;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(HomeworkAttachments_Table model, Number id) {
    // DBFlow calls this after an insert with the row id SQLite assigned. intValue keeps only the
    // low 32 bits, so an id above 2147483647 would not survive in the int field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(HomeworkAttachments_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`HomeworkAttachments_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      HomeworkAttachments_Table model) {
    // Slot 1 carries the key. The shared insert binder, started at offset 1, then fills slots 2 to
    // 6, which gives the six placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      HomeworkAttachments_Table model, int start) {
    // Values come through the model's getters, and a null result is bound as SQL NULL. With start
    // 0 these fill slots 1 to 5 of getInsertStatementQuery, which leaves IdVal for AUTOINCREMENT
    // to choose.
    sqLiteStatement.bindStringOrNull(start + 1, model.getUserId());
    sqLiteStatement.bindStringOrNull(start + 2, model.getDownloadPath());
    sqLiteStatement.bindStringOrNull(start + 3, model.getClassworkId());
    sqLiteStatement.bindStringOrNull(start + 4, model.getFileName());
    sqLiteStatement.bindStringOrNull(start + 5, model.getFilePath());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      HomeworkAttachments_Table model) {
    // The key is bound twice. Slot 1 rewrites IdVal to its own value in the SET list, and slot 7
    // selects the row. A model with IdVal 5 therefore runs SET IdVal=5, ... WHERE IdVal=5.
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindStringOrNull(2, model.getUserId());
    sqLiteStatement.bindStringOrNull(3, model.getDownloadPath());
    sqLiteStatement.bindStringOrNull(4, model.getClassworkId());
    sqLiteStatement.bindStringOrNull(5, model.getFileName());
    sqLiteStatement.bindStringOrNull(6, model.getFilePath());
    sqLiteStatement.bindLong(7, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      HomeworkAttachments_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      HomeworkAttachments_Table model) {
    // Unlike bindToInsertValues, this also writes the key, so the values it builds name an
    // existing row id.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      HomeworkAttachments_Table model) {
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`DownloadPath`", model.getDownloadPath());
    contentValues.put("`ClassworkId`", model.getClassworkId());
    contentValues.put("`FileName`", model.getFileName());
    contentValues.put("`FilePath`", model.getFilePath());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HomeworkAttachments_Table model) {
    // Columns are looked up by name, so their order in the cursor does not matter. A missing or
    // NULL column gives 0 for IdVal and null for the text fields.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
  }

  @Override
  public final boolean exists(HomeworkAttachments_Table model, DatabaseWrapper wrapper) {
    // A model that was never saved keeps IdVal 0. The && then answers false without running a
    // query, so the saver inserts. A positive IdVal still needs the count query, because that row
    // may have been deleted since.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(HomeworkAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HomeworkAttachments_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only the key is matched, so changing UserId, FileName or any other column never changes
    // which row an update or delete reaches.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IdVal is the only key, so nothing prevents two rows with the same ClassworkId and FileName.
    return "CREATE TABLE IF NOT EXISTS `HomeworkAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `ClassworkId` TEXT, `FileName` TEXT, `FilePath` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HomeworkAttachments_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `HomeworkAttachments_Table`(`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HomeworkAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`ClassworkId`=?,`FileName`=?,`FilePath`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HomeworkAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<HomeworkAttachments_Table> createSingleModelSaver() {
    // This saver inserts without the key and then stores the generated id through
    // updateAutoIncrement. Later saves and deletes of the same object can then find its row.
    return new AutoIncrementModelSaver<HomeworkAttachments_Table>();
  }
}

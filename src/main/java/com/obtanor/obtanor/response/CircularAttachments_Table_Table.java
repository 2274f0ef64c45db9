/*
 * Maps the attachment model CircularAttachments_Table to a SQLite table of the same name for
 * DBFlow, keyed by an auto-increment IdVal. The get...Query methods supply the SQL, and the bind
 * methods fill its placeholders, numbering slots in each query's column order. loadFromCursor
 * copies a row back into the model's package-private fields. The saver from createSingleModelSaver
 * links inserts to the key through getAutoIncrementingId and updateAutoIncrement.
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
 * DBFlow adapter for CircularAttachments_Table; IdVal is the key.
 */
public final class CircularAttachments_Table_Table extends ModelAdapter<CircularAttachments_Table> {
  /**
   * Key column. A model not yet inserted holds 0 here.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(CircularAttachments_Table.class, "IdVal");

  public static final Property<String> CircularId = new Property<String>(CircularAttachments_Table.class, "CircularId");

  public static final Property<String> UserId = new Property<String>(CircularAttachments_Table.class, "UserId");

  public static final Property<String> FileName = new Property<String>(CircularAttachments_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<String>(CircularAttachments_Table.class, "FilePath");

  public static final Property<String> DownloadPath = new Property<String>(CircularAttachments_Table.class, "DownloadPath");

  /**
   * Same column order as getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,CircularId,UserId,FileName,FilePath,DownloadPath};

  public CircularAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CircularAttachments_Table> getModelClass() {
    return CircularAttachments_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final CircularAttachments_Table newInstance() {
    return new CircularAttachments_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "FileName" and "`FileName`" both match. Any other name throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`CircularId`":
        return CircularId;
      case "`UserId`":
        return UserId;
      case "`FileName`":
        return FileName;
      case "`FilePath`":
        return FilePath;
      case "`DownloadPath`":
        return DownloadPath;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CircularAttachments_Table model, Number id) {
    // Stores the key SQLite generated, so later updates and deletes of this model address its row.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(CircularAttachments_Table model) {
    // Returns the int boxed as a Number. A value of 0 marks a model never inserted.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`CircularAttachments_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, CircularAttachments_Table model) {
    // Example layout: IdVal goes to slot 1, CircularId to 2, UserId to 3, FileName to 4, FilePath
    // to 5 and DownloadPath to 6. This is the placeholder order of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, CircularAttachments_Table model, int start) {
    // With start 0, the five text columns take slots 1 to 5 of getInsertStatementQuery. A null
    // field binds as SQL NULL rather than an empty string.
    sqLiteStatement.bindStringOrNull(start + 1, model.CircularId);
    sqLiteStatement.bindStringOrNull(start + 2, model.UserId);
    sqLiteStatement.bindStringOrNull(start + 3, model.FileName);
    sqLiteStatement.bindStringOrNull(start + 4, model.FilePath);
    sqLiteStatement.bindStringOrNull(start + 5, model.DownloadPath);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, CircularAttachments_Table model) {
    // Uses seven slots: IdVal and the five text columns for SET, then IdVal again at slot 7 for
    // WHERE.
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindStringOrNull(2, model.CircularId);
    sqLiteStatement.bindStringOrNull(3, model.UserId);
    sqLiteStatement.bindStringOrNull(4, model.FileName);
    sqLiteStatement.bindStringOrNull(5, model.FilePath);
    sqLiteStatement.bindStringOrNull(6, model.DownloadPath);
    sqLiteStatement.bindLong(7, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, CircularAttachments_Table model) {
    // Only the key is needed, bound to the single placeholder of getDeleteStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, CircularAttachments_Table model) {
    // Includes IdVal, which bindToInsertValues leaves out.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, CircularAttachments_Table model) {
    contentValues.put("`CircularId`", model.CircularId);
    contentValues.put("`UserId`", model.UserId);
    contentValues.put("`FileName`", model.FileName);
    contentValues.put("`FilePath`", model.FilePath);
    contentValues.put("`DownloadPath`", model.DownloadPath);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CircularAttachments_Table model) {
    // Missing or NULL columns fall back to defaults, 0 for IdVal, instead of throwing.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.CircularId = cursor.getStringOrDefault("CircularId");
    model.UserId = cursor.getStringOrDefault("UserId");
    model.FileName = cursor.getStringOrDefault("FileName");
    model.FilePath = cursor.getStringOrDefault("FilePath");
    model.DownloadPath = cursor.getStringOrDefault("DownloadPath");
  }

  @Override
  public final boolean exists(CircularAttachments_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or less short-circuits to false without querying. Otherwise the method counts the
    // rows with the same IdVal.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(CircularAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CircularAttachments_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is IdVal alone, so one comparison identifies the row.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Only IdVal is a key. Several rows may share a CircularId and UserId, one per attachment. IF
    // NOT EXISTS keeps an existing table unchanged.
    return "CREATE TABLE IF NOT EXISTS `CircularAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `CircularId` TEXT, `UserId` TEXT, `FileName` TEXT, `FilePath` TEXT, `DownloadPath` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CircularAttachments_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is omitted, so AUTOINCREMENT assigns a key larger than any used before.
    return "INSERT INTO `CircularAttachments_Table`(`CircularId`,`UserId`,`FileName`,`FilePath`,`DownloadPath`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Rewrites every column of the row found by the model's IdVal, the key included, with the same
    // value.
    return "UPDATE `CircularAttachments_Table` SET `IdVal`=?,`CircularId`=?,`UserId`=?,`FileName`=?,`FilePath`=?,`DownloadPath`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Inserts with an explicit IdVal, in the slot order of bindToStatement.
    return "INSERT INTO `CircularAttachments_Table`(`IdVal`,`CircularId`,`UserId`,`FileName`,`FilePath`,`DownloadPath`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<CircularAttachments_Table> createSingleModelSaver() {
    // On insert, this saver picks the statement with or without IdVal according to whether the key
    // is above 0. It then writes the new key back through updateAutoIncrement.
    return new AutoIncrementModelSaver<CircularAttachments_Table>();
  }
}

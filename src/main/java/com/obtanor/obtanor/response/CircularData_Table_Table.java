/*
 * Maps CircularData_Table objects to rows of one SQLite table for DBFlow. The static Property
 * constants name each column for typed queries, and getProperty turns a column name back into one
 * of them. Writes use four SQL strings: the compiled insert that includes the key, the plain
 * insert that lets SQLite pick the key, the update and the delete. Each string is paired with a
 * bind method whose slot numbers must follow that string's placeholder order. Rows come back into
 * objects through loadFromCursor. The saver from createSingleModelSaver reads and writes the key
 * through getAutoIncrementingId and updateAutoIncrement.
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
 * DBFlow adapter for CircularData_Table. The same CircularId is cached once per user and batch,
 * so IdVal is the key. batchId is a number, matched by CircularData_Table_Table.batchId (Long).
 */
public final class CircularData_Table_Table extends ModelAdapter<CircularData_Table> {
  /**
   * The key column. getPrimaryConditionClause matches on it, and the update and delete statements
   * use it in their WHERE clauses.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(CircularData_Table.class, "IdVal");

  public static final Property<Integer> Read = new Property<Integer>(CircularData_Table.class, "Read");

  /**
   * CircularId and UserId are plain TEXT columns with no unique constraint, so inserting the same
   * pair twice through the plain insert gives two rows with different IdVal values.
   */
  public static final Property<String> CircularId = new Property<String>(CircularData_Table.class, "CircularId");

  public static final Property<String> UserId = new Property<String>(CircularData_Table.class, "UserId");

  /**
   * The only column typed Long. loadFromCursor reads it with an explicit index check rather than a
   * getXOrDefault helper.
   */
  public static final Property<Long> batchId = new Property<Long>(CircularData_Table.class, "batchId");

  public static final Property<String> Title = new Property<String>(CircularData_Table.class, "Title");

  public static final Property<String> Remark = new Property<String>(CircularData_Table.class, "Remark");

  public static final Property<String> StartDate = new Property<String>(CircularData_Table.class, "StartDate");

  public static final Property<String> CreatedUserName = new Property<String>(CircularData_Table.class, "CreatedUserName");

  public static final Property<String> HighlightColor = new Property<String>(CircularData_Table.class, "HighlightColor");

  /**
   * Stored as TEXT even though it holds a count, so any numeric comparison must parse the value
   * first.
   */
  public static final Property<String> AttachmentCount = new Property<String>(CircularData_Table.class, "AttachmentCount");

  public static final Property<String> CircularType = new Property<String>(CircularData_Table.class, "CircularType");

  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Read,CircularId,UserId,batchId,Title,Remark,StartDate,CreatedUserName,HighlightColor,AttachmentCount,CircularType};

  /**
   * The definition passed in is the database that owns this table. DatabaseHost_URL_Table passes
   * itself when it registers this adapter.
   */
  public CircularData_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CircularData_Table> getModelClass() {
    return CircularData_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array itself, so a caller that writes into it changes the column
    // list for every later use.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final CircularData_Table newInstance() {
    // An empty model holding only field defaults. Its fields are set afterwards, for example by
    // loadFromCursor.
    return new CircularData_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "IdVal" and "`IdVal`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // A Java string switch compares with equals, so matching is case-sensitive: "idval" is quoted
    // to "`idval`" and falls through to the default branch.
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`Read`":
        return Read;
      case "`CircularId`":
        return CircularId;
      case "`UserId`":
        return UserId;
      case "`batchId`":
        return batchId;
      case "`Title`":
        return Title;
      case "`Remark`":
        return Remark;
      case "`StartDate`":
        return StartDate;
      case "`CreatedUserName`":
        return CreatedUserName;
      case "`HighlightColor`":
        return HighlightColor;
      case "`AttachmentCount`":
        return AttachmentCount;
      case "`CircularType`":
        return CircularType;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * intValue keeps only the low 32 bits, so a generated key above Integer.MAX_VALUE would wrap to
   * a negative number here.
   */
  @Override
  public final void updateAutoIncrement(CircularData_Table model, Number id) {
    // Writes the key SQLite generated on insert back into the model.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(CircularData_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned unquoted, unlike getTableName and the column names in the SQL strings.
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    // The backticks let the name go straight into SQL. The same quoted form appears in each query
    // string below.
    return "`CircularData_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      CircularData_Table model) {
    // Fills slot 1 with the key, then the other columns from slot 2. This matches the
    // placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.IdVal);
    // With start 1, Read goes to slot 2 and CircularType to slot 12, the last of the twelve
    // placeholders.
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      CircularData_Table model, int start) {
    // Uses slots start+1 to start+11. With start 0 they fit the placeholders of
    // getInsertStatementQuery, which leaves IdVal to AUTOINCREMENT.
    sqLiteStatement.bindLong(start + 1, model.Read);
    // bindStringOrNull binds SQL NULL when the field is null, so an unset text column is stored as
    // NULL rather than as a string.
    sqLiteStatement.bindStringOrNull(start + 2, model.CircularId);
    sqLiteStatement.bindStringOrNull(start + 3, model.UserId);
    // Bound with bindLong, like Read and the key. These three numeric columns are the only ones
    // that do not use bindStringOrNull.
    sqLiteStatement.bindLong(start + 4, model.batchId);
    sqLiteStatement.bindStringOrNull(start + 5, model.Title);
    sqLiteStatement.bindStringOrNull(start + 6, model.Remark);
    sqLiteStatement.bindStringOrNull(start + 7, model.StartDate);
    sqLiteStatement.bindStringOrNull(start + 8, model.CreatedUserName);
    sqLiteStatement.bindStringOrNull(start + 9, model.HighlightColor);
    sqLiteStatement.bindStringOrNull(start + 10, model.AttachmentCount);
    sqLiteStatement.bindStringOrNull(start + 11, model.CircularType);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      CircularData_Table model) {
    // Slots 1 to 12 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindLong(2, model.Read);
    sqLiteStatement.bindStringOrNull(3, model.CircularId);
    sqLiteStatement.bindStringOrNull(4, model.UserId);
    sqLiteStatement.bindLong(5, model.batchId);
    sqLiteStatement.bindStringOrNull(6, model.Title);
    sqLiteStatement.bindStringOrNull(7, model.Remark);
    sqLiteStatement.bindStringOrNull(8, model.StartDate);
    sqLiteStatement.bindStringOrNull(9, model.CreatedUserName);
    sqLiteStatement.bindStringOrNull(10, model.HighlightColor);
    sqLiteStatement.bindStringOrNull(11, model.AttachmentCount);
    sqLiteStatement.bindStringOrNull(12, model.CircularType);
    // Slot 13 feeds WHERE `IdVal`=?. Because slot 1 binds the same value, an update never changes
    // a row's key.
    sqLiteStatement.bindLong(13, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      CircularData_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery, so only the row whose key equals
    // model.IdVal is removed.
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      CircularData_Table model) {
    // Unlike bindToInsertValues, this includes the key, so the values name one exact row. The call
    // below adds the other eleven columns.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      CircularData_Table model) {
    // The keys carry backticks, like the SQL strings. There is no IdVal entry here, so an insert
    // built from these values gets its key from SQLite.
    contentValues.put("`Read`", model.Read);
    contentValues.put("`CircularId`", model.CircularId);
    contentValues.put("`UserId`", model.UserId);
    contentValues.put("`batchId`", model.batchId);
    contentValues.put("`Title`", model.Title);
    contentValues.put("`Remark`", model.Remark);
    contentValues.put("`StartDate`", model.StartDate);
    contentValues.put("`CreatedUserName`", model.CreatedUserName);
    contentValues.put("`HighlightColor`", model.HighlightColor);
    contentValues.put("`AttachmentCount`", model.AttachmentCount);
    contentValues.put("`CircularType`", model.CircularType);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CircularData_Table model) {
    // Missing or NULL columns fall back to defaults instead of throwing.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.Read = cursor.getIntOrDefault("Read");
    model.CircularId = cursor.getStringOrDefault("CircularId");
    model.UserId = cursor.getStringOrDefault("UserId");
    // Looked up by index because -1 means the cursor has no batchId column, for example when a
    // query selected only some columns. Both that case and an SQL NULL give 0.
    int indexbatchId = cursor.getColumnIndex("batchId");
    model.batchId = indexbatchId != -1 && !cursor.isNull(indexbatchId) ? cursor.getLong(indexbatchId) : 0;
    model.Title = cursor.getStringOrDefault("Title");
    model.Remark = cursor.getStringOrDefault("Remark");
    model.StartDate = cursor.getStringOrDefault("StartDate");
    model.CreatedUserName = cursor.getStringOrDefault("CreatedUserName");
    model.HighlightColor = cursor.getStringOrDefault("HighlightColor");
    model.AttachmentCount = cursor.getStringOrDefault("AttachmentCount");
    model.CircularType = cursor.getStringOrDefault("CircularType");
  }

  /**
   * Uses the WHERE from getPrimaryConditionClause, so only the key is checked. A row with
   * identical other columns but a different IdVal does not count.
   */
  @Override
  public final boolean exists(CircularData_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the row was never inserted. The count query is then skipped and the
    // row is reported as absent.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(CircularData_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CircularData_Table model) {
    // A new group on each call, holding one condition: `IdVal` equal to the model's key. For
    // example, IdVal 7 gives WHERE `IdVal`=7.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // With IF NOT EXISTS, this runs without error on a file that already has the table, but it
    // leaves that table's old column list unchanged. Because of AUTOINCREMENT, SQLite does not
    // reuse the key of a deleted row.
    return "CREATE TABLE IF NOT EXISTS `CircularData_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `CircularId` TEXT, `UserId` TEXT, `batchId` INTEGER, `Title` TEXT, `Remark` TEXT, `StartDate` TEXT, `CreatedUserName` TEXT, `HighlightColor` TEXT, `AttachmentCount` TEXT, `CircularType` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CircularData_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eleven placeholders in the order bindToInsertStatement fills them with start 0: Read first,
    // CircularType last.
    return "INSERT INTO `CircularData_Table`(`Read`,`CircularId`,`UserId`,`batchId`,`Title`,`Remark`,`StartDate`,`CreatedUserName`,`HighlightColor`,`AttachmentCount`,`CircularType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Thirteen placeholders: twelve for the SET list in column order and one for WHERE.
    // bindToUpdateStatement fills them.
    return "UPDATE `CircularData_Table` SET `IdVal`=?,`Read`=?,`CircularId`=?,`UserId`=?,`batchId`=?,`Title`=?,`Remark`=?,`StartDate`=?,`CreatedUserName`=?,`HighlightColor`=?,`AttachmentCount`=?,`CircularType`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twelve placeholders with IdVal first, filled by bindToStatement. A row inserted this way
    // takes its key from the model instead of from SQLite.
    return "INSERT INTO `CircularData_Table`(`IdVal`,`Read`,`CircularId`,`UserId`,`batchId`,`Title`,`Remark`,`StartDate`,`CreatedUserName`,`HighlightColor`,`AttachmentCount`,`CircularType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<CircularData_Table> createSingleModelSaver() {
    // This saver works through getAutoIncrementingId and updateAutoIncrement above to handle the
    // generated key.
    return new AutoIncrementModelSaver<CircularData_Table>();
  }
}

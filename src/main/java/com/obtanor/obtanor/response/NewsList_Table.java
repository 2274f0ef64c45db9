/*
 * Turns NewsList objects into rows of the NewsList table and back, one news id per row for a user,
 * org and batch. The bind methods fill the placeholders of the SQL strings near the end, and
 * loadFromCursor reads a row back into the model's fields. AutoIncrementModelSaver decides between
 * insert and update through exists and records new ids through updateAutoIncrement. The model
 * fields are read and written directly, not through accessors, so this adapter must stay in the
 * model's package and follow any rename of a field.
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
 * DBFlow adapter for NewsList. idVal is the key.
 */
public final class NewsList_Table extends ModelAdapter<NewsList> {
  /**
   * The key column is spelled idVal with a lower-case i here, unlike the IdVal of other tables.
   * Every literal in this class uses that spelling.
   */
  public static final Property<Integer> idVal = new Property<Integer>(NewsList.class, "idVal");

  public static final Property<String> NewsId = new Property<String>(NewsList.class, "NewsId");

  public static final Property<String> OrgGroupBatchId = new Property<String>(NewsList.class, "OrgGroupBatchId");

  public static final Property<String> OrgId = new Property<String>(NewsList.class, "OrgId");

  public static final Property<String> UserId = new Property<String>(NewsList.class, "UserId");

  /**
   * This array follows the column order of the CREATE and compiled INSERT statements. A new
   * Property must be listed here too.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,NewsId,OrgGroupBatchId,OrgId,UserId};

  public NewsList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NewsList> getModelClass() {
    return NewsList.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final NewsList newInstance() {
    return new NewsList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "idVal" and "`idVal`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`":
        return idVal;
      case "`NewsId`":
        return NewsId;
      case "`OrgGroupBatchId`":
        return OrgGroupBatchId;
      case "`OrgId`":
        return OrgId;
      case "`UserId`":
        return UserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(NewsList model, Number id) {
    // DBFlow calls this after an insert with the new row id. Narrowing it to int keeps only the
    // low 32 bits of the long that SQLite can return.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(NewsList model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getTableName() {
    return "`NewsList`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      NewsList model) {
    // Fills slot 1 with the key, then the other columns from slot 2. This matches the
    // placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.idVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      NewsList model, int start) {
    // Uses slots start+1 to start+4. With start 0 they fit the placeholders of
    // getInsertStatementQuery, which leaves idVal to AUTOINCREMENT.
    sqLiteStatement.bindStringOrNull(start + 1, model.NewsId);
    sqLiteStatement.bindStringOrNull(start + 2, model.OrgGroupBatchId);
    sqLiteStatement.bindStringOrNull(start + 3, model.OrgId);
    sqLiteStatement.bindStringOrNull(start + 4, model.UserId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      NewsList model) {
    // Slots 1 to 5 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindLong(1, model.idVal);
    sqLiteStatement.bindStringOrNull(2, model.NewsId);
    sqLiteStatement.bindStringOrNull(3, model.OrgGroupBatchId);
    sqLiteStatement.bindStringOrNull(4, model.OrgId);
    sqLiteStatement.bindStringOrNull(5, model.UserId);
    sqLiteStatement.bindLong(6, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      NewsList model) {
    // This is the only placeholder of getDeleteStatementQuery, so a model whose idVal is still 0
    // deletes no row.
    sqLiteStatement.bindLong(1, model.idVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      NewsList model) {
    // Unlike bindToInsertValues, this also includes the key, so the values target the row with
    // that id.
    contentValues.put("`idVal`", model.idVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      NewsList model) {
    contentValues.put("`NewsId`", model.NewsId);
    contentValues.put("`OrgGroupBatchId`", model.OrgGroupBatchId);
    contentValues.put("`OrgId`", model.OrgId);
    contentValues.put("`UserId`", model.UserId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NewsList model) {
    // Columns are read by name. A missing or NULL value leaves idVal at 0 and the strings at null,
    // and exists then treats that model as unsaved.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.NewsId = cursor.getStringOrDefault("NewsId");
    model.OrgGroupBatchId = cursor.getStringOrDefault("OrgGroupBatchId");
    model.OrgId = cursor.getStringOrDefault("OrgId");
    model.UserId = cursor.getStringOrDefault("UserId");
  }

  @Override
  public final boolean exists(NewsList model, DatabaseWrapper wrapper) {
    // An unsaved model has idVal 0, so the && skips the count query and the saver inserts. For a
    // positive id, the query checks that the row is still present.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(NewsList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NewsList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The row is found by key alone. Two rows with the same NewsId, OrgId and UserId stay separate
    // rows.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Because of IF NOT EXISTS, a schema change here does not alter a table that already exists.
    // Since only idVal is a key, the same NewsId can be stored more than once.
    return "CREATE TABLE IF NOT EXISTS `NewsList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `NewsId` TEXT, `OrgGroupBatchId` TEXT, `OrgId` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NewsList` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `NewsList`(`NewsId`,`OrgGroupBatchId`,`OrgId`,`UserId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The key appears both in SET and in WHERE. bindToUpdateStatement binds the same idVal to
    // both, so the key itself never changes.
    return "UPDATE `NewsList` SET `idVal`=?,`NewsId`=?,`OrgGroupBatchId`=?,`OrgId`=?,`UserId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `NewsList`(`idVal`,`NewsId`,`OrgGroupBatchId`,`OrgId`,`UserId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<NewsList> createSingleModelSaver() {
    // This saver inserts through getInsertStatementQuery, then writes the generated id back into
    // the model with updateAutoIncrement.
    return new AutoIncrementModelSaver<NewsList>();
  }
}

/*
 * Converts BlogList objects to rows of the BlogList SQLite table and back for DBFlow. The Property
 * fields name the four columns for queries. The SQL strings and the bind methods share one column
 * order (idVal, BlogId, OrgGroupBatchId, OrgId), with idVal dropped from the plain insert, so any
 * change to a column must reach both. An AutoIncrementModelSaver handles saving, using exists and
 * the auto-increment methods to insert new blogs and copy SQLite's key back into idVal.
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
 * DBFlow adapter for BlogList. idVal is the key.
 */
public final class BlogList_Table extends ModelAdapter<BlogList> {
  public static final Property<Integer> idVal = new Property<Integer>(BlogList.class, "idVal");

  public static final Property<String> BlogId = new Property<String>(BlogList.class, "BlogId");

  public static final Property<String> OrgGroupBatchId = new Property<String>(BlogList.class, "OrgGroupBatchId");

  public static final Property<String> OrgId = new Property<String>(BlogList.class, "OrgId");

  /**
   * Lists the columns in the order of getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,BlogId,OrgGroupBatchId,OrgId};

  public BlogList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BlogList> getModelClass() {
    return BlogList.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final BlogList newInstance() {
    return new BlogList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "idVal" and "`idVal`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`":
        return idVal;
      case "`BlogId`":
        return BlogId;
      case "`OrgGroupBatchId`":
        return OrgGroupBatchId;
      case "`OrgId`":
        return OrgId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(BlogList model, Number id) {
    // Copies the row id SQLite gave a fresh insert into the model, narrowed to int, so later
    // updates and deletes find that row.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(BlogList model) {
    // Returns the key the saver and the statement binders use; 0 until the model is inserted or
    // loaded.
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getTableName() {
    return "`BlogList`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      BlogList model) {
    // Fills slot 1 with the key, then the other columns from slot 2. This matches the
    // placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.idVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      BlogList model, int start) {
    // Uses slots start+1 to start+3. With start 0 they fit the placeholders of
    // getInsertStatementQuery, which leaves idVal to AUTOINCREMENT.
    sqLiteStatement.bindStringOrNull(start + 1, model.BlogId);
    sqLiteStatement.bindStringOrNull(start + 2, model.OrgGroupBatchId);
    sqLiteStatement.bindStringOrNull(start + 3, model.OrgId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      BlogList model) {
    // Slots 1 to 4 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindLong(1, model.idVal);
    sqLiteStatement.bindStringOrNull(2, model.BlogId);
    sqLiteStatement.bindStringOrNull(3, model.OrgGroupBatchId);
    sqLiteStatement.bindStringOrNull(4, model.OrgId);
    // The key fills both slot 1 (SET, so it stays the same) and slot 5 (WHERE): for idVal 3,
    // BlogId "b1", OrgGroupBatchId "g" and OrgId null the slots are 3, "b1", "g", NULL, 3.
    sqLiteStatement.bindLong(5, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      BlogList model) {
    // Fills the one placeholder of getDeleteStatementQuery.
    sqLiteStatement.bindLong(1, model.idVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      BlogList model) {
    // Puts the key first, which bindToInsertValues leaves out, so these values describe an
    // existing row.
    contentValues.put("`idVal`", model.idVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      BlogList model) {
    // No key here, so an insert from these values lets SQLite assign idVal; null fields become
    // NULL.
    contentValues.put("`BlogId`", model.BlogId);
    contentValues.put("`OrgGroupBatchId`", model.OrgGroupBatchId);
    contentValues.put("`OrgId`", model.OrgId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BlogList model) {
    // Looks up each column by name; a missing or NULL idVal gives 0 and missing text gives null.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.BlogId = cursor.getStringOrDefault("BlogId");
    model.OrgGroupBatchId = cursor.getStringOrDefault("OrgGroupBatchId");
    model.OrgId = cursor.getStringOrDefault("OrgId");
  }

  @Override
  public final boolean exists(BlogList model, DatabaseWrapper wrapper) {
    // With idVal 0 or less the model was never stored, so this returns false without querying;
    // otherwise a COUNT over the key decides.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(BlogList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BlogList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on the key alone, because the creation query does not make BlogId, OrgGroupBatchId
    // or OrgId unique, so the same blog may appear in several rows.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Running this again does nothing once the table exists; AUTOINCREMENT stops SQLite from
    // giving a deleted row's id to a new one.
    return "CREATE TABLE IF NOT EXISTS `BlogList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BlogId` TEXT, `OrgGroupBatchId` TEXT, `OrgId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BlogList` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Three placeholders, filled by bindToInsertStatement with start 0; idVal comes from SQLite.
    return "INSERT INTO `BlogList`(`BlogId`,`OrgGroupBatchId`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order matches the five slots bound in bindToUpdateStatement.
    return "UPDATE `BlogList` SET `idVal`=?,`BlogId`=?,`OrgGroupBatchId`=?,`OrgId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes idVal, pairing with bindToStatement, which binds the key to slot 1.
    return "INSERT INTO `BlogList`(`idVal`,`BlogId`,`OrgGroupBatchId`,`OrgId`) VALUES (?,?,?,?)";
  }

  @Override
  public final ModelSaver<BlogList> createSingleModelSaver() {
    // A fresh saver each time; after an insert it stores the generated key through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<BlogList>();
  }
}

/*
 * Maps ActivityResponse objects to rows of the ActivityResponse SQLite table and back for DBFlow.
 * The static Property fields name the three columns for building queries. The SQL strings define
 * the statements, and the bind methods fill their placeholders in the same column order, so adding
 * or moving a column means changing the queries and the binders together. Saving goes through an
 * AutoIncrementModelSaver, which works with exists, updateAutoIncrement and the auto-increment
 * accessors, so the model's idVal follows the row SQLite assigns.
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
 * DBFlow adapter for ActivityResponse. idVal is the key.
 */
public final class ActivityResponse_Table extends ModelAdapter<ActivityResponse> {
  public static final Property<Integer> idVal = new Property<Integer>(ActivityResponse.class, "idVal");

  public static final Property<String> ActivityId = new Property<String>(ActivityResponse.class, "ActivityId");

  public static final Property<String> UserId = new Property<String>(ActivityResponse.class, "UserId");

  /**
   * Same order as the columns of getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,ActivityId,UserId};

  public ActivityResponse_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ActivityResponse> getModelClass() {
    return ActivityResponse.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final ActivityResponse newInstance() {
    return new ActivityResponse();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "idVal" and "`idVal`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`":
        return idVal;
      case "`ActivityId`":
        return ActivityId;
      case "`UserId`":
        return UserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(ActivityResponse model, Number id) {
    // Receives the row id of a fresh insert and narrows it to int, so later updates and deletes of
    // this model target the new row.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ActivityResponse model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getTableName() {
    return "`ActivityResponse`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      ActivityResponse model) {
    // Fills slot 1 with the key, then the other columns from slot 2. This matches the
    // placeholders of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.idVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      ActivityResponse model, int start) {
    // Uses slots start+1 to start+2. With start 0 they fit the placeholders of
    // getInsertStatementQuery, which leaves idVal to AUTOINCREMENT.
    sqLiteStatement.bindStringOrNull(start + 1, model.ActivityId);
    sqLiteStatement.bindStringOrNull(start + 2, model.UserId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      ActivityResponse model) {
    // Slots 1 to 3 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindLong(1, model.idVal);
    sqLiteStatement.bindStringOrNull(2, model.ActivityId);
    sqLiteStatement.bindStringOrNull(3, model.UserId);
    // Slot 1 rewrites idVal with its own value, so the key never changes, and slot 4 picks the
    // row: for idVal 7, ActivityId "a" and UserId null the slots are 7, "a", NULL, 7.
    sqLiteStatement.bindLong(4, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      ActivityResponse model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    sqLiteStatement.bindLong(1, model.idVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      ActivityResponse model) {
    // Unlike bindToInsertValues, this includes the key, so these values name an existing row.
    contentValues.put("`idVal`", model.idVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      ActivityResponse model) {
    // Leaves idVal out so SQLite assigns it; null fields are stored as NULL.
    contentValues.put("`ActivityId`", model.ActivityId);
    contentValues.put("`UserId`", model.UserId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ActivityResponse model) {
    // Reads by column name, so the cursor's column order does not matter; a missing or NULL idVal
    // reads as 0 and missing text as null.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.ActivityId = cursor.getStringOrDefault("ActivityId");
    model.UserId = cursor.getStringOrDefault("UserId");
  }

  @Override
  public final boolean exists(ActivityResponse model, DatabaseWrapper wrapper) {
    // A model whose idVal is 0 or less has never been saved, so it counts as absent without a
    // query; otherwise a COUNT on its key decides.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(ActivityResponse.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ActivityResponse model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only the key identifies a row, because the creation query puts no UNIQUE constraint on
    // ActivityId or UserId and they may repeat.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op on an existing table, and AUTOINCREMENT keeps SQLite from
    // reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `ActivityResponse`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `ActivityId` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ActivityResponse` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits idVal so SQLite picks the next key; bindToInsertStatement with start 0 fills the two
    // placeholders.
    return "INSERT INTO `ActivityResponse`(`ActivityId`,`UserId`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ActivityResponse` SET `idVal`=?,`ActivityId`=?,`UserId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Writes idVal explicitly, for use with bindToStatement when the key is already known.
    return "INSERT INTO `ActivityResponse`(`idVal`,`ActivityId`,`UserId`) VALUES (?,?,?)";
  }

  @Override
  public final ModelSaver<ActivityResponse> createSingleModelSaver() {
    // A new saver for each call; it writes the generated key back through updateAutoIncrement.
    return new AutoIncrementModelSaver<ActivityResponse>();
  }
}

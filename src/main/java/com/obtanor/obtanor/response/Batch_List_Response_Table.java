/*
 * Maps Batch_List_Response to the SQLite table `Batch_List_Response` for DBFlow. The key is the
 * pair Id and userId and no column is generated, so every insert binds all six columns and the
 * same Id can be stored once for each user. Bind methods number their slots in the order of the
 * matching SQL text. loadFromCursor reads rows back into the model's package-private fields
 * directly, since the model has no setters.
 */
package com.obtanor.obtanor.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter for Batch_List_Response: one row per user and batch, which is the key.
 * active is stored as 1/0, which is how Boolean values are bound in queries.
 */
public final class Batch_List_Response_Table extends ModelAdapter<Batch_List_Response> {
  /**
   * Column objects for query building. A where clause that targets one row must compare both Id
   * and userId, as getPrimaryConditionClause does.
   */
  public static final Property<String> Id = new Property<String>(Batch_List_Response.class, "Id");

  public static final Property<String> userId = new Property<String>(Batch_List_Response.class, "userId");

  public static final Property<String> Title = new Property<String>(Batch_List_Response.class, "Title");

  public static final Property<String> FromDate = new Property<String>(Batch_List_Response.class, "FromDate");

  public static final Property<String> ToDate = new Property<String>(Batch_List_Response.class, "ToDate");

  /**
   * Typed as Boolean for queries, while getCreationQuery stores the column as INTEGER.
   */
  public static final Property<Boolean> active = new Property<Boolean>(Batch_List_Response.class, "active");

  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,userId,Title,FromDate,ToDate,active};

  public Batch_List_Response_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Batch_List_Response> getModelClass() {
    return Batch_List_Response.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Batch_List_Response newInstance() {
    return new Batch_List_Response();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quotes the name when the backticks are missing, so "active" and "`active`" both match. An
    // unknown name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Id`":
        return Id;
      case "`userId`":
        return userId;
      case "`Title`":
        return Title;
      case "`FromDate`":
        return FromDate;
      case "`ToDate`":
        return ToDate;
      case "`active`":
        return active;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`Batch_List_Response`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, Batch_List_Response model) {
    // Start 0 puts the six columns in slots 1 to 6. This matches both getInsertStatementQuery and
    // getCompiledStatementQuery, which are the same text here.
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Batch_List_Response model, int start) {
    sqLiteStatement.bindStringOrNull(start + 1, model.Id);
    sqLiteStatement.bindStringOrNull(start + 2, model.userId);
    sqLiteStatement.bindStringOrNull(start + 3, model.Title);
    sqLiteStatement.bindStringOrNull(start + 4, model.FromDate);
    sqLiteStatement.bindStringOrNull(start + 5, model.ToDate);
    // Example: active true binds 1 and false binds 0.
    sqLiteStatement.bindLong(start + 6, model.active ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Batch_List_Response model) {
    // Slots 1 to 6 fill the SET list. Slots 7 and 8 then fill WHERE `Id`=? AND `userId`=? from the
    // same model, so the key columns are set to the values they are matched by.
    bindToInsertStatement(sqLiteStatement, model, 0);
    sqLiteStatement.bindStringOrNull(7, model.Id);
    sqLiteStatement.bindStringOrNull(8, model.userId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Batch_List_Response model) {
    // Both key columns are bound in the order of getDeleteStatementQuery.
    sqLiteStatement.bindStringOrNull(1, model.Id);
    sqLiteStatement.bindStringOrNull(2, model.userId);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Batch_List_Response model) {
    // With no generated key, the values for a save are the same as the values for an insert.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Batch_List_Response model) {
    contentValues.put("`Id`", model.Id);
    contentValues.put("`userId`", model.userId);
    contentValues.put("`Title`", model.Title);
    contentValues.put("`FromDate`", model.FromDate);
    contentValues.put("`ToDate`", model.ToDate);
    contentValues.put("`active`", model.active ? 1 : 0);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Batch_List_Response model) {
    model.Id = cursor.getStringOrDefault("Id");
    model.userId = cursor.getStringOrDefault("userId");
    model.Title = cursor.getStringOrDefault("Title");
    model.FromDate = cursor.getStringOrDefault("FromDate");
    model.ToDate = cursor.getStringOrDefault("ToDate");
    // Only a stored 1 loads as true. Any other value, including a NULL that falls back to 0, loads
    // as false.
    model.active = cursor.getIntOrDefault("active") == 1;
  }

  @Override
  public final boolean exists(Batch_List_Response model, DatabaseWrapper wrapper) {
    // Unlike the auto-increment adapters, no key test guards this. The count query runs for every
    // call and matches on both Id and userId.
    return SQLite.selectCountOf()
    .from(Batch_List_Response.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Batch_List_Response model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.Id));
    clause.and(userId.eq(model.userId));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The composite PRIMARY KEY allows one row per non-null pair of Id and userId. IF NOT EXISTS
    // leaves an existing table and its schema untouched.
    return "CREATE TABLE IF NOT EXISTS `Batch_List_Response`(`Id` TEXT, `userId` TEXT, `Title` TEXT, `FromDate` TEXT, `ToDate` TEXT, `active` INTEGER, PRIMARY KEY(`Id`, `userId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Batch_List_Response` WHERE `Id`=? AND `userId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Batch_List_Response`(`Id`,`userId`,`Title`,`FromDate`,`ToDate`,`active`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has six SET placeholders followed by two WHERE placeholders, all bound by
    // bindToUpdateStatement.
    return "UPDATE `Batch_List_Response` SET `Id`=?,`userId`=?,`Title`=?,`FromDate`=?,`ToDate`=?,`active`=? WHERE `Id`=? AND `userId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as getInsertStatementQuery, since the database generates no column that could be
    // left out.
    return "INSERT INTO `Batch_List_Response`(`Id`,`userId`,`Title`,`FromDate`,`ToDate`,`active`) VALUES (?,?,?,?,?,?)";
  }
}

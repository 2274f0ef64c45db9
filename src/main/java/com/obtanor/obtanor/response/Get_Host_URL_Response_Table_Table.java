/*
 * Translates Get_Host_URL_Response_Table objects to and from SQLite rows for DBFlow, storing an
 * API host URL per org group together with a current-user flag. The key comes from the model, not
 * from SQLite, so the insert and the compiled statement bind the same three columns and there is
 * no generated id to write back. Every bind method goes through the model's accessors. The flag
 * becomes an integer when written and a boolean again when loaded.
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
 * DBFlow adapter for Get_Host_URL_Response_Table. OrgGroupId is the key, as the model's
 * @PrimaryKey says: one host row per org group. IsCurrentUser is stored as 1/0.
 */
public final class Get_Host_URL_Response_Table_Table extends ModelAdapter<Get_Host_URL_Response_Table> {
  public static final Property<String> OrgGroupId = new Property<String>(Get_Host_URL_Response_Table.class, "OrgGroupId");

  /**
   * Typed Boolean for queries, while the column itself is INTEGER holding 1 or 0.
   */
  public static final Property<Boolean> IsCurrentUser = new Property<Boolean>(Get_Host_URL_Response_Table.class, "IsCurrentUser");

  public static final Property<String> apihosturl = new Property<String>(Get_Host_URL_Response_Table.class, "apihosturl");

  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{OrgGroupId,IsCurrentUser,apihosturl};

  public Get_Host_URL_Response_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Get_Host_URL_Response_Table> getModelClass() {
    return Get_Host_URL_Response_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Get_Host_URL_Response_Table newInstance() {
    return new Get_Host_URL_Response_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "OrgGroupId" and "`OrgGroupId`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`OrgGroupId`":
        return OrgGroupId;
      case "`IsCurrentUser`":
        return IsCurrentUser;
      case "`apihosturl`":
        return apihosturl;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    return "`Get_Host_URL_Response_Table`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      Get_Host_URL_Response_Table model) {
    // The insert already lists every column, the key included.
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      Get_Host_URL_Response_Table model, int start) {
    // Slot order follows the column list of getInsertStatementQuery: key, flag, URL.
    sqLiteStatement.bindStringOrNull(start + 1, model.getOrgGroupId());
    // true becomes 1 and false becomes 0, the encoding that loadFromCursor reverses.
    sqLiteStatement.bindLong(start + 2, model.isCurrentUser() ? 1 : 0);
    sqLiteStatement.bindStringOrNull(start + 3, model.getApihosturl());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      Get_Host_URL_Response_Table model) {
    // Slots 1 to 3 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindStringOrNull(1, model.getOrgGroupId());
    sqLiteStatement.bindLong(2, model.isCurrentUser() ? 1 : 0);
    sqLiteStatement.bindStringOrNull(3, model.getApihosturl());
    // The WHERE slot takes the model's current OrgGroupId, so the row matched is the one already
    // carrying that key; with key "A", both slot 1 and slot 4 get "A".
    sqLiteStatement.bindStringOrNull(4, model.getOrgGroupId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      Get_Host_URL_Response_Table model) {
    // Deletes the single row of this org group, since OrgGroupId is the primary key.
    sqLiteStatement.bindStringOrNull(1, model.getOrgGroupId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      Get_Host_URL_Response_Table model) {
    // The key is part of the insert values here because it is not generated, so no separate key
    // put is needed.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      Get_Host_URL_Response_Table model) {
    contentValues.put("`OrgGroupId`", model.getOrgGroupId());
    contentValues.put("`IsCurrentUser`", model.isCurrentUser() ? 1 : 0);
    contentValues.put("`apihosturl`", model.getApihosturl());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Get_Host_URL_Response_Table model) {
    // Missing or NULL columns fall back to defaults instead of throwing.
    model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
    // Only a stored 1 reads as true; NULL or a missing column gives 0 and so false.
    model.setCurrentUser(cursor.getIntOrDefault("IsCurrentUser") == 1);
    model.setApihosturl(cursor.getStringOrDefault("apihosturl"));
  }

  @Override
  public final boolean exists(Get_Host_URL_Response_Table model, DatabaseWrapper wrapper) {
    // Always runs the count query, because no key value marks an unsaved row as it does in the
    // auto-increment adapters.
    return SQLite.selectCountOf()
    .from(Get_Host_URL_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Get_Host_URL_Response_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Builds the condition OrgGroupId equals the model's key, used by exists.
    clause.and(OrgGroupId.eq(model.getOrgGroupId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // OrgGroupId as TEXT PRIMARY KEY lets only one row per org group exist, so a second insert
    // with the same key fails on the unique constraint.
    return "CREATE TABLE IF NOT EXISTS `Get_Host_URL_Response_Table`(`OrgGroupId` TEXT PRIMARY KEY, `IsCurrentUser` INTEGER, `apihosturl` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Get_Host_URL_Response_Table` WHERE `OrgGroupId`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Get_Host_URL_Response_Table`(`OrgGroupId`,`IsCurrentUser`,`apihosturl`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET and WHERE both take OrgGroupId from the model, so the key is rewritten to itself.
    return "UPDATE `Get_Host_URL_Response_Table` SET `OrgGroupId`=?,`IsCurrentUser`=?,`apihosturl`=? WHERE `OrgGroupId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to the insert query, because no column is left for SQLite to generate.
    return "INSERT INTO `Get_Host_URL_Response_Table`(`OrgGroupId`,`IsCurrentUser`,`apihosturl`) VALUES (?,?,?)";
  }
}

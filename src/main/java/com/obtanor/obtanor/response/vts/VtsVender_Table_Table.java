/*
 * Converts VtsVender_Table objects to and from rows of a four-column SQLite table: the
 * auto-incremented IdVal, the user and org group ids, and the vendor name. The bind methods fill
 * the placeholders of the insert, update and delete statements in the column order of
 * getCreationQuery, and loadFromCursor reads the same columns back by name. IdVal alone identifies
 * a row; the saver stores it in the model after an insert and exists() relies on it.
 */
package com.obtanor.obtanor.response.vts;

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
 * DBFlow adapter for VtsVender_Table; IdVal is the key.
 */
public final class VtsVender_Table_Table extends ModelAdapter<VtsVender_Table> {
  public static final Property<Integer> IdVal = new Property<Integer>(VtsVender_Table.class, "IdVal");

  /**
   * Typed handles for filtering, for example UserId.eq(value); nothing in the table makes UserId
   * or OrgGroupId unique, so a lookup by them can return several rows.
   */
  public static final Property<Long> UserId = new Property<Long>(VtsVender_Table.class, "UserId");

  public static final Property<Long> OrgGroupId = new Property<Long>(VtsVender_Table.class, "OrgGroupId");

  public static final Property<String> VTSVendorName = new Property<String>(VtsVender_Table.class, "VTSVendorName");

  /**
   * Order matches getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,OrgGroupId,VTSVendorName};

  public VtsVender_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<VtsVender_Table> getModelClass() {
    return VtsVender_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final VtsVender_Table newInstance() {
    return new VtsVender_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // quoteIfNeeded has already wrapped the name in backticks, so "VTSVendorName" and
    // "`VTSVendorName`" both reach the same case.
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`UserId`":
        return UserId;
      case "`OrgGroupId`":
        return OrgGroupId;
      case "`VTSVendorName`":
        return VTSVendorName;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(VtsVender_Table model, Number id) {
    // Takes the row id returned by the insert; intValue keeps its low 32 bits.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(VtsVender_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`VtsVender_Table`";
  }

  /**
   * Fills the four placeholders of getCompiledStatementQuery: IdVal at 1, then
   * bindToInsertStatement with start 1 binds UserId at 2, OrgGroupId at 3 and VTSVendorName at 4.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, VtsVender_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  /**
   * With start 0 the three values go to indices 1 to 3, the placeholders of
   * getInsertStatementQuery. A null vendor name is bound as SQL NULL, while the two ids, being
   * primitives, are always bound as numbers.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, VtsVender_Table model, int start) {
    sqLiteStatement.bindLong(start + 1, model.UserId);
    sqLiteStatement.bindLong(start + 2, model.OrgGroupId);
    sqLiteStatement.bindStringOrNull(start + 3, model.VTSVendorName);
  }

  /**
   * IdVal appears at 1 in the SET list and again at 5 in the WHERE, so the statement updates only
   * the row whose key the model holds.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, VtsVender_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindLong(2, model.UserId);
    sqLiteStatement.bindLong(3, model.OrgGroupId);
    sqLiteStatement.bindStringOrNull(4, model.VTSVendorName);
    sqLiteStatement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, VtsVender_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, VtsVender_Table model) {
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, VtsVender_Table model) {
    contentValues.put("`UserId`", model.UserId);
    contentValues.put("`OrgGroupId`", model.OrgGroupId);
    contentValues.put("`VTSVendorName`", model.VTSVendorName);
  }

  /**
   * Absent or NULL columns fall back to 0 for the ids and null for the name rather than throwing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, VtsVender_Table model) {
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.UserId = cursor.getLongOrDefault("UserId");
    model.OrgGroupId = cursor.getLongOrDefault("OrgGroupId");
    model.VTSVendorName = cursor.getStringOrDefault("VTSVendorName");
  }

  @Override
  public final boolean exists(VtsVender_Table model, DatabaseWrapper wrapper) {
    // A key of 0, the value of a model never inserted, returns false without querying.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(VtsVender_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(VtsVender_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Columns have no NOT NULL or UNIQUE constraints, so duplicate vendor rows for one user are
    // stored as separate rows.
    return "CREATE TABLE IF NOT EXISTS `VtsVender_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `OrgGroupId` INTEGER, `VTSVendorName` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `VtsVender_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Three placeholders with IdVal left out, so SQLite assigns the key.
    return "INSERT INTO `VtsVender_Table`(`UserId`,`OrgGroupId`,`VTSVendorName`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `VtsVender_Table` SET `IdVal`=?,`UserId`=?,`OrgGroupId`=?,`VTSVendorName`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `VtsVender_Table`(`IdVal`,`UserId`,`OrgGroupId`,`VTSVendorName`) VALUES (?,?,?,?)";
  }

  @Override
  public final ModelSaver<VtsVender_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<VtsVender_Table>();
  }
}

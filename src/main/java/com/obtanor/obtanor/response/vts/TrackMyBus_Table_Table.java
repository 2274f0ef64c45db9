/*
 * Converts TrackMyBus_Table objects to and from rows of a SQLite table with eight columns: the
 * auto-incremented IdVal, four long ids, the feed URL, the display mode and the refresh time.
 * Inserts, updates and deletes go through prepared statements whose placeholder indices the bind
 * methods fill in a fixed column order, and loadFromCursor reads the same columns back by name.
 * Rows are identified only by IdVal, which the saver writes into the model after an insert. The
 * four ids and the refresh time are primitives, so they are always bound as numbers and never as
 * NULL, while the two strings may be NULL.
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
 * DBFlow adapter for TrackMyBus_Table; IdVal is the key.
 */
public final class TrackMyBus_Table_Table extends ModelAdapter<TrackMyBus_Table> {
  /**
   * Column handle for queries such as IdVal.eq(3); no column besides IdVal is constrained, so
   * several rows may share a UserId.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(TrackMyBus_Table.class, "IdVal");

  public static final Property<Long> UserId = new Property<Long>(TrackMyBus_Table.class, "UserId");

  public static final Property<Long> OrgGroupId = new Property<Long>(TrackMyBus_Table.class, "OrgGroupId");

  public static final Property<Long> OrgGroupBatchId = new Property<Long>(TrackMyBus_Table.class, "OrgGroupBatchId");

  public static final Property<Long> SourceId = new Property<Long>(TrackMyBus_Table.class, "SourceId");

  public static final Property<String> VTSUrl = new Property<String>(TrackMyBus_Table.class, "VTSUrl");

  public static final Property<String> VTSDisplayMode = new Property<String>(TrackMyBus_Table.class, "VTSDisplayMode");

  public static final Property<Integer> VTSRefreshTime = new Property<Integer>(TrackMyBus_Table.class, "VTSRefreshTime");

  /**
   * Same order as the columns in getCreationQuery and the placeholders of
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,OrgGroupId,OrgGroupBatchId,SourceId,VTSUrl,VTSDisplayMode,VTSRefreshTime};

  public TrackMyBus_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TrackMyBus_Table> getModelClass() {
    return TrackMyBus_Table.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final TrackMyBus_Table newInstance() {
    return new TrackMyBus_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Only the exact quoted names below match; any other name, including one from another table or
    // in other letter case, throws.
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`UserId`":
        return UserId;
      case "`OrgGroupId`":
        return OrgGroupId;
      case "`OrgGroupBatchId`":
        return OrgGroupBatchId;
      case "`SourceId`":
        return SourceId;
      case "`VTSUrl`":
        return VTSUrl;
      case "`VTSDisplayMode`":
        return VTSDisplayMode;
      case "`VTSRefreshTime`":
        return VTSRefreshTime;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Stores the row id from the insert; intValue keeps its low 32 bits.
   */
  @Override
  public final void updateAutoIncrement(TrackMyBus_Table model, Number id) {
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(TrackMyBus_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`TrackMyBus_Table`";
  }

  /**
   * Fills the eight placeholders of getCompiledStatementQuery: IdVal at 1, then
   * bindToInsertStatement with start 1 places UserId at 2 through VTSRefreshTime at 8.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, TrackMyBus_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  /**
   * With start 0 the seven values fill indices 1 to 7 of getInsertStatementQuery; with start 1
   * they shift to 2 to 8. The int VTSRefreshTime is widened to long by bindLong.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, TrackMyBus_Table model, int start) {
    sqLiteStatement.bindLong(start + 1, model.UserId);
    sqLiteStatement.bindLong(start + 2, model.OrgGroupId);
    sqLiteStatement.bindLong(start + 3, model.OrgGroupBatchId);
    sqLiteStatement.bindLong(start + 4, model.SourceId);
    sqLiteStatement.bindStringOrNull(start + 5, model.VTSUrl);
    sqLiteStatement.bindStringOrNull(start + 6, model.VTSDisplayMode);
    sqLiteStatement.bindLong(start + 7, model.VTSRefreshTime);
  }

  /**
   * Nine placeholders: the eight SET values with IdVal first, then IdVal again at 9 for the WHERE,
   * so the key is rewritten with its own value.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, TrackMyBus_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
    sqLiteStatement.bindLong(2, model.UserId);
    sqLiteStatement.bindLong(3, model.OrgGroupId);
    sqLiteStatement.bindLong(4, model.OrgGroupBatchId);
    sqLiteStatement.bindLong(5, model.SourceId);
    sqLiteStatement.bindStringOrNull(6, model.VTSUrl);
    sqLiteStatement.bindStringOrNull(7, model.VTSDisplayMode);
    sqLiteStatement.bindLong(8, model.VTSRefreshTime);
    sqLiteStatement.bindLong(9, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, TrackMyBus_Table model) {
    sqLiteStatement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, TrackMyBus_Table model) {
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  /**
   * Leaves IdVal out so a values-only insert lets SQLite assign it; bindToContentValues adds it
   * first for full-row writes.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, TrackMyBus_Table model) {
    contentValues.put("`UserId`", model.UserId);
    contentValues.put("`OrgGroupId`", model.OrgGroupId);
    contentValues.put("`OrgGroupBatchId`", model.OrgGroupBatchId);
    contentValues.put("`SourceId`", model.SourceId);
    contentValues.put("`VTSUrl`", model.VTSUrl);
    contentValues.put("`VTSDisplayMode`", model.VTSDisplayMode);
    contentValues.put("`VTSRefreshTime`", model.VTSRefreshTime);
  }

  /**
   * Columns that are absent or NULL fall back to the cursor defaults, 0 for the numbers and null
   * for the two strings.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, TrackMyBus_Table model) {
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.UserId = cursor.getLongOrDefault("UserId");
    model.OrgGroupId = cursor.getLongOrDefault("OrgGroupId");
    model.OrgGroupBatchId = cursor.getLongOrDefault("OrgGroupBatchId");
    model.SourceId = cursor.getLongOrDefault("SourceId");
    model.VTSUrl = cursor.getStringOrDefault("VTSUrl");
    model.VTSDisplayMode = cursor.getStringOrDefault("VTSDisplayMode");
    model.VTSRefreshTime = cursor.getIntOrDefault("VTSRefreshTime");
  }

  /**
   * The IdVal > 0 test skips the count query for a model never inserted, whose key is still 0.
   */
  @Override
  public final boolean exists(TrackMyBus_Table model, DatabaseWrapper wrapper) {
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(TrackMyBus_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TrackMyBus_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The refresh time is stored as INTEGER while the getTrackMyBus reply carries it as a String,
    // so it has to be converted to int before setVTSRefreshTime.
    return "CREATE TABLE IF NOT EXISTS `TrackMyBus_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `OrgGroupId` INTEGER, `OrgGroupBatchId` INTEGER, `SourceId` INTEGER, `VTSUrl` TEXT, `VTSDisplayMode` TEXT, `VTSRefreshTime` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TrackMyBus_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven placeholders, IdVal left out so SQLite assigns the key.
    return "INSERT INTO `TrackMyBus_Table`(`UserId`,`OrgGroupId`,`OrgGroupBatchId`,`SourceId`,`VTSUrl`,`VTSDisplayMode`,`VTSRefreshTime`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TrackMyBus_Table` SET `IdVal`=?,`UserId`=?,`OrgGroupId`=?,`OrgGroupBatchId`=?,`SourceId`=?,`VTSUrl`=?,`VTSDisplayMode`=?,`VTSRefreshTime`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TrackMyBus_Table`(`IdVal`,`UserId`,`OrgGroupId`,`OrgGroupBatchId`,`SourceId`,`VTSUrl`,`VTSDisplayMode`,`VTSRefreshTime`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<TrackMyBus_Table> createSingleModelSaver() {
    // Ties saving to the IdVal key through getAutoIncrementingId and updateAutoIncrement.
    return new AutoIncrementModelSaver<TrackMyBus_Table>();
  }
}

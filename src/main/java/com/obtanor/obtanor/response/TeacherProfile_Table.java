/*
 * Maps TeacherProfile objects to and from a SQLite table of fifteen TEXT columns through DBFlow's
 * ModelAdapter. Each column has a static Property for typed queries, and every SQL string below
 * lists the columns in one fixed order that each bind method follows slot by slot. Adding,
 * removing or moving a column therefore means changing the creation, insert, update and compiled
 * queries, the bind methods, bindToInsertValues, loadFromCursor and ALL_COLUMN_PROPERTIES
 * together. Rows are found by UserId: exists takes its WHERE from getPrimaryConditionClause, while
 * the update and delete queries repeat the same UserId test as a bound slot.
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
 * DBFlow adapter for TeacherProfile. UserId is the key, since the profile is read back by
 * UserId alone: saving a profile again replaces the user's row.
 */
public final class TeacherProfile_Table extends ModelAdapter<TeacherProfile> {
  /**
   * Key column; getPrimaryConditionClause builds its UserId.eq(...) test from this handle.
   */
  public static final Property<String> UserId = new Property<String>(TeacherProfile.class, "UserId");

  /**
   * This and the properties below are plain TEXT columns named after the model's getters; each
   * constant's column string must match the case labels in getProperty and the names in the
   * queries.
   */
  public static final Property<String> EmployeeDepartment = new Property<String>(TeacherProfile.class, "EmployeeDepartment");

  public static final Property<String> DateOfBirth = new Property<String>(TeacherProfile.class, "DateOfBirth");

  public static final Property<String> PresentAddress = new Property<String>(TeacherProfile.class, "PresentAddress");

  public static final Property<String> BloodGroup = new Property<String>(TeacherProfile.class, "BloodGroup");

  public static final Property<String> EmployeeDesignation = new Property<String>(TeacherProfile.class, "EmployeeDesignation");

  public static final Property<String> Gender = new Property<String>(TeacherProfile.class, "Gender");

  public static final Property<String> PresentContactNo = new Property<String>(TeacherProfile.class, "PresentContactNo");

  public static final Property<String> PersonalEmail = new Property<String>(TeacherProfile.class, "PersonalEmail");

  public static final Property<String> EmployeeCode = new Property<String>(TeacherProfile.class, "EmployeeCode");

  public static final Property<String> EmployeeName = new Property<String>(TeacherProfile.class, "EmployeeName");

  public static final Property<String> EmployeePhoto = new Property<String>(TeacherProfile.class, "EmployeePhoto");

  public static final Property<String> EmployeeId = new Property<String>(TeacherProfile.class, "EmployeeId");

  public static final Property<String> OrgTitle = new Property<String>(TeacherProfile.class, "OrgTitle");

  public static final Property<String> DepartmentId = new Property<String>(TeacherProfile.class, "DepartmentId");

  /**
   * Same order as the columns in getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UserId,EmployeeDepartment,DateOfBirth,PresentAddress,BloodGroup,EmployeeDesignation,Gender,PresentContactNo,PersonalEmail,EmployeeCode,EmployeeName,EmployeePhoto,EmployeeId,OrgTitle,DepartmentId};

  /**
   * The adapter has no instance fields of its own; all column data sits in the static properties.
   */
  public TeacherProfile_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TeacherProfile> getModelClass() {
    return TeacherProfile.class;
  }

  /**
   * Hands out the shared static array itself, so any change a caller makes to it is seen by every
   * other caller.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Creates the empty model that loadFromCursor fills; TeacherProfile needs an accessible
   * no-argument constructor for this.
   */
  @Override
  public final TeacherProfile newInstance() {
    return new TeacherProfile();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when absent, so "UserId" and "`UserId`" both match. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Matching is case-sensitive: "userid" becomes "`userid`", matches no case and falls to the
    // default, which throws.
    switch (columnName) {
      case "`UserId`":
        return UserId;
      case "`EmployeeDepartment`":
        return EmployeeDepartment;
      case "`DateOfBirth`":
        return DateOfBirth;
      case "`PresentAddress`":
        return PresentAddress;
      case "`BloodGroup`":
        return BloodGroup;
      case "`EmployeeDesignation`":
        return EmployeeDesignation;
      case "`Gender`":
        return Gender;
      case "`PresentContactNo`":
        return PresentContactNo;
      case "`PersonalEmail`":
        return PersonalEmail;
      case "`EmployeeCode`":
        return EmployeeCode;
      case "`EmployeeName`":
        return EmployeeName;
      case "`EmployeePhoto`":
        return EmployeePhoto;
      case "`EmployeeId`":
        return EmployeeId;
      case "`OrgTitle`":
        return OrgTitle;
      case "`DepartmentId`":
        return DepartmentId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * The backticked form here is the same one every query string and every ContentValues key below
   * uses.
   */
  @Override
  public final String getTableName() {
    return "`TeacherProfile`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      TeacherProfile model) {
    // The insert already lists every column, the key included.
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  /**
   * start shifts every slot so this binding can follow start earlier placeholders; with start 0,
   * UserId goes to slot 1 and DepartmentId to slot 15. bindStringOrNull binds SQL NULL when a
   * getter returns null.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      TeacherProfile model, int start) {
    sqLiteStatement.bindStringOrNull(start + 1, model.getUserId());
    sqLiteStatement.bindStringOrNull(start + 2, model.getEmployeeDepartment());
    sqLiteStatement.bindStringOrNull(start + 3, model.getDateOfBirth());
    sqLiteStatement.bindStringOrNull(start + 4, model.getPresentAddress());
    sqLiteStatement.bindStringOrNull(start + 5, model.getBloodGroup());
    sqLiteStatement.bindStringOrNull(start + 6, model.getEmployeeDesignation());
    sqLiteStatement.bindStringOrNull(start + 7, model.getGender());
    sqLiteStatement.bindStringOrNull(start + 8, model.getPresentContactNo());
    sqLiteStatement.bindStringOrNull(start + 9, model.getPersonalEmail());
    sqLiteStatement.bindStringOrNull(start + 10, model.getEmployeeCode());
    sqLiteStatement.bindStringOrNull(start + 11, model.getEmployeeName());
    sqLiteStatement.bindStringOrNull(start + 12, model.getEmployeePhoto());
    sqLiteStatement.bindStringOrNull(start + 13, model.getEmployeeId());
    sqLiteStatement.bindStringOrNull(start + 14, model.getOrgTitle());
    sqLiteStatement.bindStringOrNull(start + 15, model.getDepartmentId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      TeacherProfile model) {
    // Slots 1 to 15 for the SET list, then the key for the WHERE clause.
    sqLiteStatement.bindStringOrNull(1, model.getUserId());
    sqLiteStatement.bindStringOrNull(2, model.getEmployeeDepartment());
    sqLiteStatement.bindStringOrNull(3, model.getDateOfBirth());
    sqLiteStatement.bindStringOrNull(4, model.getPresentAddress());
    sqLiteStatement.bindStringOrNull(5, model.getBloodGroup());
    sqLiteStatement.bindStringOrNull(6, model.getEmployeeDesignation());
    sqLiteStatement.bindStringOrNull(7, model.getGender());
    sqLiteStatement.bindStringOrNull(8, model.getPresentContactNo());
    sqLiteStatement.bindStringOrNull(9, model.getPersonalEmail());
    sqLiteStatement.bindStringOrNull(10, model.getEmployeeCode());
    sqLiteStatement.bindStringOrNull(11, model.getEmployeeName());
    sqLiteStatement.bindStringOrNull(12, model.getEmployeePhoto());
    sqLiteStatement.bindStringOrNull(13, model.getEmployeeId());
    sqLiteStatement.bindStringOrNull(14, model.getOrgTitle());
    sqLiteStatement.bindStringOrNull(15, model.getDepartmentId());
    // Slot 16 is the WHERE key, read from the same getter as slot 1, so the update only ever
    // matches the row whose UserId already equals the value being written; UserId itself can't be
    // changed this way.
    sqLiteStatement.bindStringOrNull(16, model.getUserId());
  }

  /**
   * Fills the single placeholder of getDeleteStatementQuery; with a null UserId the SQL test
   * `UserId`=NULL is never true, so no row is deleted.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      TeacherProfile model) {
    sqLiteStatement.bindStringOrNull(1, model.getUserId());
  }

  /**
   * Same columns as bindToInsertValues, key included, because the key is a plain TEXT value and
   * not generated by the database.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues,
      TeacherProfile model) {
    bindToInsertValues(contentValues, model);
  }

  /**
   * Keys carry the backticks used in the queries; a null getter value is stored as null.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      TeacherProfile model) {
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`EmployeeDepartment`", model.getEmployeeDepartment());
    contentValues.put("`DateOfBirth`", model.getDateOfBirth());
    contentValues.put("`PresentAddress`", model.getPresentAddress());
    contentValues.put("`BloodGroup`", model.getBloodGroup());
    contentValues.put("`EmployeeDesignation`", model.getEmployeeDesignation());
    contentValues.put("`Gender`", model.getGender());
    contentValues.put("`PresentContactNo`", model.getPresentContactNo());
    contentValues.put("`PersonalEmail`", model.getPersonalEmail());
    contentValues.put("`EmployeeCode`", model.getEmployeeCode());
    contentValues.put("`EmployeeName`", model.getEmployeeName());
    contentValues.put("`EmployeePhoto`", model.getEmployeePhoto());
    contentValues.put("`EmployeeId`", model.getEmployeeId());
    contentValues.put("`OrgTitle`", model.getOrgTitle());
    contentValues.put("`DepartmentId`", model.getDepartmentId());
  }

  /**
   * Each column is looked up by name, not position, so a cursor with fewer or reordered columns
   * still loads without error.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, TeacherProfile model) {
    // Missing or NULL columns fall back to defaults instead of throwing.
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setEmployeeDepartment(cursor.getStringOrDefault("EmployeeDepartment"));
    model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));
    model.setPresentAddress(cursor.getStringOrDefault("PresentAddress"));
    model.setBloodGroup(cursor.getStringOrDefault("BloodGroup"));
    model.setEmployeeDesignation(cursor.getStringOrDefault("EmployeeDesignation"));
    model.setGender(cursor.getStringOrDefault("Gender"));
    model.setPresentContactNo(cursor.getStringOrDefault("PresentContactNo"));
    model.setPersonalEmail(cursor.getStringOrDefault("PersonalEmail"));
    model.setEmployeeCode(cursor.getStringOrDefault("EmployeeCode"));
    model.setEmployeeName(cursor.getStringOrDefault("EmployeeName"));
    model.setEmployeePhoto(cursor.getStringOrDefault("EmployeePhoto"));
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
    model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));
  }

  /**
   * Runs SELECT COUNT(*) for the model's UserId and is true when that count is above zero.
   */
  @Override
  public final boolean exists(TeacherProfile model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(TeacherProfile.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Only UserId is in the condition, so two profiles with the same UserId count as the same row
   * whatever their other fields hold.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(TeacherProfile model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UserId.eq(model.getUserId()));
    return clause;
  }

  /**
   * IF NOT EXISTS makes repeated calls harmless, but a table that already exists keeps its old
   * columns, so a column added here does not reach an existing table through this statement.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `TeacherProfile`(`UserId` TEXT PRIMARY KEY, `EmployeeDepartment` TEXT, `DateOfBirth` TEXT, `PresentAddress` TEXT, `BloodGroup` TEXT, `EmployeeDesignation` TEXT, `Gender` TEXT, `PresentContactNo` TEXT, `PersonalEmail` TEXT, `EmployeeCode` TEXT, `EmployeeName` TEXT, `EmployeePhoto` TEXT, `EmployeeId` TEXT, `OrgTitle` TEXT, `DepartmentId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TeacherProfile` WHERE `UserId`=?";
  }

  /**
   * Plain INSERT with no conflict clause, so inserting a UserId that is already stored breaks the
   * primary key and fails.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `TeacherProfile`(`UserId`,`EmployeeDepartment`,`DateOfBirth`,`PresentAddress`,`BloodGroup`,`EmployeeDesignation`,`Gender`,`PresentContactNo`,`PersonalEmail`,`EmployeeCode`,`EmployeeName`,`EmployeePhoto`,`EmployeeId`,`OrgTitle`,`DepartmentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Sixteen placeholders, matching bindToUpdateStatement's slots.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TeacherProfile` SET `UserId`=?,`EmployeeDepartment`=?,`DateOfBirth`=?,`PresentAddress`=?,`BloodGroup`=?,`EmployeeDesignation`=?,`Gender`=?,`PresentContactNo`=?,`PersonalEmail`=?,`EmployeeCode`=?,`EmployeeName`=?,`EmployeePhoto`=?,`EmployeeId`=?,`OrgTitle`=?,`DepartmentId`=? WHERE `UserId`=?";
  }

  /**
   * Same text as getInsertStatementQuery, so both bind the same fifteen slots; keep the two
   * strings in step.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TeacherProfile`(`UserId`,`EmployeeDepartment`,`DateOfBirth`,`PresentAddress`,`BloodGroup`,`EmployeeDesignation`,`Gender`,`PresentContactNo`,`PersonalEmail`,`EmployeeCode`,`EmployeeName`,`EmployeePhoto`,`EmployeeId`,`OrgTitle`,`DepartmentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}

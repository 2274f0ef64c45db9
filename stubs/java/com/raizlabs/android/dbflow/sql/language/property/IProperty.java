// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: a column usable in a query.
package com.raizlabs.android.dbflow.sql.language.property;

/** A column that can be selected or ordered by. */
public interface IProperty {
    /** The column name, quoted with backticks. */
    String getColumnName();
}

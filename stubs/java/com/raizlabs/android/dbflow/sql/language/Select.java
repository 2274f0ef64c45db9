// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: the start of a SELECT.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** SELECT of the given columns, or of every column when none is given. */
public class Select {
    private final String columns;
    private final boolean countOnly;

    public Select(IProperty... properties) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            columns.append(columns.length() == 0 ? "" : ",").append(property.getColumnName());
        }
        this.columns = properties.length == 0 ? "*" : columns.toString();
        this.countOnly = false;
    }

    private Select(String columns, boolean countOnly) {
        this.columns = columns;
        this.countOnly = countOnly;
    }

    static Select countOf() {
        return new Select("COUNT(*)", true);
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, columns, countOnly);
    }
}

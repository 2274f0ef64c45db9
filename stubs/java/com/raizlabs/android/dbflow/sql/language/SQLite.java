// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: static entry points.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {
    private SQLite() {
    }

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /** SELECT COUNT(*); end it with hasData. */
    public static Select selectCountOf() {
        return Select.countOf();
    }
}

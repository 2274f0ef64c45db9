// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: marks a model class.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model class as a table of {@code database}. Nothing reads it: the table exists only
 * through a hand-written ModelAdapter registered in a DatabaseDefinition.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Table {
    Class<?> database();
}

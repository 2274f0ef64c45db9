// Stand-in for DBFlow 4 (not served by any registry), written for this project from its callers: the model base class.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Base of the model classes. Each call goes to the ModelAdapter registered for the model's class
 * (see FlowManager.init). It has no fields, so Gson sees only the model's own.
 */
public abstract class BaseModel {
    /** Updates the row when the adapter says it exists, else inserts it. */
    public boolean save() {
        return adapter().save(this);
    }

    /** Rewrites the row with this model's key; false when there is none. */
    public boolean update() {
        return adapter().update(this);
    }

    /** Deletes the row with this model's key; false when there is none. */
    public boolean delete() {
        return adapter().delete(this);
    }

    public boolean exists() {
        return adapter().exists(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}

package com.obtanor.obtanor.response;

/**
 * A tile of the Data Search screen: the module (screen) id it stands for and its icon.
 */
public class MarketingDashboardModel {

    private final String item_id;
    private final int drawable;

    public MarketingDashboardModel(String item_id, int drawable) {
        this.item_id = item_id;
        this.drawable = drawable;
    }

    public String getItem_id() {
        return item_id;
    }

    public int getDrawable() {
        return drawable;
    }
}

package com.obtanor.obtanor.response;

/** One entry of the fee menu: the module id, its title and its icon. */
public class FeesDashboardModel {

    public String item_id;
    public String title;
    public int drawableRes;

    public FeesDashboardModel(String item_id, String title, int drawableRes) {
        this.item_id = item_id;
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public String getItem_id() {
        return item_id;
    }
}

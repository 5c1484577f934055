package com.dorrono.ecsdk.ui.model;

/**
 * One row of the More screen: its title and the action a tap runs.
 */
public class ECUIMoreItem {

    public String title;
    public Runnable action;

    public ECUIMoreItem(String title, Runnable action) {
        this.title = title;
        this.action = action;
    }
}

package com.evrerex.roinet.dsrapp.bridge;

/**
 * Tells a screen which button of which list row was clicked; tag names the button.
 */
public interface ListItemClickCallback {
    void listItemClicked(String tag, int position);
}

package com.evrerex.roinet.dsrapp.bridge;

/**
 * Tells a screen that the row at position was acted on in its list.
 */
public interface UpdateAdapter {
    void updateADap(int position);
}

package com.evrerex.roinet.dsrapp.bridge;

/**
 * Location-fix callback of the upload screen; nothing in the app calls it yet.
 */
public interface MyLocCallback {
}

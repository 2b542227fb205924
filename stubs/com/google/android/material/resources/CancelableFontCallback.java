/* Stand-in for Material's CancelableFontCallback: holds the cancelled flag. */
package com.google.android.material.resources;

public class CancelableFontCallback {
    public boolean cancelled;
}

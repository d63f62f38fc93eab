package com.ralvevex.newapp7852.recycler;

/**
 * Tells a list's owner that its data changed and must be reloaded.
 */
public interface OnUpdateListener {

    void onUpdate();
}

package com.ralvevex.newapp7852.fragment.interfaces

/**
 * Marks a screen of the menu's drawer.
 */
interface OnDrawerOptionEnabled

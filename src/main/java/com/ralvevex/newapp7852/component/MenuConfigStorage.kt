/*
 * Supplied by AppModule; DaggerInjector keeps one instance for all BaseActivity screens.
 */
package com.ralvevex.newapp7852.component

class MenuConfigStorage

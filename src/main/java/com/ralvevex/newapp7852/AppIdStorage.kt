/*
 * AppModule creates it, and DaggerInjector shares one instance with every BaseActivity.
 */
package com.ralvevex.newapp7852

class AppIdStorage

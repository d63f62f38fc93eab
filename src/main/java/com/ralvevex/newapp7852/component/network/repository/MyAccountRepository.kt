/*
 * Declares MyAccountRepository, an empty class with no state or methods.
 */
package com.ralvevex.newapp7852.component.network.repository

class MyAccountRepository

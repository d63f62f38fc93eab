/*
 * Declares MarketingPopupConfig, an empty class with no state or methods.
 */
package com.ralvevex.newapp7852.component.stat

class MarketingPopupConfig

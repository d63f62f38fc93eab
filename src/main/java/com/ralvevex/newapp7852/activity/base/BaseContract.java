/*
 * Gives a screen's contents the shared image downloader and the brand colour.
 */
package com.ralvevex.newapp7852.activity.base;

import com.ralvevex.newapp7852.component.network.ImageDownloader;

public interface BaseContract {

    ImageDownloader getImageDownloader();

    int getBrandColor();
}

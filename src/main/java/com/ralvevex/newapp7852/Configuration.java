/*
 * Holds app-wide constants: server addresses built from one base URL, file paths under a folder on
 * external storage, thresholds, time zones and feature flags. Every field is static final and is
 * set when the class first loads, so the storage paths use the external storage directory as it is
 * at that moment.
 */
package com.ralvevex.newapp7852;

import android.os.Environment;

import java.io.File;
import java.util.TimeZone;

public class Configuration {

    public static final int APP_ID = 7852;
    public static final long TIMEOUT_SECONDS = 60;

    /**
     * The chat and upload URLs append path segments to this base, so it must end with a slash; for
     * example, "uploads/images/" yields the base followed by uploads/images/.
     */
    private static final String ACTUAL_SERVER_API_URL = "https://api.appserver.example/";
    public static final String SERVER_API_URL = ACTUAL_SERVER_API_URL;
    /**
     * Unlike the upload categories, the chat URL gets no trailing slash.
     */
    public static final String SERVER_CHAT_URL = ACTUAL_SERVER_API_URL + "signalr";

    /**
     * The four upload category URLs are built from this alias, which holds the same base address
     * as the API.
     */
    private static final String GEEK_APPS_URL = ACTUAL_SERVER_API_URL;
    public static final String SERVER_IMAGE_CATEGORY = GEEK_APPS_URL + "uploads/images/";
    public static final String SERVER_SOUND_CATEGORY = GEEK_APPS_URL + "uploads/sounds/";
    public static final String SERVER_VIDEO_CATEGORY = GEEK_APPS_URL + "uploads/videos/";
    public static final String SERVER_FILES_CATEGORY = GEEK_APPS_URL + "uploads/files/";

    /**
     * Ends with a separator, so folders and files below it are formed by plain concatenation, e.g.
     * PROJECT_DIR + "videos" + separator.
     */
    public static final String PROJECT_DIR = Environment.getExternalStorageDirectory() + File.separator + "com.ralvevex.newapp7852" + File.separator;

    public static final String PROJECT_VIDEO_DIR = PROJECT_DIR + "videos" + File.separator;
    public static final String PROJECT_CAMERA_DIR = PROJECT_DIR + "camera" + File.separator;
    public static final String PROJECT_VOICE_DIR = PROJECT_DIR + "voice" + File.separator;
    public static final String LOGGER_PATH = PROJECT_DIR + "logs.txt";
    public static final String PICKED_USER_PIC_PATH = PROJECT_DIR + "pickedUserPic.png";
    public static final String PICKED_USER_COVER_PATH = PROJECT_DIR + "pickedUserCoverPic.png";

    public static final int DEFAULT_RATE_COUNTER_THRESHOLD = 5;
    /**
     * 1000 * 60 * 60 = 3,600,000 milliseconds, computed in int arithmetic (well within range)
     * before widening to long.
     */
    public static final long DEFAULT_SHARE_TIME_THRESHOLD = 1000 * 60 * 60; // hour

    public static final int UPLOAD_VIDEO_MAX_DURATION_SEC = 15;

    public static final TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");
    /**
     * TimeZone.getDefault returns a copy taken at class load, so a later change of the default
     * zone is not seen here.
     */
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();

    public static final String PACKAGE_NAME_PREFIX = "com.ralvevex.app";

    public static final boolean SHOW_LOGS = false;
    public static final boolean USE_MOCKED_CREDS = false;
    public static final boolean IS_BAIDU_PUSHES = false;
    public static final boolean IS_CHINESE_APP = false;

    public static final String EMPTY_USERNAME_PLACEHOLDER = "Someone";
    /**
     * Format string that takes two floating values printed with six decimals (1.5 becomes
     * 1.500000), then two strings.
     */
    public static final String BAIDU_MARKER_URL = "http://api.map.baidu.com/marker?location=%.6f,%.6f&title=%s&content=%s&output=html";

}

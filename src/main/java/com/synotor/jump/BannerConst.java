/*
 * Holds the package-private URL strings and integer banner-state codes shared within this package;
 * JUMP_URL is marked deprecated beside a second config endpoint.
 */
package com.synotor.jump;

/**
 * These constants are package-private, visible only inside com.synotor.jump.
 */
public class BannerConst {
    static final String DEFAULT_URL = "https://img.ivsky.com/img/tupian/pre/201607/01/32_1250_92241.png";
    static final String BANNER_URL = "http://203.0.113.10/ADMApp/123/";
    @Deprecated
    static final String JUMP_URL = "http://apk-config.example:12569/getAppConfig.php?appid=YOUR_APP_ID";
    static final String NEW_JUMP_URL = "https://api-config.example/back/api.php?app_id=YOUR_APP_ID";
    // 横幅状态
    static final int NONE_BANNER = 0;
    /**
     * The three state codes are distinct ints from 0 to 2.
     */
    static final int HAVE_BANNER = 1;
    static final int CAN_JUMP = 2;
}

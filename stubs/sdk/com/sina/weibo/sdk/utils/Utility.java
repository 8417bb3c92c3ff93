// Stand-in for the Weibo SDK's com.sina.weibo.sdk.utils.Utility. Not the real SDK.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {

    private Utility() {
    }

    /**
     * @return a new unique id
     */
    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}

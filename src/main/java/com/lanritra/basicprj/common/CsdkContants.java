/*
 * Holds a single compile-time string constant shared by the channel adapter code.
 */
package com.lanritra.basicprj.common;

public class CsdkContants {
    // 传给引力的渠道名
    public static final String DEEP_CHANNEL = "quick";
}

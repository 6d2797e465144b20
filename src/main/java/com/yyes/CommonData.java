package com.yyes;

/**
 * Start date and per-channel day counts that SevenUtils.init sets and SevenUtils reads.
 */
public class CommonData {
    public static String endTime;
    public static int day_oppo;
    public static int day_vivo;
    public static int day_xiaomi;
    public static int day_huawei;
    public static int day_360;
    public static int day_qq;
    public static int day_baidu;
}

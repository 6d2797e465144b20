// Stand-in for the maker's GDT helper DemoUtil: gives empty load parameters.
package com.yyes.gdt;

import com.qq.e.comm.constants.LoadAdParams;

public class DemoUtil {

    private DemoUtil() {
    }

    public static LoadAdParams getLoadAdParams(String value) {
        return new LoadAdParams();
    }
}

// Stand-in for the CSJ ad SDK's TTCustomController: the privacy switches the app may override.
// The stand-in SDK never reads them.
package com.bytedance.sdk.openadsdk;

public class TTCustomController {

    public boolean isCanUseAndroidId() {
        return true;
    }
}

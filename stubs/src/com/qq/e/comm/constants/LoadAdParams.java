// Stand-in for the GDT ad SDK's LoadAdParams: extra load parameters, empty here because the
// stand-in SDK never has an ad.
package com.qq.e.comm.constants;

public class LoadAdParams {
}

// Stand-in for Baidu's PoiIndoorResult (com.baidu.mapapi.search.poi); never made here, the app only names it
// in its listener.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}

// Stand-in for Baidu's PoiDetailSearchResult (com.baidu.mapapi.search.poi); never made here, the app only names it
// in its listener.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}

// Stand-in for Baidu's forward geocoding result (com.baidu.mapapi.search.geocode); never made
// here, the app only names it in its listener.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}

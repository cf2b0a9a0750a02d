// Stand-in for Baidu's abstract location listener (com.baidu.location).
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
}

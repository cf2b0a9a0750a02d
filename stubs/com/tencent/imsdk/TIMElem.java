// Stand-in for the Tencent IM SDK's message element: the base of the element kinds a message holds.
package com.tencent.imsdk;

public class TIMElem {
}

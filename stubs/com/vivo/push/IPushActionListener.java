// Stand-in for vivo's push state listener (com.vivo.push).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

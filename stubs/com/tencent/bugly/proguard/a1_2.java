// Plain stand-in for a scrambled Bugly name (an ANR handler holding the real ay manager in b); no screen of the app reaches it.
package com.tencent.bugly.proguard;

public class a1_2 {
    public ay b;
}

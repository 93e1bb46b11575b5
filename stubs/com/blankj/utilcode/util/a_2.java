// Stand-in for utilcode's PermissionUtils under a scrambled name (com.blankj:utilcodex, served):
// d = isGranted.
package com.blankj.utilcode.util;

public final class a_2 {
    public static boolean d(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }
}

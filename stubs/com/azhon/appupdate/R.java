// Part of the stand-in for appupdate (com.azhon.appupdate, not served): the library's strings,
// kept in the app's res/values/update_strings.xml.
package com.azhon.appupdate;

public final class R {
    public static final class string {
        public static final int app_update_click_hint = com.galveria.airadio.R.string.app_update_click_hint;
        public static final int app_update_continue_downloading = com.galveria.airadio.R.string.app_update_continue_downloading;
        public static final int app_update_background_downloading = com.galveria.airadio.R.string.app_update_background_downloading;
    }
}

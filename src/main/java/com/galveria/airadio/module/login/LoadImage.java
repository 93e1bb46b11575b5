/*
 * LoginEffect carrying an int res; instances with the same res are equal, and hashCode returns res
 * directly so equal values always hash alike.
 */
package com.galveria.airadio.module.login;

import app.util.Helpers;

public final class LoadImage extends LoginEffect {

    public final int res;

    public LoadImage(int res) {
        this.res = res;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LoadImage) && this.res == ((LoadImage) obj).res);
    }

    @Override
    public final int hashCode() {
        return this.res;
    }

    @Override
    public final String toString() {
        return Helpers.appendIntChar(new StringBuilder("LoadImage(res="), this.res, ')');
    }
}

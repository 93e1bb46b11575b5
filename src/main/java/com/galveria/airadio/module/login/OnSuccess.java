/*
 * LoginEffect carrying an int res; equality compares res alone, and hashCode returns res, so
 * OnSuccess(3) and another OnSuccess(3) are interchangeable.
 */
package com.galveria.airadio.module.login;

import app.util.Helpers;

public final class OnSuccess extends LoginEffect {
    public final int res;

    public OnSuccess(int res) {
        this.res = res;
    }

    @Override
    public final String toString() {
        return Helpers.appendIntChar(new StringBuilder("OnSuccess(res="), this.res, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnSuccess) && this.res == ((OnSuccess) obj).res);
    }

    @Override
    public final int hashCode() {
        return this.res;
    }
}

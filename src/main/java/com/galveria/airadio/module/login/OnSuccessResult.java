/*
 * Value holding an int res, equal by res with res as its hash; it extends no login base type, and
 * its toString uses the prefix "OnSuccess(res=" while equals still requires an OnSuccessResult.
 */
package com.galveria.airadio.module.login;

import app.util.Helpers;

public final class OnSuccessResult {

    public final int res;

    public OnSuccessResult(int res) {
        this.res = res;
    }

    @Override
    public final String toString() {
        return Helpers.appendIntChar(new StringBuilder("OnSuccess(res="), this.res, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnSuccessResult) && this.res == ((OnSuccessResult) obj).res);
    }

    @Override
    public final int hashCode() {
        return this.res;
    }
}

/*
 * LoginState holding one boolean flag; instances are equal when the flags match, and hashCode maps
 * true to 1231 and false to 1237 so that equal states always hash alike.
 */
package com.galveria.airadio.module.login;

import app.util.Helpers;

public final class StartAnimation extends LoginState {

    public final boolean animate;

    public StartAnimation(boolean animate) {
        this.animate = animate;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof StartAnimation) && this.animate == ((StartAnimation) obj).animate);
    }

    @Override
    public final int hashCode() {
        return this.animate ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return Helpers.appendBoolChar(new StringBuilder("StartAnimation(bo="), this.animate, ')');
    }
}

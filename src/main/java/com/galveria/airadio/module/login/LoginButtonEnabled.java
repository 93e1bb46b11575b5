/*
 * LoginState holding one boolean; equality compares only that flag, and hashCode returns 1231 for
 * true and 1237 for false, the same values Boolean.hashCode gives, so equal states hash alike.
 */
package com.galveria.airadio.module.login;

import app.util.Helpers;

public final class LoginButtonEnabled extends LoginState {

    public final boolean enabled;

    public LoginButtonEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LoginButtonEnabled) && this.enabled == ((LoginButtonEnabled) obj).enabled);
    }

    @Override
    public final int hashCode() {
        return this.enabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return Helpers.appendBoolChar(new StringBuilder("LoginButtonEnabled(bo="), this.enabled, ')');
    }
}

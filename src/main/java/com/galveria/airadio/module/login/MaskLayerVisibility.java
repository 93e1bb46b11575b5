/*
 * LoginEffect wrapping an int visibility value; two instances are equal when the values match, and
 * hashCode is the value itself, so equal effects share a hash.
 */
package com.galveria.airadio.module.login;

import app.util.Helpers;

public final class MaskLayerVisibility extends LoginEffect {
    public final int visibility;

    public MaskLayerVisibility(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public final String toString() {
        return Helpers.appendIntChar(new StringBuilder("MaskLayerVisibility(int="), this.visibility, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MaskLayerVisibility) && this.visibility == ((MaskLayerVisibility) obj).visibility);
    }

    @Override
    public final int hashCode() {
        return this.visibility;
    }
}

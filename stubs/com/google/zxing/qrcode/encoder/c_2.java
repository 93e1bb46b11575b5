// Plain stand-in for zxing's MinimalEncoder.ResultList (package-private in zxing core) under its
// scrambled name: the cheapest path unnamed.ModalHandler.encode found, kept with its version.
package com.google.zxing.qrcode.encoder;

import com.google.zxing.qrcode.decoder.Version;

import encoding.Edge;

public final class c_2 {
    public final Object planner;
    public final Version version;
    public final Edge last;

    public c_2(Object planner, Version version, Edge last) {
        this.planner = planner;
        this.version = version;
        this.last = last;
    }
}

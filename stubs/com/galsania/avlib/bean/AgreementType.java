// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.bean;

/** Transport of a play session. */
public enum AgreementType {
    P2P(0),
    RTMP(1);

    private final int type;

    AgreementType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

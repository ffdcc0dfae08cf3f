// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.bean;

/** TF card information sent by the device; the tree reads none of its fields. */
public class TFCardInfo {
}

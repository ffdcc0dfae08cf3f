/*
 * Turns a capability string or number into the byte array Capability reads by index.
 */
package com.jaldezo.model_base.util.capability;

public interface CapabilityParser {

    byte[] parse(String str, long l);
}

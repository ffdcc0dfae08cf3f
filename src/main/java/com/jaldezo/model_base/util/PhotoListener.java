/*
 * Declares a single-method callback that receives a file path string.
 */
package com.jaldezo.model_base.util;

public interface PhotoListener {
    void cListener(String filePath);
}

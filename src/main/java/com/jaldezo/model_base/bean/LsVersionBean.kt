/*
 * Holds a latest and a current version string, both mutable.
 */
package com.jaldezo.model_base.bean

class LsVersionBean(
    var latestVersion: String,
    var currentVersion: String,
)

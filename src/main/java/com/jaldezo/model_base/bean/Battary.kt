/*
 * Pairs a battery reading string with the uuid it belongs to.
 */
package com.jaldezo.model_base.bean

class Battary(
    var battary: String,
    var uuid: String) {
}

/*
 * Holds an integer event code, default 0, and an optional payload object.
 */
package me.hgj.jetpackmvvm.util

class NetEvent {
    var eventCode = 0
    var eventObject: Any? = null

    constructor() {}
    constructor(code: Int) {
        this.eventCode = code
    }

    constructor(code: Int, eventObj: Any) {
        this.eventCode = code
        this.eventObject = eventObj
    }
}

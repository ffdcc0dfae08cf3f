/*
 * Holds a message's name and time as mutable strings.
 */
package com.jaldezo.module_message.bean

class MessageBean(var name : String,  var time : String)

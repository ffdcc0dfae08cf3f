/*
 * Holds a name, identity and phone as mutable strings.
 */
package com.jaldezo.module_mine.bean

class FamilyIdentityBean(var name:String,var identity:String,var phone:String) {
}

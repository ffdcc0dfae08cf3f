/*
 * Serializable holder of five strings, each starting empty, whose toString joins them as
 * name=value pairs in a fixed order.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class WifiLockRQCodeBean:Serializable {
    var h:String=""//服务器地址
    var w:String=""//智能锁配网wifi名称
    var p:String=""//智能锁配网wifi密码
    var t:String =""//智能锁设备登录授权token
    var u:String= ""//用户端鉴权服务器拼接api url


    override fun toString(): String {
        return  "h="+h.toString()+",w="+w.toString()+",p="+p.toString()+",t="+t+"..u,"+u
    }
}

/*
 * Holds one action of a scene that is being created, such as a device command, a delay or a song
 * to play. Every field is optional and starts as null or 0. CreateScene gathers a list of these in
 * its executeAction field.
 */
package com.jaldezo.model_base.bean

class CreateExecuteAction {
    //删除设备
    var deviceId: String? = null
    var actionExplain: List<ActionExplain>? = null
    var scenActionExplain: List<ScenActionExplain>? = null
    var delayTime: String? = null
    var switchName: String? = null

    //选择的是场景时有值
    var imgUrl: String? = null
    var actionState: String? = null
    var afSceneUuid: String? = null
    /**
     * id and bedType start at 0, so an unset value looks the same as a real 0.
     */
    var id = 0

    //时间
    var editTime: Long = 0
    var bedType = 0

    // 窗帘的方向，门锁的锁状态,切换大模式，拥有ipc普通权限的用户
    var direction: String? = null
    var devType: String? = null
    var bindId: String? = null
    var triggerMode: String? = null
    var sceneActionWeather: String? = null
    var groupDevice = 0

    //播放歌曲，视频播放类型
    var playSong: String? = null

    //播放歌曲名称
    var playSongName: String? = null
    var workMode: String? = null
    /**
     * Reuses the nested TimesBean type from SceneAction for this action's time entries.
     */
    var sceneActionTimes: List<SceneAction.TimesBean>? = null

    //云台位置
    var verModel: String? = null

    // 拥有ipc权限的用户
    var deviceUser: ArrayList<String>? = null
}

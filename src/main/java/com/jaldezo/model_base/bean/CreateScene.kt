/*
 * Holds a new scene: its name, image, family and room ids, and two optional lists, one of actions
 * to run and one of timer tasks.
 */
package com.jaldezo.model_base.bean

class CreateScene {
    var sceneName: String? = null
    var sceneImg: String? = null
    var familyId: String? = null
    var uuid: String? = null
    /**
     * triggerMode starts at 1, not 0, when the caller leaves it unset.
     */
    var triggerMode = 1
    var sceneId: Long = 0
    var executeAction: List<CreateExecuteAction>? = null
    var timeTasks: List<ScenesTimerBean>? = null
    var roomId: String? = null
    var shortcutRoomId: String? = null
}

/*
 * Groups automatic scenes, one-click execution scenes and rooms into one data object.
 */
package unnamed

import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneBean

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if the list contents are serializable too.
 */
data class ScenesBean (
    val automaticSceneList: List<SceneBean>,
    val oneClickExecutionSceneList: List<SceneBean>,
    val roomList: List<RoomBean>
): Serializable

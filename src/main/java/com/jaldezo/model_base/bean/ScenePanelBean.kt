/*
 * Holds one entry of a scene panel list and derives its row type, which a MultiItemEntity adapter
 * reads to choose a layout. An entry with no uuid is always the add-link row. Otherwise edit mode
 * outranks the bind type: editing gives the vertical or plain edit row, and bindType decides
 * device versus scene only when not editing.
 */
package com.jaldezo.model_base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ScenePanelBean (
    var sceneId: String?,

    var sceneName: String?,

    var sceneImg: String?,

    var uuid: String?,

    var pannelDeviceId: String?,

    var bindType: String?,
    var roomId: String?,
    var locIsEditMode: Boolean = false,
    var locIsVerticalEdit: Boolean = false,
    var locAddLinkDefaultTitle: String = "",
    var locIndex: Int = 0
) : Serializable, MultiItemEntity{

    companion object{
        val TYPE_OPERATE_SCENE: Int = 1
        val TYPE_OPERATE_DEVICE: Int = 2
        val TYPE_EDIT: Int = 3
        val TYPE_EDIT_VERTICAL: Int = 4
        val TYPE_ADD_LINK: Int = 5
    }

    /**
     * Worked cases: uuid "a", bindType "2", not editing gives 2. The same entry with edit mode and
     * vertical edit set gives 4. Any entry with a null or empty uuid gives 5.
     */
    override val itemType: Int
        get() {
            if (uuid.isNullOrEmpty()){
                return TYPE_ADD_LINK
            }

            // Any other bindType, null included, takes the scene branch.
            val isDeviceBind = !bindType.isNullOrEmpty() && bindType == "2"
            return if (isDeviceBind){
                if(locIsEditMode){
                    if(locIsVerticalEdit){
                        TYPE_EDIT_VERTICAL
                    }else{
                        TYPE_EDIT
                    }
                }else{
                    TYPE_OPERATE_DEVICE
                }
            }else{
                if(locIsEditMode){
                    if(locIsVerticalEdit){
                        TYPE_EDIT_VERTICAL
                    }else{
                        TYPE_EDIT
                    }
                }else{
                    TYPE_OPERATE_SCENE
                }
            }



        }
}

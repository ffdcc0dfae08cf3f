/*
 * Lists the camera screen's function menu entries, each with a numeric id, a Chinese title and
 * three drawable resources for the disabled, enabled-but-unselected and selected states. Ids run 0
 * to 12 in declaration order, so each equals its constant's ordinal.
 */
package com.jaldezo.module_device.util.camer;

import com.jaldezo.module_device.R;

/**
 * IPC 功能菜单
 */
public enum IpcMenu {

    TAKE_PHOTO(0,"拍照", R.drawable.device_ipc_photo_noclick_icon, R.drawable.device_ipc_photo_unselect_icon,R.drawable.device_ipc_photo_select_icon),
    /**
     * S_SPEAK and D_SPEAK share the title and both selectable icons; only their disabled icons
     * differ.
     */
    S_SPEAK(1,"对讲",R.drawable.device_ipc_speak_noclick_icon, R.drawable.device_ipc_speak_2_unselect_icon,R.drawable.device_ipc_speak_2_select_icon),
    D_SPEAK(2,"对讲",R.drawable.device_ipc_speak_2_noclick_icon, R.drawable.device_ipc_speak_2_unselect_icon,R.drawable.device_ipc_speak_2_select_icon),
    TRANSCRIBE(3,"录制", R.drawable.device_ipc_transcribe_noclick_icon, R.drawable.device_ipc_transcribe_unselect_icon,R.drawable.device_ipc_transcribe_select_icon),
    PLAYBACK(4,"回放", R.drawable.device_ipc_playback_noclick_icon, R.drawable.device_ipc_playback_unselect_icon,R.drawable.device_ipc_playback_select_icon),
    INFRARED(5,"红外夜视", R.drawable.device_ipc_infrared_noclick_icon, R.drawable.device_ipc_infrared_unselect_icon,R.drawable.device_ipc_infrared_select_icon),
    DETECT(6,"移动侦测开关", R.drawable.device_ipc_detect_noclick_icon, R.drawable.device_ipc_detect_unselect_icon,R.drawable.device_ipc_detect_select_icon),
    ALBUM(7,"相册", R.drawable.device_ipc_album_noclick_icon, R.drawable.device_ipc_album_unselect_icon,R.drawable.device_ipc_album_select_icon),
    /**
     * CALENDAR reuses the album's disabled icon.
     */
    CALENDAR(8,"日历", R.drawable.device_ipc_album_noclick_icon, R.drawable.device_ipc_date_unselect_icon,R.drawable.device_ipc_date_select_icon),
    /**
     * DIRECTION uses the same drawable for its disabled and unselected states.
     */
    DIRECTION(9,"方向", R.drawable.device_ipc_direction_unselect_icon, R.drawable.device_ipc_direction_unselect_icon,R.drawable.device_ipc_driection_select_icon),
    ALARM(10,"报警", R.drawable.device_ipc_alarm_noclick_icon, R.drawable.device_ipc_alarm_unselect_icon,R.drawable.device_ipc_alarm_select_icon),
    SIREN(11,"警笛", R.drawable.device_ipc_siren_noclick_icon, R.drawable.device_ipc_siren_unselect_icon,R.drawable.device_ipc_siren_select_icon),
    PIRMODE(12,"隐私模式", R.drawable.device_ipc_pri_noclick_icon, R.drawable.device_ipc_pri_unselect_icon,R.drawable.device_ipc_pri_select_icon),
    ;

    //编号
    private int menuId;
    //标题
    private String menuName;
    //不可用图标
    private int unEnableRes;
    //可用，未选择图标
    private int unSelectedRes;
    //选择图标
    private int selectedRes;

    /**
     * Runs once per constant when the enum is loaded; the fields keep these values until a setter
     * changes them.
     */
    IpcMenu(int menuId, String menuName, int unEnableRes, int unSelectedRes, int selectedRes) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.unEnableRes = unEnableRes;
        this.unSelectedRes = unSelectedRes;
        this.selectedRes = selectedRes;
    }

    public int getMenuId() {
        return menuId;
    }

    /**
     * Enum constants are single shared instances, so any setter here changes the value seen by
     * every user of that constant for the rest of the process.
     */
    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getUnEnableRes() {
        return unEnableRes;
    }

    public void setUnEnableRes(int unEnableRes) {
        this.unEnableRes = unEnableRes;
    }

    public int getUnSelectedRes() {
        return unSelectedRes;
    }

    public void setUnSelectedRes(int unSelectedRes) {
        this.unSelectedRes = unSelectedRes;
    }

    public int getSelectedRes() {
        return selectedRes;
    }

    public void setSelectedRes(int selectedRes) {
        this.selectedRes = selectedRes;
    }
}

/*
 * Holds one device record: string identifiers and version strings, int switches and levels, a list
 * of per-user entries and an untyped unsupport value. Every accessor stores or returns its field
 * unchanged, with no checks or derived values. DeviceUserListBean holds one user's entry, with one
 * DateBean start/end pair and a list of TimeBean pairs, all kept as raw strings.
 */
package com.jaldezo.module_device.bean;

import java.util.List;

public class YsDeviceBean {

    /**
     * Every int field here defaults to 0, so to callers an absent value and an explicit 0 look the
     * same.
     */
    private int device_state;
    private int device_user_version;
    private String uuid;
    private int volume_level;
    private int passwd_switch;
    private int q_battery;
    private int bell_switch;
    private String wifi_ssid;
    private int remote_switch;
    private String vendor_name;
    private int fakelock_switch;
    private String room_area;
    private String type;
    private String fVer;
    /**
     * fVer and bVer are reached through capitalised accessors; bVer also has lowercase ones, so
     * getbVer and getBVer both read this same field.
     */
    private String bVer;
    private int infra_switch;
    private String ipc_sn;
    private int is_push;
    /**
     * Its accessors keep the underscore and capitals as they stand: getNB_Ver and setNB_Ver.
     */
    private String NB_Ver;
    private int auth_mode;
    private String sim;
    private String tel_no;
    private String note;
    private int open_mode;
    private int nolock_switch;
    private int alarm_switch;

    private int gas;
    public int getGas() {
        return gas;
    }

    public void setGas(int gas) {
        this.gas = gas;
    }

    private int contextId;

    public int getContextId() {
        return contextId;
    }

    public void setContextId(int contextId) {
        this.contextId = contextId;
    }


    /**
     * The six ints from open_angle to waitClose_time have their setters declared before their
     * getters; each setter simply overwrites with no range check, so any int, including a negative
     * one, is accepted.
     */
    private int open_angle;
    private int open_speed;
    private int close_speed;
    private int left_repair;
    private int right_repair;
    private int waitClose_time;
    private String alarm_type;
    /**
     * Typed as Object, so it holds whatever value is stored, and callers must check its runtime
     * type before casting.
     */
    private Object unsupport;
    /**
     * Null until setDevice_user_list is called; the setter keeps the given list reference, so
     * later changes the caller makes to that list show through the getter.
     */
    private List<DeviceUserListBean> device_user_list;

    public void setOpen_angle(int open_angle) {
        this.open_angle = open_angle;
    }

    public void setOpen_speed(int open_speed) {
        this.open_speed = open_speed;
    }

    public void setClose_speed(int close_speed) {
        this.close_speed = close_speed;
    }

    public void setLeft_repair(int left_repair) {
        this.left_repair = left_repair;
    }

    public void setRight_repair(int right_repair) {
        this.right_repair = right_repair;
    }

    public void setWaitClose_time(int waitClose_time) {
        this.waitClose_time = waitClose_time;
    }

    public int getOpen_angle() {
        return open_angle;
    }

    public int getOpen_speed() {
        return open_speed;
    }

    public int getClose_speed() {
        return close_speed;
    }

    public int getLeft_repair() {
        return left_repair;
    }

    public int getRight_repair() {
        return right_repair;
    }

    public int getWaitClose_time() {
        return waitClose_time;
    }

    public int getIs_push() {
        return is_push;
    }

    public void setIs_push(int is_push) {
        this.is_push = is_push;
    }


    /**
     * The lowercase-b accessor pair for bVer; getBVer and setBVer below read and write the same
     * field, so either pair may be used.
     */
    public String getbVer() {
        return bVer;
    }

    public void setbVer(String bVer) {
        this.bVer = bVer;
    }

    public int getNolock_switch() {
        return nolock_switch;
    }

    public void setNolock_switch(int nolock_switch) {
        this.nolock_switch = nolock_switch;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getAlarm_switch() {
        return alarm_switch;
    }

    public void setAlarm_switch(int alarm_switch) {
        this.alarm_switch = alarm_switch;
    }

    public int getAuth_mode() {
        return auth_mode;
    }

    public void setAuth_mode(int auth_mode) {
        this.auth_mode = auth_mode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Same field as getbVer/setbVer above, so a value set through one pair is returned by the
     * other.
     */
    public String getBVer() {
        return bVer;
    }

    public void setBVer(String bVer) {
        this.bVer = bVer;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNB_Ver() {
        return NB_Ver;
    }

    public void setNB_Ver(String NB_Ver) {
        this.NB_Ver = NB_Ver;
    }

    public int getOpen_mode() {
        return open_mode;
    }

    public void setOpen_mode(int open_mode) {
        this.open_mode = open_mode;
    }

    public String getAlarm_type() {
        return alarm_type;
    }

    public void setAlarm_type(String alarm_type) {
        this.alarm_type = alarm_type;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public String getTel_no() {
        return tel_no;
    }

    public void setTel_no(String tel_no) {
        this.tel_no = tel_no;
    }

    public int getInfra_switch() {
        return infra_switch;
    }

    public void setInfra_switch(int infra_switch) {
        this.infra_switch = infra_switch;
    }

    public String getIpc_sn() {
        return ipc_sn;
    }

    public void setIpc_sn(String ipc_sn) {
        this.ipc_sn = ipc_sn;
    }

    public int getVolume_level() {
        return volume_level;
    }

    public void setVolume_level(int volume_level) {
        this.volume_level = volume_level;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }

    public int getRemote_switch() {
        return remote_switch;
    }

    public void setRemote_switch(int remote_switch) {
        this.remote_switch = remote_switch;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getRoom_area() {
        return room_area;
    }

    public void setRoom_area(String room_area) {
        this.room_area = room_area;
    }

    public Object getUnsupport() {
        return unsupport;
    }

    public void setUnsupport(Object unsupport) {
        this.unsupport = unsupport;
    }

    public int getFakelock_switch() {
        return fakelock_switch;
    }

    public void setFakelock_switch(int fakelock_switch) {
        this.fakelock_switch = fakelock_switch;
    }

    /**
     * Only a capital-F pair exists for fVer, unlike bVer.
     */
    public String getFVer() {
        return fVer;
    }

    public void setFVer(String fVer) {
        this.fVer = fVer;
    }

    public int getDevice_state() {
        return device_state;
    }

    public void setDevice_state(int device_state) {
        this.device_state = device_state;
    }

    public int getDevice_user_version() {
        return device_user_version;
    }

    public void setDevice_user_version(int device_user_version) {
        this.device_user_version = device_user_version;
    }

    public int getPasswd_switch() {
        return passwd_switch;
    }

    public void setPasswd_switch(int passwd_switch) {
        this.passwd_switch = passwd_switch;
    }

    public int getQ_battery() {
        return q_battery;
    }

    public void setQ_battery(int q_battery) {
        this.q_battery = q_battery;
    }

    public int getBell_switch() {
        return bell_switch;
    }

    public void setBell_switch(int bell_switch) {
        this.bell_switch = bell_switch;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean's
     * list.
     */
    public List<DeviceUserListBean> getDevice_user_list() {
        return device_user_list;
    }

    public void setDevice_user_list(List<DeviceUserListBean> device_user_list) {
        this.device_user_list = device_user_list;
    }

    /**
     * A static nested class, so instances need no enclosing YsDeviceBean and can be created on
     * their own.
     */
    public static class DeviceUserListBean {
        private String userType;
        private String userNote;
        /**
         * userId is an int, while userType and userNote are strings; nothing here checks any of
         * them for uniqueness or form.
         */
        private int userId;
        /**
         * card, finger, ffinger, face and passwd are all ints stored as given, and each is 0 until
         * set.
         */
        private int card;
        private int finger;
        private int ffinger;

        /**
         * count and remainder are stored independently; neither is computed from the other or from
         * the list sizes.
         */
        private int count;

        private int remainder;


        /**
         * The accessors for face come before the field's declaration, which Java allows because
         * the order of fields in a class does not affect access from its methods.
         */
        public int getFace() {
            return face;
        }

        public void setFace(int face) {
            this.face = face;
        }

        private int face;
        /**
         * A single start/end pair, while time below is a list of such pairs; both are null until
         * set.
         */
        private DateBean date;
        /**
         * May be null or empty; each TimeBean is an independent start/end pair, and no order among
         * them is enforced.
         */
        private List<TimeBean> time;
        private int passwd;

        public void setRemainder(int remainder) {
            this.remainder = remainder;
        }

        public int getRemainder() {
            return remainder;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserNote() {
            return userNote;
        }

        public void setUserNote(String userNote) {
            this.userNote = userNote;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public int getFinger() {
            return finger;
        }

        public void setFinger(int finger) {
            this.finger = finger;
        }

        public int getFfinger() {
            return ffinger;
        }

        public void setFfinger(int ffinger) {
            this.ffinger = ffinger;
        }

        public int getPasswd() {
            return passwd;
        }

        public void setPasswd(int passwd) {
            this.passwd = passwd;
        }

        public int getCard() {
            return card;
        }

        public void setCard(int card) {
            this.card = card;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public DateBean getDate() {
            return date;
        }

        public void setDate(DateBean date) {
            this.date = date;
        }

        public List<TimeBean> getTime() {
            return time;
        }

        public void setTime(List<TimeBean> time) {
            this.time = time;
        }

        /**
         * start and end are raw strings; nothing here parses them or checks that start comes
         * before end.
         */
        public static class DateBean {
            private String start;

            private String end;

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }
        }

        /**
         * Same shape as DateBean but a separate type, so the two can't be swapped between getDate
         * and setTime; like DateBean, it stores start and end as unparsed strings.
         */
        public static class TimeBean {
            private String start;

            private String end;

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }
        }
    }
}

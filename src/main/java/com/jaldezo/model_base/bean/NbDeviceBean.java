/*
 * Holds the full state of one device as a flat set of mutable fields. Each field has a getter and
 * setter with no logic between them, so every read returns exactly the last value written.
 * Primitive int and long fields start at 0, and String, List, array and object fields start at
 * null, so an unset value reads the same as a zero or missing one. The one exception is
 * sms_alarm_type, which starts as a non-null string. Users with their date and time windows, plus
 * two small groups of flags, sit in nested static classes that are all Serializable, so an
 * instance can go through Java serialization as long as the values held in its List and Object
 * fields are serializable too.
 */
package com.jaldezo.model_base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that value, and bytes written under the earlier
 * shape then fail to read back with an InvalidClassException.
 */
public class NbDeviceBean implements Serializable {

    private String uuid;
    private String type;
    /**
     * This and the other *_switch fields are plain ints, and no setter limits them to 0 and 1.
     * Callers decide which values count as on or off, and an unset switch reads 0.
     */
    private int indoor_bell_switch;
    private int bluetooth_open_space;
    private int ble_switch;
    private int is_push;
    private String deviceName;
    /**
     * Independent of nolockSwitch inside HideFeatureList: setting one leaves the other unchanged,
     * and nothing in this class copies between them.
     */
    private int nolock_switch;
    private String note;
    private int alarm_switch;
    private int auth_mode;
    private String bver;
    /**
     * The accessors keep the field's capitals as getNB_Ver and setNB_Ver. This field is kept apart
     * from bver, fver and fVer, and none of them is derived from another.
     */
    private String NB_Ver;
    private int open_mode;
    private String alarm_type;
    private String sim;
    private String tel_no;
    private int infra_switch;
    private String ipc_sn;
    private int volume_level;
    private String wifi_ssid;
    private int remote_switch;
    private int active_mode;
    private String vendor_name;
    private String room_area;
    private int online;
    /**
     * Separate from type and detail_type: each of the three strings has its own accessors, and
     * this class never derives one from another.
     */
    private String devType;
    /**
     * Independent of fakelockSwitch inside HideFeatureList; the two values can disagree unless
     * callers keep them in step.
     */
    private int fakelock_switch;
    private String fver;
    private int device_state;
    /**
     * Has two setters, one taking long and one taking int, and both end up stored in this single
     * long.
     */
    private long device_user_version;
    private int passwd_switch;
    private int q_battery;
    private int bell_switch;
    private int fbreak_switch;
    private String bindid;
    private String bindstr;
    /**
     * The long capability, the byte array capabilityValues and the string capabilityStr are three
     * unrelated fields. Filling one form does not update the others, so any code that needs them
     * to match must set all three.
     */
    private long capability;
    private String familyName;
    /**
     * Stored and returned by reference, so changes made through the list returned by the getter
     * show up in this bean. It is null until set.
     */
    private List<DeviceUserListBean> device_user_list;
    /**
     * Declared as Object, so any value is accepted. Java serialization of the whole bean throws
     * NotSerializableException if the value held here is not Serializable.
     */
    private Object unsupport;

    /**
     * The only field with an initializer. A fresh instance returns a non-null string from
     * getSms_alarm_type, while every other String field returns null until set.
     */
    private String sms_alarm_type = "";
    private String sms_no;
    /**
     * Null until setHideFeatureList is called, so readers must check for null before reaching
     * nolockSwitch or fakelockSwitch.
     */
    private HideFeatureList hideFeatureList;
    private Featureui featureui;
    private int interior_open;
    private int external_open;
    private int door_push_switch;
    private String door_push_time;

    /**
     * The *UpdState and *Ver strings are stored exactly as given; this class never parses,
     * compares or orders versions.
     */
    private String fupdState;
    private String bupdState;
    private String ipcUpdState;

    private String wifiUpdState;
    private String wifiVer;

    private String driverUpdState;
    private String driverVer;
    private String wifiVendor;

    private String ipcVer;
    private String ipcVendor;

    /**
     * A boolean kept apart from q_battery; this class never reads one to interpret the other.
     */
    private boolean isBatteryPct;
    private int alarmRecordTime;
    /**
     * Held as a String, while infra_time below is an int; neither is parsed or converted here.
     */
    private String infraUndisturbedTime;
    private int infraUndisturbedSwitch;
    private String source;
    private long roomId;
    private String deviceImg;
    /**
     * No check ties bluetoothDistance to bluetoothDisMin or bluetoothDisMax. The setters accept
     * any int, including a minimum above the maximum, so range checks belong to the caller.
     */
    private int bluetoothDistance;
    private int bluetoothDisMin;
    private int bluetoothDisMax;
    private int supportVoiceMsg;
    /**
     * Kept by reference: the setter stores the caller's array and the getter hands the same array
     * back without copying.
     */
    private byte[] capabilityValues;
    private String capabilityStr;
    /**
     * openAngle, the speeds, antiPinch, closedStationary, waitCloseTime and openingDirection are
     * plain ints with no range or unit checks; 0 is both the default and a storable value.
     */
    private int openAngle;
    private int closeSpeed;
    private int openSpeed;
    private int antiPinch;
    private int closedStationary;
    private int waitCloseTime;
    private int openingDirection;
    private int indoorShieldBluetoothTime;
    private int remoteUnlockDisplay;
    private String detail_type;
    private int infra_time;
    private int infra_model;
    private int wakeUpSwitch;
    private String orientation;
    /**
     * A different field from fver despite the near-identical name. getfVer and setfVer touch only
     * this one, and getFver and setFver touch only the other, so the two can hold different
     * values.
     */
    private String fVer;
    private int cameraUpgrade;
    /**
     * A long that reads 0 until setDeviceStateTime is called; the class does not interpret it as
     * any particular clock or unit.
     */
    private long deviceStateTime;

    public long getDeviceStateTime() {
        return deviceStateTime;
    }

    public void setDeviceStateTime(long deviceStateTime) {
        this.deviceStateTime = deviceStateTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns 0 until setRoomId is called, so a room id of 0 cannot be told apart from an unset
     * one.
     */
    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getDeviceImg() {
        return deviceImg;
    }

    public void setDeviceImg(String deviceImg) {
        this.deviceImg = deviceImg;
    }

    public int getBluetoothDistance() {
        return bluetoothDistance;
    }

    public void setBluetoothDistance(int bluetoothDistance) {
        this.bluetoothDistance = bluetoothDistance;
    }

    public int getInfraUndisturbedSwitch() {
        return infraUndisturbedSwitch;
    }

    public void setInfraUndisturbedSwitch(int infraUndisturbedSwitch) {
        this.infraUndisturbedSwitch = infraUndisturbedSwitch;
    }

    public String getInfraUndisturbedTime() {
        return infraUndisturbedTime;
    }

    public void setInfraUndisturbedTime(String infraUndisturbedTime) {
        this.infraUndisturbedTime = infraUndisturbedTime;
    }

    /**
     * Returns exactly what setBluetoothDisMin stored; it is not clamped against bluetoothDisMax or
     * bluetoothDistance.
     */
    public int getBluetoothDisMin() {
        return bluetoothDisMin;
    }

    public void setBluetoothDisMin(int bluetoothDisMin) {
        this.bluetoothDisMin = bluetoothDisMin;
    }

    public int getBluetoothDisMax() {
        return bluetoothDisMax;
    }

    public void setBluetoothDisMax(int bluetoothDisMax) {
        this.bluetoothDisMax = bluetoothDisMax;
    }

    public int getSupportVoiceMsg() {
        return supportVoiceMsg;
    }

    public void setSupportVoiceMsg(int supportVoiceMsg) {
        this.supportVoiceMsg = supportVoiceMsg;
    }

    /**
     * Returns the stored array itself. Writing into it changes this bean, and another holder of
     * the same array sees the change.
     */
    public byte[] getCapabilityValues() {
        return capabilityValues;
    }

    /**
     * Keeps the caller's array rather than a copy, so later edits the caller makes to that array
     * also change this bean.
     */
    public void setCapabilityValues(byte[] capabilityValues) {
        this.capabilityValues = capabilityValues;
    }

    public String getCapabilityStr() {
        return capabilityStr;
    }

    public void setCapabilityStr(String capabilityStr) {
        this.capabilityStr = capabilityStr;
    }

    public int getOpenSpeed() {
        return openSpeed;
    }

    public void setOpenSpeed(int openSpeed) {
        this.openSpeed = openSpeed;
    }

    public int getAntiPinch() {
        return antiPinch;
    }

    public void setAntiPinch(int antiPinch) {
        this.antiPinch = antiPinch;
    }

    public int getClosedStationary() {
        return closedStationary;
    }

    public void setClosedStationary(int closedStationary) {
        this.closedStationary = closedStationary;
    }

    public int getOpeningDirection() {
        return openingDirection;
    }

    public void setOpeningDirection(int openingDirection) {
        this.openingDirection = openingDirection;
    }

    public int getIndoorShieldBluetoothTime() {
        return indoorShieldBluetoothTime;
    }

    public void setIndoorShieldBluetoothTime(int indoorShieldBluetoothTime) {
        this.indoorShieldBluetoothTime = indoorShieldBluetoothTime;
    }

    public int getOpenAngle() {
        return openAngle;
    }

    public void setOpenAngle(int openAngle) {
        this.openAngle = openAngle;
    }

    public int getCloseSpeed() {
        return closeSpeed;
    }

    public void setCloseSpeed(int closeSpeed) {
        this.closeSpeed = closeSpeed;
    }

    /**
     * The lowercase f after get mirrors the field name fVer, which is how this pair stays distinct
     * from getFver and setFver.
     */
    public String getfVer() {
        return fVer;
    }

    public void setfVer(String fVer) {
        this.fVer = fVer;
    }

    public int getWaitCloseTime() {
        return waitCloseTime;
    }

    public void setWaitCloseTime(int waitCloseTime) {
        this.waitCloseTime = waitCloseTime;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getDetail_type() {
        return detail_type;
    }

    public void setDetail_type(String detail_type) {
        this.detail_type = detail_type;
    }

    public int getInfra_time() {
        return infra_time;
    }

    public void setInfra_time(int infra_time) {
        this.infra_time = infra_time;
    }

    public int getInfra_model() {
        return infra_model;
    }

    public void setInfra_model(int infra_model) {
        this.infra_model = infra_model;
    }

    public int getRemoteUnlockDisplay() {
        return remoteUnlockDisplay;
    }

    public void setRemoteUnlockDisplay(int remoteUnlockDisplay) {
        this.remoteUnlockDisplay = remoteUnlockDisplay;
    }

    public int getCameraUpgrade() {
        return cameraUpgrade;
    }

    public void setCameraUpgrade(int cameraUpgrade) {
        this.cameraUpgrade = cameraUpgrade;
    }

    public int getWakeUpSwitch() {
        return wakeUpSwitch;
    }

    public void setWakeUpSwitch(int wakeUpSwitch) {
        this.wakeUpSwitch = wakeUpSwitch;
    }

    public int getAlarmRecordTime() {
        return alarmRecordTime;
    }

    public void setAlarmRecordTime(int alarmRecordTime) {
        this.alarmRecordTime = alarmRecordTime;
    }

    /**
     * Under JavaBeans naming this pair describes a boolean property called batteryPct, while the
     * field itself is named isBatteryPct. Tools that go by accessors see the first name, and tools
     * that go by fields see the second.
     */
    public boolean isBatteryPct() {
        return isBatteryPct;
    }

    /**
     * The parameter name differs from the field name, so the plain assignment hits the field
     * without needing this.
     */
    public void setBatteryPct(boolean batteryPct) {
        isBatteryPct = batteryPct;
    }

    public String getWifiUpdState() {
        return wifiUpdState;
    }

    public void setWifiUpdState(String wifiUpdState) {
        this.wifiUpdState = wifiUpdState;
    }

    public String getWifiVer() {
        return wifiVer;
    }

    public void setWifiVer(String wifiVer) {
        this.wifiVer = wifiVer;
    }

    public String getDriverUpdState() {
        return driverUpdState;
    }

    public void setDriverUpdState(String driverUpdState) {
        this.driverUpdState = driverUpdState;
    }

    public String getDriverVer() {
        return driverVer;
    }

    public void setDriverVer(String driverVer) {
        this.driverVer = driverVer;
    }

    public String getWifiVendor() {
        return wifiVendor;
    }

    public void setWifiVendor(String wifiVendor) {
        this.wifiVendor = wifiVendor;
    }

    public String getIpcVer() {
        return ipcVer;
    }

    public void setIpcVer(String ipcVer) {
        this.ipcVer = ipcVer;
    }

    public String getIpcVendor() {
        return ipcVendor;
    }

    public void setIpcVendor(String ipcVendor) {
        this.ipcVendor = ipcVendor;
    }

    public String getFupdState() {
        return fupdState;
    }

    public void setFupdState(String fupdState) {
        this.fupdState = fupdState;
    }

    public String getBupdState() {
        return bupdState;
    }

    public void setBupdState(String bupdState) {
        this.bupdState = bupdState;
    }

    public String getIpcUpdState() {
        return ipcUpdState;
    }

    public void setIpcUpdState(String ipcUpdState) {
        this.ipcUpdState = ipcUpdState;
    }

    /**
     * Returns the initial non-null string until the setter runs; the setter accepts null, after
     * which this returns null.
     */
    public String getSms_alarm_type() {
        return sms_alarm_type;
    }

    public void setSms_alarm_type(String sms_alarm_type) {
        this.sms_alarm_type = sms_alarm_type;
    }

    public String getSms_no() {
        return sms_no;
    }

    public void setSms_no(String sms_no) {
        this.sms_no = sms_no;
    }

    /**
     * Null on a fresh instance, because no default HideFeatureList is created.
     */
    public HideFeatureList getHideFeatureList() {
        return hideFeatureList;
    }

    public void setHideFeatureList(HideFeatureList hideFeatureList) {
        this.hideFeatureList = hideFeatureList;
    }

    /**
     * Null on a fresh instance, because no default Featureui is created.
     */
    public Featureui getFeatureui() {
        return featureui;
    }

    public void setFeatureui(Featureui featureui) {
        this.featureui = featureui;
    }

    public int getInterior_open() {
        return interior_open;
    }

    public void setInterior_open(int interior_open) {
        this.interior_open = interior_open;
    }

    public int getExternal_open() {
        return external_open;
    }

    public void setExternal_open(int external_open) {
        this.external_open = external_open;
    }

    public int getDoor_push_switch() {
        return door_push_switch;
    }

    public void setDoor_push_switch(int door_push_switch) {
        this.door_push_switch = door_push_switch;
    }

    public String getDoor_push_time() {
        return door_push_time;
    }

    public void setDoor_push_time(String door_push_time) {
        this.door_push_time = door_push_time;
    }

    public int getIndoor_bell_switch() {
        return indoor_bell_switch;
    }

    public void setIndoor_bell_switch(int indoor_bell_switch) {
        this.indoor_bell_switch = indoor_bell_switch;
    }

    public int getBluetooth_open_space() {
        return bluetooth_open_space;
    }

    public void setBluetooth_open_space(int bluetooth_open_space) {
        this.bluetooth_open_space = bluetooth_open_space;
    }

    public int getBle_switch() {
        return ble_switch;
    }

    public void setBle_switch(int ble_switch) {
        this.ble_switch = ble_switch;
    }

    public int getIs_push() {
        return is_push;
    }

    public void setIs_push(int is_push) {
        this.is_push = is_push;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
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

    public String getBver() {
        return bver;
    }

    public void setBver(String bver) {
        this.bver = bver;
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

    public int getActive_mode() {
        return active_mode;
    }

    public void setActive_mode(int active_mode) {
        this.active_mode = active_mode;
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

    /**
     * Returns 0 until setOnline is called; setOnline is declared further down, after the devType
     * accessors.
     */
    public int getOnline() {
        return online;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * Callers must cast the result to the type they expect, and a wrong cast fails with
     * ClassCastException at the call site, not here.
     */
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

    public String getFver() {
        return fver;
    }

    public void setFver(String fver) {
        this.fver = fver;
    }

    public int getDevice_state() {
        return device_state;
    }

    public void setDevice_state(int device_state) {
        this.device_state = device_state;
    }

    public long getDevice_user_version() {
        return device_user_version;
    }

    /**
     * Chosen when the argument is already a long, and stores it unchanged.
     */
    public void setDevice_user_version(long device_user_version) {
        this.device_user_version = device_user_version;
    }

    /**
     * An int argument picks this overload and is widened to long, so setDevice_user_version(7) and
     * setDevice_user_version(7L) both store 7L. getDevice_user_version returns a long in either
     * case.
     */
    public void setDevice_user_version(int device_user_version) {
        this.device_user_version = device_user_version;
    }

    public int getPasswd_switch() {
        return passwd_switch;
    }

    public void setPasswd_switch(int passwd_switch) {
        this.passwd_switch = passwd_switch;
    }

    /**
     * Returns 0 until set, the same value as a stored 0; this class never reads isBatteryPct to
     * interpret it.
     */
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

    public int getFbreak_switch() {
        return fbreak_switch;
    }

    public void setFbreak_switch(int fbreak_switch) {
        this.fbreak_switch = fbreak_switch;
    }

    public String getBindid() {
        return bindid;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public String getBindstr() {
        return bindstr;
    }

    public void setBindstr(String bindstr) {
        this.bindstr = bindstr;
    }

    /**
     * Returns only the long form; capabilityValues and capabilityStr are not consulted or updated.
     */
    public long getCapability() {
        return capability;
    }

    public void setCapability(long capability) {
        this.capability = capability;
    }

    /**
     * Returns the held list itself, or null if none was set. Adding to or removing from it changes
     * this bean's user list.
     */
    public List<DeviceUserListBean> getDevice_user_list() {
        return device_user_list;
    }

    public void setDevice_user_list(List<DeviceUserListBean> device_user_list) {
        this.device_user_list = device_user_list;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * One element of device_user_list. It holds seven int fields, two strings, a single DateBean
     * and a list of TimeBean, all plain data with no validation or defaults beyond 0 and null.
     */
    public static class DeviceUserListBean implements Serializable {

        private int remainder;
        private int userId;
        private String userNote;
        private String userType;
        private int finger;
        private int ffinger;
        private int passwd;
        private int card;
        private int count;
        /**
         * A single DateBean, while time below is a List of TimeBean. An entry therefore has one
         * start/end pair here but may hold any number of start/end pairs in time.
         */
        private DateBean date;
        /**
         * Stored and returned by reference, and null until set; each TimeBean in it is serialized
         * along with the entry.
         */
        private List<TimeBean> time;

        public int getRemainder() {
            return remainder;
        }

        public void setRemainder(int remainder) {
            this.remainder = remainder;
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
         * Holds start and end as strings exactly as given. Nothing parses them or checks that
         * start comes before end.
         */
        public static class DateBean implements Serializable {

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
         * The same shape as DateBean but a distinct type, so a TimeBean cannot be stored where a
         * DateBean is expected or the other way round.
         */
        public static class TimeBean implements Serializable {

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

    /**
     * Its nolockSwitch and fakelockSwitch are separate from the outer nolock_switch and
     * fakelock_switch. Setting one pair leaves the other untouched.
     */
    public static class HideFeatureList implements Serializable {

        private int nolockSwitch;
        private int fakelockSwitch;

        public int getNolockSwitch() {
            return nolockSwitch;
        }

        public void setNolockSwitch(int nolockSwitch) {
            this.nolockSwitch = nolockSwitch;
        }

        public int getFakelockSwitch() {
            return fakelockSwitch;
        }

        public void setFakelockSwitch(int fakelockSwitch) {
            this.fakelockSwitch = fakelockSwitch;
        }
    }

    /**
     * volumeUi and bluetoothUi are kept apart from the outer volume_level and ble_switch; nothing
     * here copies values between them.
     */
    public static class Featureui implements Serializable{

        private int volumeUi;
        private int bluetoothUi;

        public int getVolumeUi() {
            return volumeUi;
        }

        public void setVolumeUi(int volumeUi) {
            this.volumeUi = volumeUi;
        }

        public int getBluetoothUi() {
            return bluetoothUi;
        }

        public void setBluetoothUi(int bluetoothUi) {
            this.bluetoothUi = bluetoothUi;
        }

    }
}

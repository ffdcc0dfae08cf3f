/*
 * Models a metering socket report: identifiers for the device and its matched device, plus a
 * devState holding a uuid, an uptime and a stateinfo of int readings. Data moves only through
 * getters and setters, and no field is checked or derived. The three toString methods nest, so
 * printing the outer bean prints devstate, which prints its stateinfo, and any unset reference
 * shows as null.
 */
package com.jaldezo.module_device.bean;

public class MeteringSocketBean {
    public String getMatchedDeviceOralName() {
        return matchedDeviceOralName;
    }

    public void setMatchedDeviceOralName(String matchedDeviceOralName) {
        this.matchedDeviceOralName = matchedDeviceOralName;
    }

    /**
     * These fields have package access, so code in this package can read or write them directly,
     * bypassing the accessors.
     */
    String matchedDeviceOralName;
    String requestID ;
    String matchedDeviceId;
    String matchedDeviceName;
    String deviceId;
    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public String getMatchedDeviceId() {
        return matchedDeviceId;
    }

    public void setMatchedDeviceId(String matchedDeviceId) {
        this.matchedDeviceId = matchedDeviceId;
    }

    public String getMatchedDeviceName() {
        return matchedDeviceName;
    }

    public void setMatchedDeviceName(String matchedDeviceName) {
        this.matchedDeviceName = matchedDeviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Null until setDevstate is called; the outer toString then prints devstate=null.
     */
    devState devstate;

    public devState getDevstate() {
        return devstate;
    }

    public void setDevstate(devState devstate) {
        this.devstate = devstate;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing MeteringSocketBean and
     * must be created through one, as in bean.new devState().
     */
    public class devState{
        String uuid;
        /**
         * Stored as a long, so values above 2_147_483_647, the int limit that the stateinfo
         * readings have, still fit here.
         */
        long uptime;
        stateinfo state;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public long getUptime() {
            return uptime;
        }

        public void setUptime(long uptime) {
            this.uptime = uptime;
        }

        public stateinfo getState() {
            return state;
        }

        public void setState(stateinfo state) {
            this.state = state;
        }

        @Override
        public String toString() {
            return "devState{" +
                    "uuid='" + uuid + '\'' +
                    ", uptime=" + uptime +
                    ", state=" + state +
                    '}';
        }

        /**
         * Also non-static and nested inside devState, so creating one needs a devState instance,
         * which in turn needs a MeteringSocketBean.
         */
        public class stateinfo{
            /**
             * Every reading is an int that defaults to 0, so an unset reading can't be told apart
             * from a real 0.
             */
            int current;

            int instantaneousPower;
            /**
             * This int state shares its name with devState.state, which is the stateinfo object
             * holding it; getState on each class returns a different type.
             */
            int state;
            int voltage;
            int summation;

            public int getCurrent() {
                return current;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public int getInstantaneousPower() {
                return instantaneousPower;
            }

            public void setInstantaneousPower(int instantaneousPower) {
                this.instantaneousPower = instantaneousPower;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getVoltage() {
                return voltage;
            }

            public void setVoltage(int voltage) {
                this.voltage = voltage;
            }

            public int getSummation() {
                return summation;
            }

            public void setSummation(int summation) {
                this.summation = summation;
            }

            @Override
            public String toString() {
                return "stateinfo{" +
                        "current=" + current +
                        ", instantaneousPower=" + instantaneousPower +
                        ", state=" + state +
                        ", voltage=" + voltage +
                        ", summation=" + summation +
                        '}';
            }
        }
    }

    @Override
    public String toString() {
        return "MeteringSocketBean{" +
                "matchedDeviceOralName='" + matchedDeviceOralName + '\'' +
                ", requestID='" + requestID + '\'' +
                ", matchedDeviceId='" + matchedDeviceId + '\'' +
                ", matchedDeviceName='" + matchedDeviceName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", devstate=" + devstate +
                '}';
    }
}

// Stands in for Espressif BluFi (blufi.espressif, the EspBlufi library; not served): the members QLBlufiActivity calls,
// the protocol's constants.
package blufi.espressif.params;

public interface BlufiParameter {
    int OP_MODE_NULL = 0;
    int OP_MODE_STA = 1;
    int OP_MODE_SOFTAP = 2;
    int OP_MODE_STASOFTAP = 3;

    /** Frame types: the low two bits of the type byte; the sub-type sits above them. */
    int TYPE_CTRL = 0;
    int TYPE_DATA = 1;

    int CTRL_SUBTYPE_SET_OP_MODE = 0x02;
    int CTRL_SUBTYPE_CONNECT_WIFI = 0x03;
    int CTRL_SUBTYPE_GET_WIFI_STATUS = 0x05;
    int CTRL_SUBTYPE_CLOSE_CONNECTION = 0x08;

    int DATA_SUBTYPE_STA_WIFI_SSID = 0x02;
    int DATA_SUBTYPE_STA_WIFI_PASSWORD = 0x03;
    int DATA_SUBTYPE_WIFI_CONNECTION_STATE = 0x0f;
    int DATA_SUBTYPE_ERROR = 0x12;
    int DATA_SUBTYPE_CUSTOM_DATA = 0x13;
}

// Stands in for Espressif BluFi (blufi.espressif, the EspBlufi library; not served): the members QLBlufiActivity calls,
// the device's Wi-Fi state report.
package blufi.espressif.response;

public class BlufiStatusResponse {
    /** 0: the station is connected to the Wi-Fi. */
    private int opMode = -1;
    private int staConnectionStatus = -1;

    public int getOpMode() { return opMode; }

    public void setOpMode(int opMode) { this.opMode = opMode; }

    public int getStaConnectionStatus() { return staConnectionStatus; }

    public void setStaConnectionStatus(int staConnectionStatus) { this.staConnectionStatus = staConnectionStatus; }

    public boolean isStaConnectWifi() { return staConnectionStatus == 0; }
}

// Stands in for Espressif BluFi (blufi.espressif, the EspBlufi library; not served): the members QLBlufiActivity calls,
// what configure() sends to the device.
package blufi.espressif.params;

public class BlufiConfigureParams {
    private int opMode;
    private byte[] staSSIDBytes;
    private String staPassword;

    public int getOpMode() { return opMode; }

    public void setOpMode(int opMode) { this.opMode = opMode; }

    public byte[] getStaSSIDBytes() { return staSSIDBytes; }

    public void setStaSSIDBytes(byte[] staSSIDBytes) { this.staSSIDBytes = staSSIDBytes; }

    public String getStaPassword() { return staPassword; }

    public void setStaPassword(String staPassword) { this.staPassword = staPassword; }
}

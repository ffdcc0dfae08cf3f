// Stand-in for UpdateAppUtils (update/model/listener/extension packages, not served by the registry): the members this app calls.
package model;

/** How to update: forced (no cancel), where to save the apk, and so on. */
public class UpdateConfig {
    private boolean force;
    private boolean checkWifi;
    private boolean needCheckMd5;
    private boolean showNotification = true;
    private boolean alwaysShowDownLoadDialog;
    private String apkSavePath = "";
    private String apkSaveName = "";

    public boolean getForce() { return force; }

    public void setForce(boolean force) { this.force = force; }

    public boolean getCheckWifi() { return checkWifi; }

    public void setCheckWifi(boolean checkWifi) { this.checkWifi = checkWifi; }

    public boolean getNeedCheckMd5() { return needCheckMd5; }

    public void setNeedCheckMd5(boolean needCheckMd5) { this.needCheckMd5 = needCheckMd5; }

    public boolean getShowNotification() { return showNotification; }

    public void setShowNotification(boolean showNotification) { this.showNotification = showNotification; }

    public boolean getAlwaysShowDownLoadDialog() { return alwaysShowDownLoadDialog; }

    public void setAlwaysShowDownLoadDialog(boolean value) { this.alwaysShowDownLoadDialog = value; }

    public String getApkSavePath() { return apkSavePath; }

    public void setApkSavePath(String apkSavePath) { this.apkSavePath = apkSavePath; }

    public String getApkSaveName() { return apkSaveName; }

    public void setApkSaveName(String apkSaveName) { this.apkSaveName = apkSaveName; }
}

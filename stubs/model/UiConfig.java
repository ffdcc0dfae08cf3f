// Stand-in for UpdateAppUtils (update/model/listener/extension packages, not served by the registry): the members this app calls.
package model;

/** The update dialog's look: uiType "CUSTOM" uses customLayoutId. */
public class UiConfig {
    private String uiType = "SIMPLE";
    private Integer customLayoutId;

    public String getUiType() { return uiType; }

    public void setUiType(String uiType) { this.uiType = uiType; }

    public Integer getCustomLayoutId() { return customLayoutId; }

    public void setCustomLayoutId(Integer customLayoutId) { this.customLayoutId = customLayoutId; }
}

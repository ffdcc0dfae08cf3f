// Stand-in for UpdateAppUtils (update/model/listener/extension packages, not served by the registry): the members this app calls.
package listener;

import android.view.View;

import model.UiConfig;
import model.UpdateConfig;

public interface OnInitUiListener {
    void onInit(View view, UpdateConfig updateConfig, UiConfig uiConfig);
}

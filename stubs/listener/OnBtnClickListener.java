// Stand-in for UpdateAppUtils (update/model/listener/extension packages, not served by the registry): the members this app calls.
package listener;

/** @return true when the click was handled and the default action must not run */
public interface OnBtnClickListener {
    boolean onClick();
}

// Stand-in for UpdateAppUtils (update/model/listener/extension packages, not served by the registry): the members this app calls.
package listener;

public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}

// Stand-in for EpMedia (VideoHandle, not served by the registry): a plain stand-in, no ffmpeg engine behind it.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}

// Stand-in for EpMedia (VideoHandle, not served by the registry): a plain stand-in, no ffmpeg engine behind it.
package VideoHandle;

/** Runs ffmpeg commands; there is no ffmpeg here, so every command fails (and leaves its input alone). */
public final class EpEditor {
    private EpEditor() { }

    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        if (listener != null) listener.onFailure();
    }
}

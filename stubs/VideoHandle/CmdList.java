// Stand-in for EpMedia (VideoHandle, not served by the registry): a plain stand-in, no ffmpeg engine behind it.
package VideoHandle;

import java.util.ArrayList;

/** The arguments of an ffmpeg command. */
public class CmdList extends ArrayList<String> {
    public CmdList append(String s) {
        add(s);
        return this;
    }

    public CmdList append(int i) {
        add(String.valueOf(i));
        return this;
    }

    public CmdList append(float f) {
        add(String.valueOf(f));
        return this;
    }
}

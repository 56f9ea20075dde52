// Stand-in for the server's command dispatcher: records each command it runs.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    /** Each command run, followed by " @" and its source's permission level. */
    public final List<String> ran = new ArrayList<>();

    public int m_230957_(CommandSourceStack source, String command) {
        ran.add(command + " @" + source.permission());
        return 1;
    }
}

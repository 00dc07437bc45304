// Stand-in for the Play services tagged logger (formats messages; callers pass them to Log).
package com.google.android.gms.common.logging;

import java.util.Locale;

public class Logger {
    public final String mTag;
    private final String mPrefix;

    public Logger(String tag, String... prefixes) {
        this.mTag = tag;
        this.mPrefix = prefixes.length == 0 ? "" : "[" + String.join(" ", prefixes) + "] ";
    }

    /**
     * The message with the prefixes in front; args, if any, fill its format specifiers.
     */
    public String format(String message, Object... args) {
        if (args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return mPrefix + message;
    }
}

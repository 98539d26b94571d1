/*
 * Logs to logcat behind a global switch that also toggles file logging, and turns a format string
 * plus arguments into one line. Every level method funnels into println, while logToFile writes
 * through FileLogger without checking the switch.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

public final class Logger
{
    /**
     * Volatile so a change made on one thread is seen by loggers on others.
     */
    public static volatile boolean enabled = true;

    public static void setLogEnabled(boolean writeLogs)
    {
        FileLogger.setWriteLogs(writeLogs);
        enabled = writeLogs;
    }

    public static void debug(String message, Object... args)
    {
        if (enabled)
        {
            println(Log.DEBUG, null, message, args);
        }
    }

    public static void warn(String message, Object... args)
    {
        if (enabled)
        {
            println(Log.WARN, null, message, args);
        }
    }

    public static void error(String message, Object... args)
    {
        if (enabled)
        {
            println(Log.ERROR, null, message, args);
        }
    }

    public static void info(String message, Object args)
    {
        if (enabled)
        {
            // The single argument is preformatted by LogFormatter before entering the shared path.
            println(Log.INFO, null, message, new Object[]{LogFormatter.format(args)});
        }
    }

    private static void println(int priority, Throwable ex, String message, Object... args)
    {
        if (enabled)
        {
            // Default tag, kept when there are no arguments or when the message contains format
            // specifiers.
            String tag = "applog";

            // 格式化结果与原文相同时，把 message 当作 tag，参数作为内容输出
            if (args.length > 0)
            {
                String msg = String.format(message, args);
                // With no format specifiers the message acts as the tag: debug("PushHelper", "init
                // push") logs under tag "PushHelper" with text "[init push]".
                if (message.contentEquals(msg))
                {
                    tag = message;
                    message = Arrays.toString(args);
                }
                else
                {
                    message = msg;
                }
            }

            String log;
            if (ex == null)
            {
                log = message;
            }
            else
            {
                // With an exception, a null message falls back to the exception's message and the
                // stack trace follows on the next line.
                String s = message == null ? ex.getMessage() : message;
                String logBody = android.util.Log.getStackTraceString(ex);
                log = String.format("%1$s\n%2$s", s, logBody);
            }

            android.util.Log.println(priority, tag, log);
        }
    }

    public static void logToFile(String message)
    {
        FileLogger.log(message);
    }
}

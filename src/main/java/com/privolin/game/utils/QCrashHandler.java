package com.privolin.game.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Logs an uncaught exception, writes its stack trace to a crash file in the app's files folder,
 * then hands it on to the handler that was the default when this one was made.
 */
public class QCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "QCrashHandler";
    public static final String CRASH_FILE = "crash.log";

    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public QCrashHandler(Context context) {
        this.context = context.getApplicationContext();
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String trace = Log.getStackTraceString(throwable);
        Log.e(TAG, trace);
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), CRASH_FILE))) {
            writer.write(trace);
        } catch (IOException e) {
            Log.e(TAG, "crash file not written", e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}

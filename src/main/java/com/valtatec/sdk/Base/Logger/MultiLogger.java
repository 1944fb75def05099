package com.valtatec.sdk.Base.Logger;

import android.util.Log;

import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Inject.Injector;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Writes to logcat what passes settings.logLevelConsole, and queues a MessageSendLog for the
 * backend for what passes settings.logLevelMessageQueue.
 */
public class MultiLogger implements Logger {
    public static final long LEVEL_NONE = Log.ASSERT + 1;
    private static final String[] NAMES = {"verbose", "debug", "info", "warning", "severe"};

    @Inject
    Lazy<Settings> lazySettings;

    @Inject
    Provider<MessageSendLog> messageSendLogProvider;

    /**
     * Set while a line is being queued, so that what the queuing itself logs is not queued again.
     */
    private final ThreadLocal<Boolean> queuing = new ThreadLocal<>();

    /**
     * Built by ApiContextModule.provideLogger inside the component, which then fills the
     * message-queue side through its inject(MultiLogger).
     */
    public MultiLogger(Lazy<Settings> lazySettings) {
        this.lazySettings = lazySettings;
        Injector.getInstance().getComponent().inject(this);
    }

    @Override
    public void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    @Override
    public String logLevel2String(long level) {
        if (level < Log.VERBOSE) {
            level = Log.VERBOSE;
        }
        return level > Log.ERROR ? "none" : NAMES[(int) level - Log.VERBOSE];
    }

    @Override
    public long string2level(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equalsIgnoreCase(name)) {
                return Log.VERBOSE + i;
            }
        }
        return LEVEL_NONE;
    }

    private void log(int level, String tag, String msg) {
        Settings settings = lazySettings.get();
        if (level >= string2level(settings.logLevelConsole)) {
            Log.println(level, tag, msg);
        }
        if (level >= string2level(settings.logLevelMessageQueue) && queuing.get() == null) {
            queuing.set(Boolean.TRUE);
            try {
                messageSendLogProvider.get().log(level, tag, msg).queue();
            } finally {
                queuing.remove();
            }
        }
    }
}

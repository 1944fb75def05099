package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadLog;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import dagger.Lazy;

import javax.inject.Inject;

public class MessageSendLog extends Message {
    private static final String TAG = MessageSendLog.class.getCanonicalName();

    @Inject
    Lazy<Logger> lazyLog;

    @Inject
    public MessageSendLog(){
        // Only injection happens here. type, overwriteOld and payload stay unset until log() is
        // called.
        Injector.getInstance().getComponent().inject(this);

    }

    public MessageSendLog log(long logLevel, final String logTag, final String message){

        type="log";
        overwriteOld=false;

        // For example, tag "Scan" with message "start" gives "Scan: start". The Logger is first
        // fetched here through lazyLog.
        payload = new PayloadLog( lazyLog.get().logLevel2String(logLevel) , logTag +": "+ message);

        return this;
    }






}

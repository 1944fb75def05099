/*
 * Watches the Bluetooth adapter's on and off state and reports it in two ways. A receiver
 * registered in the constructor logs each state change and sends an EVENT_BLUETOOTH local
 * broadcast when the adapter is fully on or fully off. getBluetoothState reads the current adapter
 * state on request. The receiver and the query share no state.
 */
package com.valtatec.sdk.Monitors;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class BluetoothManager {

    private static final String TAG = BluetoothManager.class.getCanonicalName();

    @Inject
    Logger log;
    @Inject
    Context context;
    @Inject
    Provider<MessageSendPermInfo> messageSendPermInfoProvider;

    @Inject
    public BluetoothManager(Logger logger, Context appContext, Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
        log = logger;
        this.messageSendPermInfoProvider = messageSendPermInfoProvider;
        IntentFilter adapterFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // mReceiver is already set at this point because field initializers run before the
        // constructor body.
        appContext.registerReceiver(mReceiver, adapterFilter);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    // Compares the action explicitly, although the registered filter admits only
                    // ACTION_STATE_CHANGED.
                    if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                        // A missing state extra yields BluetoothAdapter.ERROR, which matches no
                        // case and is ignored.
                        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                                BluetoothAdapter.ERROR);
                        switch (state) {
                            // Only the settled states broadcast. The intent carries no extras, so
                            // the new state is not part of the broadcast itself.
                            case BluetoothAdapter.STATE_OFF:
                            case BluetoothAdapter.STATE_ON:
                                log.w(TAG, "Bluetooth is now " + ( state == BluetoothAdapter.STATE_ON  ? "on" : "off" ));
                                Intent i = new Intent( LocalBroadcasts.EVENT_BLUETOOTH );
                                // Uses the Context delivered to onReceive, not the injected field.
                                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                                break;
                            case BluetoothAdapter.STATE_TURNING_OFF:
                                log.v(TAG, "Turning Bluetooth off...");
                                break;
                            case BluetoothAdapter.STATE_TURNING_ON:
                                log.v(TAG, "Turning Bluetooth on...");
                                break;
                        }
                    }
        }
    };

    public String getBluetoothState() {
        // Returns unsupported when there is no default adapter or when any exception is thrown
        // during the lookup. Otherwise it returns on or off according to isEnabled.
        String result = "unsupported";
        try {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                result = "unsupported";
            } else {
                result = mBluetoothAdapter.isEnabled() ? "on" : "off" ;
            }
        } catch( Exception e ) {
            result="unsupported";
        }
        return result;
    }
}

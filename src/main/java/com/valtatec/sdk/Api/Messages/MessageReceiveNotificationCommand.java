/*
 * Turns a notification command payload into an action and starts it. An ActionNotification is
 * taken from its provider, given the payload text through withPayload, and handed to the action
 * manager's activateAction. Failures anywhere in those steps are printed and logged, not rethrown.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageReceiveNotificationCommand implements MessageReceive {
    private static final String TAG = MessageReceiveNotificationCommand.class.getCanonicalName();

    @Inject
    Logger log;

    @Inject
    LocationManager regionInfo;

    @Inject
    Provider<ActionNotification> actionNotificationProvider;

    @Inject
    ActionManager actionManager;

    @Inject
    public MessageReceiveNotificationCommand() {
        Injector.getInstance().getComponent().inject(this);
    }

    public void handle(String messagePayload) {
        try {
            // The provider is asked again on every call, so each message gets whatever instance it
            // supplies at that moment.
            ActionNotification actionNotification = actionNotificationProvider.get().withPayload(messagePayload);
            actionManager.activateAction(actionNotification);
        } catch(Exception e) {
            e.printStackTrace();
            log.e(TAG, "Cant handle notification: " + e.getMessage());
        }
    }
}

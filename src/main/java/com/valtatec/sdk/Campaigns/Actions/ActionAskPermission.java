/*
 * Declares only a private log tag constant and no other members.
 */
package com.valtatec.sdk.Campaigns.Actions;

public class ActionAskPermission {
    private static final String TAG = ActionAskPermission.class.getName();
}

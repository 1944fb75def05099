package com.valtatec.sdk.Campaigns;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.Inject.Injector;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the trigger list and an in-memory history of executed triggers, and matches proximity
 * events against the list.
 */
@Singleton
public class Triggers {
    private static final String TAG = "Triggers";

	@Inject Logger log;
	@Inject Cos cos;
	@Inject DeviceInfo deviceInfo;
    private Context context;

    private JSONArray inbTriggers = null;
	private JSONArray triggerHistory = null;

	boolean NotificationSend = false;

    @Inject
    public Triggers(Context ctx){
        context = ctx;
        Injector.getInstance().getComponent().inject(this);
    }

	/*
	 * Read or init file handling of json array of all triggers
	 */
	public void initTriggers() {
		// Loads triggers persisted under the "triggers" key; the history restarts empty on every
		// call, so block times do not survive a re-init.
		inbTriggers = cos.readJsonArray(context, "triggers");		// triggers

		// Modify json array to manage record histories mark up with execution times for used triggers
		// avoid duplicate notification etc
		triggerHistory = new JSONArray();
	}

	/*
	 * Write or init file handling of json array of all triggers
	 */
	public void registerTriggersFromServer(JSONArray triggers) {
		// Only a non-null array is stored; it is written under "triggers" so a later initTriggers
		// reads it back.
		if ( triggers != null && triggers instanceof JSONArray){
	        cos.writeJsonArray(ValtatecManager.getAppContext(), "triggers", triggers);
	        inbTriggers = triggers;
		}
		else {
			log.i(TAG, "registerTriggersFromServer: Invalid triggers received:"+triggers);
		}
	}

	/*
	 * This function implement the trigger notification request.
	 * 		Parameter trigger is the json object of the trigger.
	 */
	private void localNotify(JSONObject trigger) throws JSONException {
		// A missing key or a non-numeric blocktime lands in the catch, and the trigger is neither
		// run nor recorded; the error goes on to execOne, which then reports failure.
		try {
			JSONObject action = trigger.getJSONObject("action");
			String tid = trigger.getString("id");

			// Check based on type of action
			if ( action.getString("type").equals("none") ){
				log.i(TAG, "Trigger type NONE not executed"+trigger);
			}
			else {
				// Check blocktime
				JSONObject trig_rec = cos.findObjectInJsonArray( triggerHistory, "id", tid );
				// Blocked while stored time + blocktime*60 + 2 > now, in cos.unixtime() units:
				// time 1000 with blocktime "5" blocks until now reaches 1302, and "0" still blocks
				// for 2.
				if ( trig_rec != null ) {
					// record exists, check awake time for repeat 0 no repeat
					if ( trig_rec.getLong("time") +  Long.valueOf(trigger.getString("blocktime")) * 60l + 2l  > cos.unixtime() ) {
						log.i(TAG, "Trigger execution blocked due to prev execution at "+ trig_rec.getLong("time")+" now="+cos.unixtime() +" for "+trigger);
						return;
					}
				}

				if ( action.getString("type").equals("appaction") ){
					log.i(TAG, "Trigger callback appaction for "+trigger);
					cos.sendEventNotification("appaction", action);
				}
				else {
					log.i(TAG, "Localnotification of " + trigger);
				}

				// delete any previous entry and add a new one
				triggerHistory = cos.removeObjectFromJsonArray( triggerHistory, "id", tid );
				JSONObject triggerEntry = new JSONObject();
				triggerEntry.put("id", tid);
				triggerEntry.put("time", cos.unixtime());
				triggerHistory.put( triggerEntry );
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}


	// Exec page notification
	// send page event callback notification
	public JSONObject execPage(String id){
		// Returns the trigger only when notify.page is true and the page type is not "appevent";
		// otherwise, and on any error, null.
		JSONObject fetchView = null;
		try {
			JSONObject trigger = cos.findObjectInJsonArray( inbTriggers, "id", id );
			if ( trigger != null ) {
				log.i(TAG, "User opened notification for "+trigger);

				JSONObject notify = trigger.getJSONObject("notify");
				if ( notify.has("page") && notify.getBoolean("page")  ){
					// Need to send a page event towards the application
					JSONObject event = new JSONObject();
					event.put("id", trigger.get("id"));
					event.put("event", "page");

					JSONObject page = trigger.getJSONObject("page");
					if ( page.getString("type").equals("appevent") ){
						log.i(TAG, "Trigger pagetyp appevent for "+trigger);
						cos.sendEventNotification("appevent", page);
					}
					else {
						fetchView = trigger;
					}
				}
			}
			else {
				log.i(TAG, "openedNotification panic: cant find trigger id="+id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return fetchView;
	}


	/*
	 * Actual execute realization of one trigger
	 */
	private boolean execOne(JSONObject trigger){
		// Returns true only when notify.actiondelay is false; a missing "notify", "actiondelay" or
		// "action" key, or a local notification that fails, returns false.
		log.i(TAG, "Exec Trigger "+trigger);


		try {

			JSONObject trig = new JSONObject();
			trig.put("send", false);

			// step 2 send notifications are they required now
			JSONObject notify = trigger.getJSONObject("notify");

			// Actiontime is the main flag
			boolean actiontime = notify.getBoolean("actiondelay");
			boolean allevents = notify.getBoolean("action");

			// if notification is false then no local notification are displayed ..
			if ( ! actiontime ){
				localNotify(trigger);
			}

			// check notification event in action flag is set in difference to same time as notification
			if ( actiontime || allevents ) {
				JSONObject event = new JSONObject();

				event.put("id", trigger.get("id"));
				event.put("event", "trigger");
			}

			// Marker that we can send a notification
			if ( !actiontime ){
				trig.put("send", true);
			}

			return trig.getBoolean("send");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}


	/*
	 * Entry point to match and execute any triggers
	 * 		Parmater proxspec is the selection char for teh given proximity match.
	 * 		Parameter proxobj is json object with all relevant info for the given proximity match.
	 */
	 public void execTrigger(String proxspec, JSONObject proxObj){	
		log.d(TAG, "Test if we need to fire a trigger for type:"+proxspec+ " with id:"+proxObj);

		// inbTriggers must already be set by initTriggers or registerTriggersFromServer. Triggers
		// are tried in array order, and the first one execOne accepts ends the scan.
		for (int i = 0; i < inbTriggers.length(); i++){
			try { 
				JSONObject trigger = inbTriggers.getJSONObject(i);

				// Check matching based on spec of trigger and proximity info given
				if ( trigger.getString("proxspec").equals(proxspec) ) {
					if (proxspec.toLowerCase(Locale.US).equals("r") ){
						// R
						if (trigger.get("rid").equals(proxObj.getString("rid")) ){
							// Full Match rid - one or many
							if ( execOne(trigger) ){
								// execute only one
								return;
							}
						}
					}
					else if (proxspec.toLowerCase(Locale.US).equals("m") ){
						// M
						if ( trigger.getString("uuid").equalsIgnoreCase(proxObj.getString("uuid")) &&
								Integer.valueOf(trigger.getString("major")).equals(Integer.valueOf(proxObj.getString("major"))) ){
							// M Match uuid major
							if ( execOne(trigger) ){
								return;
							}
						}
					}
					else {
						// uuid compares ignoring case, and major and minor compare as integers, so
						// "07" matches "7"; a non-numeric value throws and the trigger is skipped.
						if ( trigger.getString("uuid").equalsIgnoreCase(proxObj.getString("uuid")) &&
								Integer.valueOf(trigger.getString("major")).equals(Integer.valueOf(proxObj.getString("major"))) &&
								Integer.valueOf(trigger.getString("minor")).equals(Integer.valueOf(proxObj.getString("minor"))) ){
							// Full Match uuid major minor
							if ( execOne(trigger) ){
								return;
							}
						}
					}
				}
			} 
			catch (Exception e) {
				// ignore malformed trigger
			}
		}
		// Also reached when every matching trigger was refused by execOne or threw.
		log.d(TAG, "No trigger was fired for type:"+proxspec+ " and id:"+proxObj);
	}
}

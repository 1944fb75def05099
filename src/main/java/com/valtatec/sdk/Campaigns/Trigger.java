/*
 * Wraps one trigger's JSON and bases its equality and hash on the "tid" string, so triggers with
 * the same tid count as equal.
 */
package com.valtatec.sdk.Campaigns;

import org.json.JSONObject;

public class Trigger {
    private static final String TAG = Trigger.class.getSimpleName();

    JSONObject triginfo = null;

    public Trigger(JSONObject triginfo){
        this.triginfo = triginfo;
    }
    /**
     * Returns null when "tid" is missing or not a string, or when triginfo is null, because every
     * exception is swallowed.
     */
    public String getTriggerId(){
        String sRet = null;
        try {
            sRet = triginfo.getString("tid");
        } catch ( Exception e){
            // no tid defined
        }
        return sRet;
    }

    ////////// Equals implementation
    @Override
    public boolean equals(Object trg){
        // This trigger needs a tid, since a null id here throws; a null id on the other side makes
        // equals return false.
        return trg instanceof Trigger && this.getTriggerId().equals(((Trigger) trg).getTriggerId());
    }

    @Override
    public int hashCode(){
        return this.getTriggerId().hashCode();
    }
}

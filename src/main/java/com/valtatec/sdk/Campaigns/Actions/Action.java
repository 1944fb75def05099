/*
 * Contract for a campaign action: fire() runs it, doView() opens its view, and getId() keys it.
 */
package com.valtatec.sdk.Campaigns.Actions;

public interface Action {
    public Integer getId();

    public void fire();
    public void doView();
}

/*
 * GpsFix subclass that can be sent as a payload, either empty or copied from an existing fix.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Gps.GpsFix;

import javax.inject.Inject;

public class PayloadGpsStatus extends GpsFix implements Payload{

    @Inject
    public PayloadGpsStatus(){
    }

    public PayloadGpsStatus(GpsFix gpsFix){
        super(gpsFix);
    }
}

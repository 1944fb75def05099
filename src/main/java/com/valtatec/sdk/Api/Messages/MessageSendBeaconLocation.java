/*
 * Builds evbloc messages for beacon location events: the constructor injects dependencies and sets
 * type and overwriteOld, and with() attaches a location payload.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadLocationEvent;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Concrete type to perform evbloc
 */
public class MessageSendBeaconLocation extends Message {

  private static final String TAG = MessageSendBeaconLocation.class.getCanonicalName();

  /**
   * These fields are transient, so Java serialization and Gson's default setup leave them out of
   * the serialized message.
   */
  public @Inject transient MessageQueue messageQueue;

  public @Inject transient Gson gson;

  public @Inject transient Provider<PayloadContext> payloadContextProvider;

  @Inject
  public MessageSendBeaconLocation() {

    Injector.getInstance().getComponent().inject(this);
    
    this.type = "evbloc";
    this.overwriteOld = false;

  }

  /**
   * Fills a new PayloadLocationEvent from def, stores io as a string and a freshly obtained
   * PayloadContext, then replaces any earlier payload and returns this. io must not be null.
   */
  public MessageSendBeaconLocation with(MajorDef def, InOut io) {

    PayloadLocationEvent payload = new PayloadLocationEvent();
    payload.copyFrom(def);
    payload.io = io.toString();

    payload.payloadContext = payloadContextProvider.get();

    this.payload = payload;
    return this;
  }

}

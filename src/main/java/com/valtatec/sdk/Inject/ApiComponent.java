/*
 * Declares the singleton-scoped dependency graph assembled from ApiContextModule and ApiModule.
 * Each inject method fills the @Inject fields of an object created outside the graph: SDK
 * managers, services, views, beacon definitions, and the outgoing Send and incoming Receive
 * message and payload classes. An object has null injected fields until it is passed to its
 * matching method, so the call must come before any use of those fields. The overload is picked by
 * the argument's static type, and fields declared only in a subclass of that type are not filled.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Api.ApiService;
import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Api.JobApiService;
import com.valtatec.sdk.Api.Messages.MessageReceiveCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageReceiveGeofenceDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand;
import com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveRegionDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveSettings;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus;
import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.MultiLogger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.Notification;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Campaigns.Views.ViewAppevent;
import com.valtatec.sdk.Campaigns.Views.ViewUrl;
import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GeofenceTransitionsIntentService;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.User.UserInfoHash;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
		modules = {
				ApiContextModule.class,
				ApiModule.class
		}
)
public interface ApiComponent
{
	void inject(MultiLogger       multiLogger         ) ;
	// This LocationManager is the SDK's beacon class from the Beacons package, not
	// android.location.LocationManager, which GpsManager uses.
	void inject(LocationManager   locationManager     ) ;
	void inject(ApiService        apiService          ) ;
	// Settings is injected here, while the Logger binding only takes Lazy<Settings>. Creating the
	// logger therefore does not have to build Settings first.
	void inject(Settings          settings            ) ;
	void inject(ValtatecManager   valtatecManager     ) ;
	void inject(Notification      notification        ) ;
	void inject(Triggers          triggers            ) ;
	void inject(DeviceInfo        deviceInfo          ) ;
	void inject(BeaconAdapterAltbeacon beaconAdapterAltbeacon) ;
	void inject(FenceManager      fenceManager        ) ;
	void inject(JobApiService     jobApiService       ) ;
	void inject(ViewUrl           viewUrl             ) ;
	void inject(ViewUrlActivity   viewUrlActivity     ) ;
	void inject(ViewAppevent      viewAppevent        ) ;
	void inject(GeofenceTransitionsIntentService geofenceTransitionsIntentService) ;
	void inject(FenceDefinitions  fenceDefinitions    ) ;
	void inject(CustomEventManager   customEventManager    ) ;
	// Message objects are built with ordinary constructors, so each one must be passed through its
	// method before it uses its logger, settings or other injected fields.
	void inject(MessageSendOpenNotification messageSendOpenNotification) ;
	void inject(MessageSendFenceEvent messageSendFenceEvent) ;
	void inject(MessageSendBeaconLocation messageSendBeaconLocation);
	void inject(MessageSendBeaconRegion   messageSendBeaconRegion  );
	void inject(MessageSendBeaconProximity   messageSendBeaconProximity  );
	void inject(MessageSendDevStatus    messageSendDevStatus    ) ;
	void inject(MessageSendPermInfo     messageSendPermInfo     ) ;
	void inject(MessageSendGpsStatus    messageToApiSendGpsStatus    ) ;
	void inject(MessageSendDevInfo      messageToApiSendDevInfo      ) ;
	void inject(MessageSendAppInfo      messageToApiSendAppInfo      ) ;
	void inject(MessageSendAppStatus    messageToApiSendAppStatus    ) ;
	void inject(MessageSendLog          messageToApiSendLog          ) ;
	void inject(MessageSendCustomEvent  messageToApiSendCustomEvent  ) ;
	// Receive messages are handled the same way as Send messages: whatever creates one must call
	// this before processing it.
	void inject(MessageReceiveSettings  messageFromApiReceiveSettings      ) ;
	void inject(MessageReceiveNotificationCommand messageFromApiReceiveNotificationCommand);
	void inject(MessageReceiveCustomerProperties  messageFromApiReceiveCustomerProperties);
	void inject(MessageReceiveRegionDefinitions   messageFromApiReceiveRegionDefinitions);
	void inject(MessageReceiveOfflineTriggerDefinitions messageFromApiReceiveOfflineTriggerDefinitions);
	void inject(MessageReceiveGeofenceDefinitions messageFromApiReceiveGeofenceDefinitions);
	void inject(MajorDef          majorDef            ) ;
	void inject(BeaconDef         beaconDef           ) ;

	void inject(MessageSendCustomerProperties messageSendCustomerProperties);
	void inject(UserInfoHash                  userInfoHash                 );

	void inject(EventMessenger                eventMessenger               );
	// Instances that Gson builds through PayloadCustomerPropertiesTypeAdapter bypass the graph, so
	// their @Inject fields stay empty until passed here.
	void inject(PayloadCustomerProperties     payloadCustomerProperties    );
}

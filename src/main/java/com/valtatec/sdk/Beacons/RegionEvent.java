/*
 * Turns region crossings into entry and exit events. It keeps a set of the region ids the device
 * is currently inside, so a repeated enter or exit is ignored. An enter of a defined region asks
 * for a location fix, records the id and queues an IN message. An exit first clears beacon and
 * major tracking for that region through RangeEvent, then removes the id and queues an OUT
 * message. A crossing whose id has no definition in MonitoredRegions sends nothing.
 */
package com.valtatec.sdk.Beacons;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.Element.RegionDef;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class RegionEvent {
    private static final String TAG = RegionEvent.class.getName();

    private Provider<Gson> gsonFactory;
    /**
     * Holds region ids, the same strings as RegionDef ids and Region unique ids. The set lives
     * only in memory, so it starts empty for each new instance.
     */
    private Set<String> inRegions = null;
    private Context context;
    private Logger log;
    private MonitoredRegions regionsMonitor;
    private RangeEvent rangeEvent;
    /**
     * Held as a Provider, so a GpsManager is asked for only when an enter is handled, not at
     * construction.
     */
    private Provider<GpsManager> gpsManagerProvider;
    private ActivityMonitor activityMonitor;

    @Inject
    public RegionEvent(Context context, Logger log, MonitoredRegions regionsMonitor, RangeEvent rangeEvent, Provider<GpsManager> gpsManagerProvider, ActivityMonitor activityMonitor) {
        this.context = context;
        this.log = log;
        this.regionsMonitor = regionsMonitor;
        this.rangeEvent = rangeEvent;
        this.gpsManagerProvider = gpsManagerProvider;
        this.activityMonitor = activityMonitor;

        inRegions = new HashSet<String>();
    }

    public void handleIo(InOut io, String rid) {
        RegionDef regionDef = regionsMonitor.findById(rid);
        // Also hit by an exit for a region that has since been removed from the definitions; its id
        // leaves inRegions, so a later enter of a redefined region counts.
        if (regionDef==null) {
            log.w (TAG, "Region not defined, ignore " + rid);
            if (io == InOut.OUT) inRegions.remove(rid);
            return;
        }

        if (io == InOut.IN) {
            if (inRegions.contains(rid)) {
                // shouldn't happen
                log.e (TAG, "Entered region, but already in rid=" + rid + " - Ignored");
                return;
            }

            log.w (TAG, "SDK REGION ENTER:" + rid);
            gpsManagerProvider.get().getLocationFix();
            inRegions.add(rid);

            new MessageSendBeaconRegion(regionDef, InOut.IN).queue(1100L);

        } else {
            // Region exit
            if (inRegions.contains(rid)==false) {
                // shouldn't happen
                log.e (TAG, "Exited region, but not in rid=" + rid + " - Ignored");
                return;
            }

            log.w (TAG, "SDK REGION EXIT:" + rid);
            // Entries whose leaveRegion returns true for this region are removed from RangeEvent
            // before the exit is recorded here.
            rangeEvent.regionExit(regionDef);
            inRegions.remove(rid);

            new MessageSendBeaconRegion(regionDef, InOut.OUT).queue(1100L);

            if (inRegions.size()==0) {
                // Was last region
                log.w (TAG, "SDK REGION EXIT LAST REGION");
            }
        }


    }

}

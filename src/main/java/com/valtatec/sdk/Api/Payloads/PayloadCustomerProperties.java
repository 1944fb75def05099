/*
 * Payload carrying the user property map held by UserPropertyAdapter. Its constructor injects
 * itself, takes the map and has the adapter write it to disk. A sender calls written() for each
 * property it serializes and success() once delivery succeeds, and it can keep the generated JSON
 * through setLastMessage and getLastMessage.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.User.UserProperty;
import com.valtatec.sdk.User.UserPropertyAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class PayloadCustomerProperties implements Payload {

    @Inject
    Provider<UserPropertyAdapter> userPropertyAdapterProvider;

    private Map<String,UserProperty> userProperties = null;
    private String lastGeneratedJson = "";
    /**
     * The properties that serialization wrote; success() resets them.
     */
    private List<UserProperty> writtenProperties = new ArrayList<>();

    @Inject
    public PayloadCustomerProperties(){
        // Has to come before the provider is used below, because the field is null until injection
        // runs.
        Injector.getInstance().getComponent().inject(this);

        UserPropertyAdapter userPropertyAdapter = userPropertyAdapterProvider.get();
        // Stores the map returned by the adapter, so changes made through it show up in
        // getProperties().
        this.userProperties = userPropertyAdapter.getPropertyMap();

        // Persist the property map on disk
        userPropertyAdapter.writeToDisk();
    }

    public Map<String, UserProperty> getProperties(){
        return this.userProperties;
    }

    public void setLastMessage(String json){
        lastGeneratedJson=json;
    }

    public String getLastMessage(){
        return lastGeneratedJson;
    }

    public void written(UserProperty property){
        writtenProperties.add(property);
    }

    /**
     * The list is not emptied here, so calling success() again resets these properties a second
     * time, together with any added since.
     */
    public void success(){
        for (UserProperty property : writtenProperties) {
            property.resetSource(); // we've now sent this one...
        }
    }

}

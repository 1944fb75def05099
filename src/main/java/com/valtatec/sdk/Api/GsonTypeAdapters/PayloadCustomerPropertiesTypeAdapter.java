package com.valtatec.sdk.Api.GsonTypeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.User.UserProperty;

import java.io.IOException;
import java.util.Map;

/**
 * Writes only properties marked sendToServer, as a flat object of names and values. Reading
 * ignores the JSON and returns a new PayloadCustomerProperties.
 */
public class PayloadCustomerPropertiesTypeAdapter extends TypeAdapter<PayloadCustomerProperties> {

    private static final String TAG = PayloadCustomerPropertiesTypeAdapter.class.getName();

    @Override
    public void write(JsonWriter jsonWriter, PayloadCustomerProperties value) throws IOException {

        String log="";
        jsonWriter.beginObject();

        for (Map.Entry<String,UserProperty> entry : value.getProperties().entrySet()) {
            UserProperty property = entry.getValue();
            if (property.sendToServer()) {
                log += entry.getKey() + ":" + property.toString() + ";";
                // A type outside these four writes no field, but it is still logged and recorded.
                switch (property.getType()) {
                    case LONG:
                        jsonWriter.name(entry.getKey()).value(property.getLong(0));
                        break;
                    case DOUBLE:
                        jsonWriter.name(entry.getKey()).value(property.getDouble(0));
                        break;
                    case STRING:
                        jsonWriter.name(entry.getKey()).value(property.getString(""));
                        break;
                    case STRINGSET:
                        jsonWriter.name(entry.getKey());
                        jsonWriter.beginArray();
                        for (String inner : property.getStringSet(null)) {
                            jsonWriter.value(inner);
                        }
                        jsonWriter.endArray();
                        break;
                }
                // Writing has side effects: each written property is recorded, to be reset once
                // the backend has taken it, and the "key:toString;" summary is saved with
                // setLastMessage.
                value.written(property);
            }
        }
        jsonWriter.endObject();

        // store the last message
        value.setLastMessage(log);

    }

    @Override
    public PayloadCustomerProperties read(JsonReader jsonReader) throws IOException {
        return new PayloadCustomerProperties();
    }
}

/*
 * Converts android.location.Address to and from a JSON object for Gson. serialize writes each
 * Address field under its own key and writes coordinates as strings. It writes the address lines
 * twice, as "formattedAddress" and nested under "addressDictionary", and adds derived "street" and
 * "country" values. deserialize reads back a smaller set of keys: it needs "locale" to build the
 * Address and fills each other field only when its key is present. So keys such as
 * "isoCountryCode", "street", "country" and "addressDictionary" are written but not read back.
 */
package com.dorrono.ecsdk.api.model;

import android.location.Address;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class AddressGSONAdapter implements JsonSerializer<Address>, JsonDeserializer<Address> {

    @Override
    public JsonElement serialize(Address address, Type type,
                                 JsonSerializationContext context) {

        JsonObject root = new JsonObject();
        root.addProperty("postalCode", address.getPostalCode());
        root.addProperty("name", address.getFeatureName());
        // Both "isoCountryCode" and "countryCode" carry getCountryCode(); deserialize reads only
        // "countryCode".
        root.addProperty("isoCountryCode", address.getCountryCode());
        root.addProperty("countryCode", address.getCountryCode());
        root.addProperty("administrativeArea", address.getAdminArea());
        root.addProperty("subAdministrativeArea", address.getSubAdminArea());
        root.addProperty("locality", address.getLocality());
        root.addProperty("subLocality", address.getSubLocality());
        root.addProperty("thoroughfare", address.getThoroughfare());
        root.addProperty("subThoroughfare", address.getSubThoroughfare());
        root.addProperty("locale", address.getLocale().toString());
        root.addProperty("phone", address.getPhone());
        root.addProperty("premises", address.getPremises());

        // Coordinates are written as strings, e.g. 51.5 becomes "51.5"; deserialize reads them
        // with getAsDouble, which parses a string primitive.
        root.addProperty("lon", Double.toString(address.getLongitude()));
        root.addProperty("lat", Double.toString(address.getLatitude()));

        JsonArray array = new JsonArray();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            array.add(new JsonPrimitive(address.getAddressLine(i)));
        }
        root.add("formattedAddress", array);

        JsonObject inner = new JsonObject();

        // The same array object is placed under this nested key too, so both keys hold identical
        // lines.
        inner.add("FormattedAddressLines", array);

        root.add("addressDictionary", inner);

        // Joins sub-thoroughfare and thoroughfare with a space, e.g. "12" and "Main St" give "12
        // Main St"; a missing part is left out.
        root.addProperty("street", ((address.getSubThoroughfare() != null ? address.getSubThoroughfare() + " " : "")
                + (address.getThoroughfare() != null ? address.getThoroughfare() : "")).trim());
        // getCountryName is written as "country" but is not read back by deserialize.
        root.addProperty("country", address.getCountryName());

        return root;
    }

    @Override
    public Address deserialize(JsonElement element, Type type,
                               JsonDeserializationContext context) throws JsonParseException {

        // The cast assumes the element is a JSON object.
        JsonObject obj = (JsonObject) element;

        // The "locale" key must be present. Every other key is optional and leaves the Address
        // field unset when missing.
        // The key holds Locale.toString(), e.g. "en_US": language, country and variant.
        String[] localeParts = obj.get("locale").getAsString().split("_", 3);
        // Missing parts become empty strings: "en" gives language "en" with no country, and
        // "en_US" adds country "US".
        Locale locale = new Locale(localeParts[0], localeParts.length > 1 ? localeParts[1] : "",
                localeParts.length > 2 ? localeParts[2] : "");
        Address address = new Address(locale);

        if(obj.has("postalCode"))
            address.setPostalCode(obj.get("postalCode").getAsString());
        if(obj.has("name"))
            address.setFeatureName(obj.get("name").getAsString());
        if(obj.has("countryCode"))
            address.setCountryCode(obj.get("countryCode").getAsString());
        if(obj.has("administrativeArea"))
            address.setAdminArea(obj.get("administrativeArea").getAsString());
        if(obj.has("subAdministrativeArea"))
            address.setSubAdminArea(obj.get("subAdministrativeArea").getAsString());
        if(obj.has("locality"))
            address.setLocality(obj.get("locality").getAsString());
        if(obj.has("subLocality"))
            address.setSubLocality(obj.get("subLocality").getAsString());
        if(obj.has("thoroughfare"))
            address.setThoroughfare(obj.get("thoroughfare").getAsString());
        if(obj.has("subThoroughfare"))
            address.setSubThoroughfare(obj.get("subThoroughfare").getAsString());
        if(obj.has("phone"))
            address.setPhone(obj.get("phone").getAsString());
        if(obj.has("premises"))
            address.setPremises(obj.get("premises").getAsString());

        if(obj.has("lat"))
            address.setLatitude(obj.get("lat").getAsDouble());
        if(obj.has("lon"))
            address.setLongitude(obj.get("lon").getAsDouble());

        // Lines are set in array order from index 0, matching the order serialize wrote them in.
        if(obj.has("formattedAddress")) {
            JsonArray array = obj.get("formattedAddress").getAsJsonArray();

            for (int i = 0; i < array.size(); i++) {
                address.setAddressLine(i, array.get(i).getAsString());
            }
        }

        return address;
    }
}

/*
 * Static helpers shared across the SDK: a device identifier, GMT timestamps in the yyyy-MM-dd
 * HH:mm:ss pattern, and Gson conversion between model objects and JSON. The three Gson methods
 * each build the same configuration, with date, address and boolean adapters and only @Expose
 * fields, so getAsJSONString and getFromJSON agree on which fields and formats are used. The
 * remaining helpers report the local GMT offset, ensure the app files directory exists and detect
 * a test-lab device.
 */
package com.dorrono.ecsdk.utils;

import android.content.Context;
import android.location.Address;
import android.provider.Settings;

import com.dorrono.ecsdk.ECSDKConfig;
import com.dorrono.ecsdk.api.model.AddressGSONAdapter;
import com.dorrono.ecsdk.api.model.UTCDateGSONAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class ECUtils {

    /**
     * In transit mode, which ECTransitMainActivity switches on, each call returns a new random
     * UUID with a fixed prefix, so the value differs from call to call; otherwise it returns the
     * platform ANDROID_ID setting.
     */
    public static String getDeviceId(Context context){

        String deviceUUID;

        if (ECSDKConfig.isTransit()) {

            deviceUUID = "acme-" + UUID.randomUUID().toString();
        } else {

            deviceUUID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        return deviceUUID;
    }

    /**
     * The value round-trips through the formatted string, so the result is the current instant cut
     * down to whole seconds.
     */
    public static Date getGMTDateTime(){
        return getDateFromGMTString(getGMTDateTimeAsString());
    }

    public static String getGMTDateTimeAsString(){
        final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(new Date()) ;
    }

    public static String getDateTimeWithOffset(int offsetInSeconds){
        final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        // The product is computed in long, so offsets of any int size are added in full. An offset
        // of 3600 gives the GMT time one hour ahead.
        date.setTime(date.getTime() + (offsetInSeconds * 1000L));
        return sdf.format(date) ;
    }

    /**
     * Returns null both for a null input and for text that does not match yyyy-MM-dd HH:mm:ss, in
     * which case the parse error is only printed. The text is read as GMT, so 00:00:00 on any day
     * becomes midnight UTC.
     */
    static public Date getDateFromGMTString(String dateString){

        final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        if (dateString == null)
            return null;

        Date toReturnDate = null;
        try {
            toReturnDate = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return toReturnDate;
    }

    public static String getAsJSONString(Object object) {

        // Only export the items tagged with expose annotation
        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UTCDateGSONAdapter())
                .registerTypeAdapter(Address.class, new AddressGSONAdapter())
                .registerTypeAdapter(Boolean.class, booleanAsIntAdapter)
                .registerTypeAdapter(Boolean.TYPE, booleanAsIntAdapter)
                .excludeFieldsWithoutExposeAnnotation();

        Gson g = builder.create();

        return g.toJson(object);
    }

    public static JsonObject getAsJSONObject(Object object) {

        // Only export the items tagged with expose annotation
        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UTCDateGSONAdapter())
                .registerTypeAdapter(Address.class, new AddressGSONAdapter())
                .registerTypeAdapter(Boolean.class, booleanAsIntAdapter)
                .registerTypeAdapter(Boolean.TYPE, booleanAsIntAdapter)
                .excludeFieldsWithoutExposeAnnotation();

        Gson g = builder.create();
        JsonElement element = g.toJsonTree(object);

        // getAsJsonObject throws IllegalStateException when the tree is not an object, such as the
        // JsonNull produced for a null argument.
        return element.getAsJsonObject();
    }

    /**
     * The parsed root is cast to JsonObject, so a top-level JSON array or primitive throws
     * ClassCastException before Gson ever binds it.
     */
    public static <T> T getFromJSONString(String jsonString, Class<T> classType) {
        return getFromJSON((JsonObject) new JsonParser().parse(jsonString), classType);
    }

    public static <T> T getFromJSON(JsonElement json, Class<T> classType) {

        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UTCDateGSONAdapter())
                .registerTypeAdapter(Address.class, new AddressGSONAdapter())
                .registerTypeAdapter(Boolean.class, booleanAsIntAdapter)
                .registerTypeAdapter(Boolean.TYPE, booleanAsIntAdapter)
                .excludeFieldsWithoutExposeAnnotation();

        // Only use the items tagged with expose annotation
        Gson g = builder.create();

        return g.fromJson(json, classType);
    }


    /* Utility type adapter for boolean values exchanged with the API
     *
     * The API returns Booleans that can be one of the following values:
     *      0, 1, false, true, null
     *
     * Numbers are read as true when non-zero, strings as true when they equal "1".
     */

    private static final TypeAdapter<Boolean> booleanAsIntAdapter = new TypeAdapter<Boolean>() {
        // Writes JSON true or false rather than 0 or 1, so the numeric form is accepted only when
        // reading.
        @Override public void write(JsonWriter out, Boolean value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            // Peeking first lets each token type be consumed with its matching reader call;
            // arrays, objects and any other token raise IllegalStateException.
            JsonToken peek = in.peek();
            switch (peek) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                case NUMBER:
                    // nextInt accepts only integral values that fit an int, so a fractional number
                    // such as 0.5 throws NumberFormatException instead of reading as true.
                    return in.nextInt() != 0;
                case STRING:
                    // Case is ignored, and every string other than "1", including "true", reads as
                    // false.
                    return in.nextString().equalsIgnoreCase("1");
                default:
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
            }
        }
    };

    /**
     * The Calendar's GMT zone does not carry over: the Date is just an instant and the new
     * SimpleDateFormat uses the default zone, so the result is the device's local offset, for
     * example +0530.
     */
    public static String getGMTOffset(){
        Calendar gmtCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        Date currentLocalTime = gmtCal.getTime();
        return new SimpleDateFormat("Z").format(currentLocalTime);
    }

    /**
     * Returns null for a null context; otherwise it creates the files directory if absent and
     * returns its path whether or not mkdirs succeeded.
     */
    public static String getfilePath(Context context)
    {
        if(context == null)
            return null;

        File file = new File(context.getFilesDir().getPath());
        file.mkdirs(); // Ensure it exists
        return file.getPath();

    }

    /**
     * Returns true only when the system setting firebase.test.lab holds exactly "true"; a missing
     * setting yields null and so false.
     */
    public static boolean isTestDevice(Context context){
        String testLabSetting = Settings.System.getString(context.getContentResolver(), "firebase.test.lab");

        return "true".equals(testLabSetting);
    }

}

/*
 * Miscellaneous helpers: LoganSquare parsing, the app's version code, random numeric strings, a
 * locale country check, installed-package lookup, km and mile conversion, and a Jackson
 * ObjectMapper factory. The factory wires a PushInfo deserializer that maps key names to
 * subclasses; when reading a PushInfo it picks the class of the first registered key present in
 * the JSON object, or the fallback class, and binds the whole object to it. Each getParserInstance
 * call builds a new mapper and registry.
 */
package com.valrelor.android.libs.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.valrelor.android.models.chat.CrownsReceivedPushInfo;
import com.valrelor.android.models.chat.GeneralPushInfo;
import com.valrelor.android.models.chat.IntroPushInfo;
import com.valrelor.android.models.chat.IntrosPushInfo;
import com.valrelor.android.models.chat.KeyBoardsStatusPushInfo;
import com.valrelor.android.models.chat.MessageUpdatedPushInfo;
import com.valrelor.android.models.chat.PushInfo;
import com.valrelor.android.models.chat.UserPushInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class VariousUtils {

    @NonNull
    public static <T> T parseStringWithLoganSquare(String json, Class<T> type) throws IOException {
        return LoganSquare.parse(json, type);
    }

    private VariousUtils() {
        throw new UnsupportedOperationException();
    }

    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);

            // Version code of this app's own package; a failed lookup is rethrown unchecked below.
            return packageInfo.versionCode;

        }
        catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static String getStrongHash() {
        // Joins the decimal strings of two separate getSimpleHash calls.
        return String.valueOf(getSimpleHash()) + getSimpleHash();
    }

    public static int getSimpleHash() {
        // Hash of the decimal text of a random double, passed through Math.abs.
        return Math.abs(("" + Math.random()).hashCode());
    }

    public static boolean isImperialSystem() {
        String countryCode = Locale.getDefault().getCountry();
        // Only the country part of the default locale is compared, case-insensitively, against
        // five codes; the language is ignored.
        return countryCode.equalsIgnoreCase("us") ||
                countryCode.equalsIgnoreCase("uk") ||
                countryCode.equalsIgnoreCase("gb") ||
                countryCode.equalsIgnoreCase("lr") ||
                countryCode.equalsIgnoreCase("mm");
    }

    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean appInstalled;
        try {
            // uri is used as a package name; the result depends only on whether this lookup
            // throws.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    public static double convertKmToMi(double km) {
        // 10 km gives 6.215 mi.
        return km * 0.6215;
    }

    public static double convertMiToKm(double mi) {
        // 10 mi gives 16.09 km; converting 10 km to miles and back gives about 9.99994 km.
        return mi * 1.609;
    }


    public static ObjectMapper getParserInstance() {

        // Create an ObjectMapper
        ObjectMapper objectMapper = new ObjectMapper();
        // Each subclass is bound from the whole object, including the marker key and fields it may
        // not declare, so unknown properties must not fail parsing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        PushInfoCustomDeserializer pushInfoCustomDeserializer = new PushInfoCustomDeserializer();
        // The key is a field name whose presence alone selects the subclass, so an object
        // containing "intros" becomes IntrosPushInfo.
        pushInfoCustomDeserializer.registerClass("nb_crowns", CrownsReceivedPushInfo.class);
        pushInfoCustomDeserializer.registerClass("message", MessageUpdatedPushInfo.class);
        pushInfoCustomDeserializer.registerClass("user", UserPushInfo.class);
        pushInfoCustomDeserializer.registerClass("intro", IntroPushInfo.class);
        pushInfoCustomDeserializer.registerClass("intros", IntrosPushInfo.class);
        pushInfoCustomDeserializer.registerClass("keyboard_status", KeyBoardsStatusPushInfo.class);
        // Objects with none of the registered keys become GeneralPushInfo.
        pushInfoCustomDeserializer.registerFallbackClass(GeneralPushInfo.class);
        SimpleModule polyModule = new SimpleModule("PolymorphicAnimalDeserializerModule", new Version(1, 0, 0, null));
        // SimpleModule binds this deserializer to PushInfo exactly, so reading a concrete subclass
        // uses Jackson's normal bean deserializer instead of re-entering this one.
        polyModule.addDeserializer(PushInfo.class, pushInfoCustomDeserializer);

        // Register our module
        objectMapper.registerModule(polyModule);
        return objectMapper;
    }

    private static class PushInfoCustomDeserializer extends StdDeserializer<PushInfo> {

        /**
         * Key name to concrete class; a later registerClass with the same key replaces the earlier
         * class.
         */
        private Map<String, Class<? extends PushInfo>> registry = new HashMap<String, Class<? extends PushInfo>>();
        private Class<? extends PushInfo> mFallbackObjectClass;

        protected PushInfoCustomDeserializer() {
            super(PushInfo.class);
        }

        void registerClass(String typeHandle, Class<? extends PushInfo> clazz) {
            registry.put(typeHandle, clazz);
        }

        void registerFallbackClass(Class<? extends PushInfo> fallbackClass) {
            this.mFallbackObjectClass = fallbackClass;

        }

        @Override
        public PushInfo deserialize(JsonParser jsonParser, DeserializationContext ctxt) throws IOException {
            // Get the mapper
            ObjectMapper mapper = (ObjectMapper) jsonParser.getCodec();
            // Read the JSON into a ObjectNode
            ObjectNode root = mapper.readTree(jsonParser);
            Class<? extends PushInfo> objectClass = null;
            // Fields are scanned in document order and the first registered name wins: {"user":…,
            // "message":…} becomes UserPushInfo. Field values are not inspected.
            Iterator<Map.Entry<String, JsonNode>> ite = root.fields();
            while (ite.hasNext()) {
                Map.Entry<String, JsonNode> entry = ite.next();
                String keyToSearch = entry.getKey();
                if (registry.containsKey(keyToSearch)) {
                    objectClass = registry.get(keyToSearch);
                    break;
                }
            }
            if (objectClass == null) {
                // The type was not registered
                if (mFallbackObjectClass != null) {
                    // The tree is written back to a JSON string and parsed again as the chosen
                    // class; with no fallback registered, an unmatched object yields null.
                    return mapper.readValue(root.toString(), mFallbackObjectClass);
                }
                else {
                    // No fallback available
                    return null;
                }
            }
            else {
                // Convert JSON string to Object
                return (PushInfo) mapper.readValue(root.toString(), objectClass);
            }
        }
    }
}

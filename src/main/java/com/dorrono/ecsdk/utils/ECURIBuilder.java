/*
 * Builds the server addresses the SDK opens. uriForType assembles a comm/url address whose query
 * carries the organization, token, product and page type, and buildURL appends a path under web/.
 * Both start from urlBase, which returns a fixed production host unless the debug-only developer
 * override in ECSDKConfig is active.
 */
package com.dorrono.ecsdk.utils;

import android.net.Uri;

import com.dorrono.ecsdk.ECSDKConfig;

public class ECURIBuilder {

    /**
     * The developer URL is used only when debug mode and the dev-API flag are both on and the URL
     * is non-null and non-empty; any other combination keeps the production base.
     */
    private static String urlBase() {

        String baseUrl = "https://api.example/";

        if (ECSDKConfig.getIsDebug() && ECSDKConfig.getUseDevApi() && ECSDKConfig.getDevApiURL() != null && !ECSDKConfig.getDevApiURL().isEmpty()) {
            baseUrl = ECSDKConfig.getDevApiURL();
        }

        return baseUrl;
    }

    /**
     * Query parameters go in the order organization_id, token, product, type, then powered_type,
     * and a null organizationId or token is left out. For example, type "faq" with organization 5
     * and a null token gives the base followed by
     * comm/url?organization_id=5&product=...&type=app_faq.
     */
    public static Uri uriForType(String type, String poweredType, String token, Integer organizationId) {

        Uri.Builder uriBuilder = Uri.parse(ECURIBuilder.urlBase()).buildUpon();

        uriBuilder.appendEncodedPath("comm/url");

        if (organizationId != null) {
            uriBuilder.appendQueryParameter("organization_id",String.valueOf(organizationId));
        }

        if (token != null) {
            uriBuilder.appendQueryParameter("token", token);
        }

        uriBuilder.appendQueryParameter("product", ECSDKConfig.getProduct());

        Uri returnURL;

        // A null type throws NullPointerException, because a switch on a null String does; any
        // unrecognised value falls through to app_web.
        switch (type) {
            case "share":
                returnURL = uriBuilder.appendQueryParameter("type", "app_share").build();
                break;

            case "web":
                returnURL = uriBuilder.appendQueryParameter("type", "app_web").build();
                break;

            case "powered":

                uriBuilder.appendQueryParameter("type","app_powered");

                String poweredValue = null;

                // powered_type is added only for "transit" or "airport"; a null or any other
                // poweredType sends type=app_powered alone.
                if (poweredType != null) {
                    switch (poweredType) {

                        case "transit":
                            poweredValue = "transit";
                            break;

                        case "airport":
                            poweredValue = "airport";
                            break;

                        default:
                            break;
                    }
                }

                if (poweredValue != null) {
                    uriBuilder.appendQueryParameter("powered_type", poweredValue);
                }

                returnURL = uriBuilder.build();
                break;

            case "privacy":
                returnURL = uriBuilder.appendQueryParameter("type","app_privacy").build();
                break;

            case "humanTrafficking":
                returnURL = uriBuilder.appendQueryParameter("type","app_human_trafficking").build();
                break;

            case "seeSomethingSaySomething":
                returnURL = uriBuilder.appendQueryParameter("type","app_see_something_say_something").build();
                break;

            case "faq":
                returnURL = uriBuilder.appendQueryParameter("type","app_faq").build();
                break;

            case "safety_procedures":
                returnURL = uriBuilder.appendQueryParameter("type","app_safetyProcedures").build();
                break;

            default:
                returnURL = uriBuilder.appendQueryParameter("type","app_web").build();
                break;
        }

        return returnURL;
    }


    /**
     * No separator is inserted, so path should begin with a slash: "/faq" gives the base followed
     * by web/faq.
     */
    public static String buildURL(String path) {

        return ECURIBuilder.urlBase() + "web" + path;
    }
}

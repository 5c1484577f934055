/*
 * Keeps the selected organizations, the full list of available organizations, the active
 * organization and organizations awaiting activation in static fields shared by the process. The
 * first three are loaded lazily from files in the directory from ECUtils.getfilePath and written
 * back on change. Lists use Java serialization, and the active org is stored as a JSON string.
 * Changes post ECOrganizationChangedEvent or ECOrganizationNotActiveEvent on the default EventBus,
 * and activating an org re-runs ECLocaleManager's language restriction. Methods that use the
 * appOrgs field directly call getAppOrgs first so it is loaded.
 */
package com.dorrono.ecsdk.utils;

import android.content.Context;
import android.util.Log;

import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.events.ECOrganizationChangedEvent;
import com.dorrono.ecsdk.events.ECOrganizationNotActiveEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ECOrganizationHelper {
    /**
     * Null means not yet loaded; the getters fill these from storage on first use, while
     * notActivatedOrgs lives in memory only.
     */
    private static List<ECOrganizationData> availableAppOrgs;
    private static List<ECOrganizationData> appOrgs;
    private static List<ECOrganizationData> notActivatedOrgs;
    private static ECOrganizationData activeOrg;

    /*** Returns the selected orgs, loading them from storage on first use */
    public static List<ECOrganizationData> getAppOrgs(Context context) {
        if(appOrgs == null) {
            appOrgs = loadSelectedOrgsList(context);
            // A missing or unreadable file becomes an empty list, so callers get a list rather
            // than null.
            if(appOrgs == null) appOrgs = new ArrayList<>();
        }
        return appOrgs;
    }

    /**
     * Stored orgs that reappear keep their order and registration field values but take the new
     * instance, then unseen orgs are appended. Example: stored [A, B] and new [B2, C], with B2
     * equal to B, give [B2 with B's values, C], and A is dropped.
     */
    public static void setAppOrgs(Context context, List<ECOrganizationData> newAppOrgs) {
        if(newAppOrgs == null) newAppOrgs = new ArrayList<>();
        List<ECOrganizationData> filteredAppOrgs = new ArrayList<>();
        List<ECOrganizationData> appOrgs = getAppOrgs(context);
        for(ECOrganizationData currentData: appOrgs) {
            int index = newAppOrgs.indexOf(currentData);
            if(index >= 0) {
                ECOrganizationData filteredOrganization = newAppOrgs.get(index);
                filteredOrganization.copyRegistrationFieldValues(currentData.registrationFields);
                filteredAppOrgs.add(filteredOrganization);
                // Removes the match from the caller's list, which this method mutates, so only
                // unseen orgs remain for addAll.
                newAppOrgs.remove(index);
            }
        }
        filteredAppOrgs.addAll(newAppOrgs);
        // Stored orgs missing from the new list are dropped, so the list is exactly the merge. It
        // is saved here too, as no addOrganization below saves it when the merge is empty.
        appOrgs.clear();
        saveSelectedOrgsList(context, appOrgs);
        // Each call re-saves the list and posts an added event, and may activate the org when none
        // is active or it equals the current one.
        for(ECOrganizationData filteredOrg: filteredAppOrgs) {
            addOrganization(context, filteredOrg, false);
        }
        ECOrganizationData activeOrg = getActiveOrg(context);
        // An empty merge clears the active org; an active org missing from the merge is replaced
        // by the merge's first entry.
        if(filteredAppOrgs.isEmpty() || (activeOrg != null && !filteredAppOrgs.contains(activeOrg))) {
            removeActiveOrg(context);
            if(!filteredAppOrgs.isEmpty()) {
                ECOrganizationHelper.setActiveOrg(context, filteredAppOrgs.get(0));
            }
        }
    }

    public static List<ECOrganizationData> getAvailableAppOrgs(Context context) {
        if(availableAppOrgs == null) {
            availableAppOrgs = loadFullOrgsList(context);
            if(availableAppOrgs == null) availableAppOrgs = new ArrayList<>();
        }
        return availableAppOrgs;
    }

    public static void setAvailableAppOrgs(Context context, List<ECOrganizationData> newAvailableAppOrgs) {
        availableAppOrgs = newAvailableAppOrgs;
        saveFullOrgsList(context, availableAppOrgs);
    }

    /**
     * Linear search by id over the selected orgs; null when none matches.
     */
    public static ECOrganizationData getOrganization(Context context, int id) {
        for(ECOrganizationData org : getAppOrgs(context)) {
            if(org.id == id)
                return org;
        }
        return null;
    }

    /**
     * The org is saved as active, added to the selected list if missing (getAppOrgs has loaded the
     * field first), cached, then used to restrict the UI language.
     */
    public static void setActiveOrg(Context c, ECOrganizationData org) {
        if (org == null)
            return;
        ECOrganizationData oldActiveOrg = activeOrg;
        saveActiveOrg(c, org);
        if (!getAppOrgs(c).contains(org)) {
            appOrgs.add(org);
            saveSelectedOrgsList(c, appOrgs);
        }
        activeOrg = org;
        // The Context returned here is discarded, so the lasting effects are the language held by
        // the locale manager and the process default Locale.
        ECLocaleManager.restrictLanguageIfNeeded(c, org);
        ECOrganizationChangedEvent event = new ECOrganizationChangedEvent(org);
        event.removed = true;
        event.previousOrganization = oldActiveOrg;
        EventBus.getDefault().post(event);
    }

    /**
     * Saving null writes an empty string and then deletes the current_org file, so storage ends
     * with no active org.
     */
    public static void removeActiveOrg(Context context) {
        saveActiveOrg(context, null);
        activeOrg = null;
        ECOrganizationChangedEvent event = new ECOrganizationChangedEvent(null);
        event.removed = true;
        EventBus.getDefault().post(event);
    }

    /**
     * Lookup goes memory, then the current_org file, then the first selected org, which is
     * activated, saved, changes the locale and posts an event; null when no org is stored or
     * selected.
     */
    public static ECOrganizationData getActiveOrg(Context context) {
        if(activeOrg != null) return activeOrg;
        activeOrg = loadActiveOrg(context);
        if(activeOrg != null) return activeOrg;
        if(getAppOrgs(context).size() > 0) {
            setActiveOrg(context, getAppOrgs(context).get(0));
        } else {
            return null;
        }
        return activeOrg;
    }

    /**
     * Returns the active org after removal: if the removed org was active, the first remaining org
     * takes over, or with none left the active org is cleared without an event of its own.
     */
    public static ECOrganizationData removeOrganization(Context context, ECOrganizationData org) {
        if(getAppOrgs(context).size() > 0) {
            appOrgs.remove(org);
            // Compared by id: the active org may be an equal but distinct instance (read from disk,
            // or taken from the awaiting-activation list).
            if (org.equals(activeOrg)) {
                if (appOrgs.size() > 0) {
                    setActiveOrg(context, appOrgs.get(0));
                } else {
                    saveActiveOrg(context, null);
                    activeOrg = null;
                }
            }
        }
        // An empty list makes saveOrgsList delete the file, which later reads back as an empty
        // list.
        ECOrganizationHelper.saveSelectedOrgsList(context, appOrgs);
        ECOrganizationChangedEvent event = new ECOrganizationChangedEvent(org);
        event.removed = true;
        EventBus.getDefault().post(event);
        return activeOrg;
    }

    /**
     * Moves org to the end of the selected list, replacing an equal instance, and saves it;
     * makeActive is unboxed, so it must not be null.
     */
    public static ECOrganizationData addOrganization(Context context, ECOrganizationData org, Boolean makeActive) {
        if(!getAppOrgs(context).contains(org)) {
            appOrgs.add(org);
        } else {
            getAppOrgs(context).remove(org);
            appOrgs.add(org);
        }
        ECOrganizationHelper.saveSelectedOrgsList(context, appOrgs);
        // Org is already listed here, so with no stored active org this call activates the first
        // selected org; that org, or the one active before, is what this method returns.
        ECOrganizationData currentOrg = getActiveOrg(context);
        // Activating when org equals the current one swaps in this newer instance as the active
        // org.
        if (makeActive || currentOrg==null || (currentOrg!=null && org.equals(currentOrg))) {
            setActiveOrg(context, org);
        }
        ECOrganizationChangedEvent event = new ECOrganizationChangedEvent(org);
        event.added = true;
        EventBus.getDefault().post(event);
        return currentOrg;
    }

    public static void setNotActivatedOrgs(Context context, List<ECOrganizationData> notActiveOrgs) {
        // When the waiting list is emptied, the first org that was waiting is made active, but
        // only if it is among the selected orgs.
        if((notActiveOrgs == null || notActiveOrgs.isEmpty()) && notActivatedOrgs != null && !notActivatedOrgs.isEmpty()) {
            if(ECOrganizationHelper.getAppOrgs(context).contains(notActivatedOrgs.get(0))) {
                ECOrganizationHelper.setActiveOrg(context, notActivatedOrgs.get(0));
            }
        }
        notActivatedOrgs = notActiveOrgs;
        if(notActivatedOrgs == null)
            notActivatedOrgs = new ArrayList<>();
        // The event carries the live list, so later changes to it are seen by subscribers.
        ECOrganizationNotActiveEvent event = new ECOrganizationNotActiveEvent(notActivatedOrgs);
        EventBus.getDefault().post(event);
    }

    public static void addNotActivatedOrgs(Context context, ECOrganizationData newOrg) {
        if(notActivatedOrgs == null) {
            notActivatedOrgs = new ArrayList<>();
        }
        // Appends without a duplicate check.
        notActivatedOrgs.add(newOrg);
        ECOrganizationNotActiveEvent event = new ECOrganizationNotActiveEvent(notActivatedOrgs);
        EventBus.getDefault().post(event);
    }

    public static List<ECOrganizationData> getNotActiveOrgs(Context context) {
        if(notActivatedOrgs == null)
            notActivatedOrgs = new ArrayList<> ();
        return notActivatedOrgs;
    }

    public static void removeNotActivatedOrg(Context context, ECOrganizationData org) {
        if (notActivatedOrgs != null && notActivatedOrgs.size() > 0)
            notActivatedOrgs.remove(org);

        // Posts a removal event naming just this org, even when it was not waiting.
        ECOrganizationNotActiveEvent event = new ECOrganizationNotActiveEvent(new ArrayList<> (Arrays.asList(org)));
        event.removed = true;
        EventBus.getDefault().post( event);
    }

    /**
     * Selected orgs live in app_selected_orgs, the full list in app_orgs and the active org in
     * current_org, all in one directory.
     */
    public static List<ECOrganizationData> loadSelectedOrgsList(Context context) {
        return loadOrgsList(context, "app_selected_orgs");
    }

    public static boolean saveSelectedOrgsList(Context context, List<ECOrganizationData> orgs) {
        return saveOrgsList(context, orgs, "app_selected_orgs");
    }

    public static boolean saveFullOrgsList(Context context, List<ECOrganizationData> orgs) {
        return saveOrgsList(context, orgs, "app_orgs");
    }

    public static List<ECOrganizationData> loadFullOrgsList(Context context) {
        return loadOrgsList(context, "app_orgs");
    }


    /**
     * Returns null when no directory is available, the file is missing, or reading or casting
     * fails; read errors are swallowed, and only close errors are logged.
     */
    public static List<ECOrganizationData> loadOrgsList(Context context, String fileName){
        FileInputStream fis = null;
        ObjectInputStream is = null;
        List<ECOrganizationData> orgs = null;
        String filePath =   ECUtils.getfilePath(context);
        if (filePath==null)
            return null;

        final File file = new File(filePath, fileName);

        try {
            fis = new FileInputStream(file);
            is = new ObjectInputStream(fis);
            // The cast is unchecked, so element types are not verified until the list is used.
            orgs = (List<ECOrganizationData>) is.readObject();
        } catch (Exception e) {
            if(e!=null && e.getMessage()!=null){}
        } finally {
            try {
                if (fis != null)
                    fis.close();
                if (is != null)
                    is.close();
            } catch (Exception e) {
                ECLog.log(Log.ERROR, e.getLocalizedMessage());
            }
        }

        return orgs;
    }

    /**
     * A null or empty list presets the result to false, so the file is written and then deleted in
     * the finally block: saving [] leaves no file and returns false, and loading then yields null.
     */
    public static boolean saveOrgsList(Context context, List<ECOrganizationData> orgs, String fileName){
        boolean result=true;
        String filePath =   ECUtils.getfilePath(context);
        final File file = new File(filePath, fileName);
        result=(orgs!=null && !orgs.isEmpty());
        ObjectOutputStream os = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            os = new ObjectOutputStream(fos);
            os.writeObject(orgs);
        } catch (Exception e) {
            ECLog.log(Log.ERROR, e.getLocalizedMessage());
            result=false;
        } finally {
            try {
                if (os != null)
                    os.close();
                if (fos != null)
                    fos.close();
                if(!result){
                    file.delete();
                }
            } catch (Exception e){
                ECLog.log(Log.ERROR, e.getLocalizedMessage());
            }
        }
        return result;
    }

    /**
     * Null writes an empty string, presets the result to false and so deletes the file.
     */
    public static boolean saveActiveOrg(Context context, ECOrganizationData org){
        boolean result=true;
        String filePath =   ECUtils.getfilePath(context);
        final File file = new File(filePath, "current_org");
        result=(org!=null);
        ObjectOutputStream os = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            os = new ObjectOutputStream(fos);
            String orgAsString= org!=null? ECUtils.getAsJSONString(org):"";
            os.writeObject(orgAsString);
        } catch (Exception e) {
            ECLog.log(Log.ERROR, e.getLocalizedMessage());
            result=false;
        } finally {
            try {
                if (os != null)
                    os.close();
                if (fos != null)
                    fos.close();
                if(!result){
                    file.delete();
                }
            } catch (Exception e){
                ECLog.log(Log.ERROR, e.getLocalizedMessage());
            }
        }
        return result;
    }

    /**
     * Any failure reading the file, parsing the JSON or converting it yields null, which makes
     * getActiveOrg fall back to the first selected org.
     */
    public static ECOrganizationData loadActiveOrg(Context context){
        FileInputStream fis = null;
        ObjectInputStream is = null;
        ECOrganizationData activeOrg = null;

        String filePath =   ECUtils.getfilePath(context);
        if (filePath==null)
            return null;

        final File file = new File(filePath, "current_org");

        try {
            fis = new FileInputStream(file);
            is = new ObjectInputStream(fis);
            String orgAsString = (String) is.readObject();
            JsonParser jsonParser = new JsonParser();
            activeOrg = ECUtils.getFromJSON((JsonObject)jsonParser.parse(orgAsString) , ECOrganizationData.class);
        } catch (Exception e) {
            if(e!=null && e.getMessage()!=null){
            }
        } finally {
            try {
                if (fis != null)
                    fis.close();
                if (is != null)
                    is.close();
            } catch (Exception e) {
                ECLog.log(Log.ERROR, e.getLocalizedMessage());
            }

        }
        return activeOrg;
    }
}

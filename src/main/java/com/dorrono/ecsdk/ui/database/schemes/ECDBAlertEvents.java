/*
 * Describes the alert_events table: every events column plus a title, an expiry timestamp and an
 * anonymous flag, added by extending both the schema text and the key list of ECDBEvents.
 */
package com.dorrono.ecsdk.ui.database.schemes;

import java.util.Arrays;
import java.util.List;

public class ECDBAlertEvents extends ECDBEvents {
    public static final String TABLE_NAME = "alert_events";

    //Columns
    public static final String COL_TITLE = "title";
    public static final String COL_EXPIRES = "expiresTimestamp";
    public static final String COL_ANONYMOUS = "anonymous";

    /**
     * Each added column ends in a comma, because ECDBEvents.getTableScheme writes its key clauses
     * straight after this text.
     */
    @Override
    public String buildTableSchemeInterior() {
        String schemeAddition = "";
        schemeAddition += COL_TITLE + " text,";
        schemeAddition += COL_EXPIRES + " integer,";
        schemeAddition += COL_ANONYMOUS + " integer,";
        return super.buildTableSchemeInterior() + schemeAddition;
    }

    @Override
    public List<String> buildKeyArray() {
        List<String> list = super.buildKeyArray();
        list.addAll(Arrays.asList(
                COL_TITLE,
                COL_EXPIRES,
                COL_ANONYMOUS
        ));
        return list;
    }

    @Override
    protected String getTableName() {
        return TABLE_NAME;
    }
}

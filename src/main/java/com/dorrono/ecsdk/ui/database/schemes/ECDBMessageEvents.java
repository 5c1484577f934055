/*
 * Describes the message_events table: every events column plus a reply id, a sent timestamp and an
 * anonymous flag. ECDBReportEvents extends this class, so these additions also appear in
 * report_events.
 */
package com.dorrono.ecsdk.ui.database.schemes;

import java.util.Arrays;
import java.util.List;

public class ECDBMessageEvents extends ECDBEvents {
    public static final String TABLE_NAME = "message_events";

    //Columns
    public static final String COL_REPLY_ID = "replyId";
    public static final String COL_SENT_TIMESTAMP = "sentTimestamp";
    public static final String COL_ANONYMOUS = "anonymous";

    @Override
    public String buildTableSchemeInterior() {
        String schemeAddition = "";
        schemeAddition += COL_REPLY_ID + " integer,";
        schemeAddition += COL_SENT_TIMESTAMP + " integer,";
        schemeAddition += COL_ANONYMOUS + " integer,";
        return super.buildTableSchemeInterior() + schemeAddition;
    }

    /**
     * Starts from the list built by ECDBEvents and appends the three names in the order they take
     * in the schema text.
     */
    @Override
    public List<String> buildKeyArray() {
        List<String> list = super.buildKeyArray();
        list.addAll(Arrays.asList(
                COL_REPLY_ID,
                COL_SENT_TIMESTAMP,
                COL_ANONYMOUS
        ));
        return list;
    }

    @Override
    protected String getTableName() {
        return TABLE_NAME;
    }
}

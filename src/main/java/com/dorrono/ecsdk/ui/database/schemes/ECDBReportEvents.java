/*
 * Describes the report_events table, which takes the events and message columns through super and
 * adds typeName and type.
 */
package com.dorrono.ecsdk.ui.database.schemes;

import java.util.Arrays;
import java.util.List;

public class ECDBReportEvents extends ECDBMessageEvents{
    public static final String TABLE_NAME = "report_events";

    //Columns
    public static final String COL_TYPE_NAME = "typeName";
    public static final String COL_TYPE = "type";

    /**
     * The result runs: the events columns, then replyId, sentTimestamp and anonymous, then
     * typeName and type, each followed by a comma for ECDBEvents.getTableScheme.
     */
    @Override
    public String buildTableSchemeInterior() {
        String schemeAddition = "";
        schemeAddition += COL_TYPE_NAME + " text,";
        schemeAddition += COL_TYPE + " integer,";
        return super.buildTableSchemeInterior() + schemeAddition;
    }

    @Override
    public List<String> buildKeyArray() {
        List<String> list = super.buildKeyArray();
        list.addAll(Arrays.asList(
                COL_TYPE_NAME,
                COL_TYPE
        ));
        return list;
    }

    @Override
    protected String getTableName() {
        return TABLE_NAME;
    }
}

/*
 * Describes the trigger_events table: every events column plus a type name, a type id, a reason id
 * and reason text. They are appended in the same order to the schema and to the key list.
 */
package com.dorrono.ecsdk.ui.database.schemes;

import java.util.Arrays;
import java.util.List;

public class ECDBTriggerEvents extends ECDBEvents {
    public static final String TABLE_NAME = "trigger_events";

    //Columns
    public static final String COL_TYPE_NAME = "typeName";
    /**
     * Here COL_TYPE is "typeId", while in ECDBReportEvents it is "type", so code that names the
     * column through the class constant gets the right one for each table.
     */
    public static final String COL_TYPE = "typeId";
    public static final String COL_REASON_ID = "reasonId";
    public static final String COL_REASON = "reason";

    @Override
    public String buildTableSchemeInterior() {
        String schemeAddition = "";
        schemeAddition += COL_TYPE_NAME + " text,";
        schemeAddition += COL_TYPE + " integer,";
        schemeAddition += COL_REASON_ID + " integer,";
        schemeAddition += COL_REASON + " text,";
        return super.buildTableSchemeInterior() + schemeAddition;
    }

    @Override
    public List<String> buildKeyArray() {
        List<String> list = super.buildKeyArray();
        list.addAll(Arrays.asList(
                COL_TYPE_NAME,
                COL_TYPE,
                COL_REASON_ID,
                COL_REASON
        ));
        return list;
    }

    @Override
    protected String getTableName() {
        return TABLE_NAME;
    }
}

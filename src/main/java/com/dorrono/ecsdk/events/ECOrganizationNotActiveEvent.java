package com.dorrono.ecsdk.events;

import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;

import java.util.List;

/**
 * Posted when the list of organizations awaiting activation changes; removed marks a removal.
 */
public class ECOrganizationNotActiveEvent {

    public final List<ECOrganizationData> organizations;
    public boolean removed;

    public ECOrganizationNotActiveEvent(List<ECOrganizationData> organizations) {
        this.organizations = organizations;
    }
}

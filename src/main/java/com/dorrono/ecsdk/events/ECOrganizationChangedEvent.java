package com.dorrono.ecsdk.events;

import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;

/**
 * Posted when the active organization changes or an organization is added or removed.
 */
public class ECOrganizationChangedEvent {

    public final ECOrganizationData organization;
    public ECOrganizationData previousOrganization;
    public boolean added;
    public boolean removed;

    public ECOrganizationChangedEvent(ECOrganizationData organization) {
        this.organization = organization;
    }
}

/*
 * A model reference made of a resource type and an id; ExecutionsApiV1 joins the two with a colon,
 * as "dmn:m1", to key stored models.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;

public class ModelIdentifier {

    @NotBlank
    private String resourceType;

    @NotBlank
    private String resourceId;

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}

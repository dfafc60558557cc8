/*
 * Shared result fields: an execution id and status, both required, plus optional details.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;

public abstract class BaseExplainabilityResult {

    @NotBlank
    private String executionId;

    @NotBlank
    private String status;

    private String statusDetails;

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }
}

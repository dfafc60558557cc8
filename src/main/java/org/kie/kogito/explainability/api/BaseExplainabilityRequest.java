/*
 * Base request fields with Bean Validation constraints: a non-blank execution id and a required
 * model identifier.
 */
package org.kie.kogito.explainability.api;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public abstract class BaseExplainabilityRequest {

    @NotBlank
    private String executionId;

    @NotNull
    @Valid
    private ModelIdentifier modelIdentifier;

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public ModelIdentifier getModelIdentifier() {
        return modelIdentifier;
    }

    public void setModelIdentifier(ModelIdentifier modelIdentifier) {
        this.modelIdentifier = modelIdentifier;
    }
}

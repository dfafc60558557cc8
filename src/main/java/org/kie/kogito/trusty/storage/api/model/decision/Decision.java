/*
 * One decision execution record: its id, timestamp, model reference and the maps of inputs and
 * outcomes. DecisionMarshaller persists it whole as JSON and also indexes executionId and
 * executionTimestamp for the listing query.
 */
package org.kie.kogito.trusty.storage.api.model.decision;

import java.util.Map;

import org.kie.kogito.explainability.api.ModelIdentifier;

public class Decision {

    private String executionId;

    /**
     * A primitive long, so a body without it stores 0; getExecutions filters and orders on this
     * value.
     */
    private long executionTimestamp;

    /**
     * May be null; getModel then answers 404, and listing headers carry a null model identifier.
     */
    private ModelIdentifier modelIdentifier;

    private Map<String, Object> inputs;

    private Map<String, Object> outcomes;

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public long getExecutionTimestamp() {
        return executionTimestamp;
    }

    public void setExecutionTimestamp(long executionTimestamp) {
        this.executionTimestamp = executionTimestamp;
    }

    public ModelIdentifier getModelIdentifier() {
        return modelIdentifier;
    }

    public void setModelIdentifier(ModelIdentifier modelIdentifier) {
        this.modelIdentifier = modelIdentifier;
    }

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public void setInputs(Map<String, Object> inputs) {
        this.inputs = inputs;
    }

    public Map<String, Object> getOutcomes() {
        return outcomes;
    }

    public void setOutcomes(Map<String, Object> outcomes) {
        this.outcomes = outcomes;
    }
}

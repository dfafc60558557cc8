/*
 * Counterfactual result that adds a counterfactual id, a sequence id and the resulting values by
 * name to the base result.
 */
package org.kie.kogito.explainability.api;

import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class CounterfactualExplainabilityResult extends BaseExplainabilityResult {

    @NotBlank
    private String counterfactualId;

    @NotNull
    private Long sequenceId;

    @NotNull
    private Map<String, Object> values;

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public void setCounterfactualId(String counterfactualId) {
        this.counterfactualId = counterfactualId;
    }

    public Long getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(Long sequenceId) {
        this.sequenceId = sequenceId;
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public void setValues(Map<String, Object> values) {
        this.values = values;
    }
}

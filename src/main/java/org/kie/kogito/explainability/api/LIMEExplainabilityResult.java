package org.kie.kogito.explainability.api;

import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * LIME result that adds a required saliency map, a Double per name, to the base result's id and
 * status.
 */
public class LIMEExplainabilityResult extends BaseExplainabilityResult {

    @NotNull
    private Map<String, Double> saliencies;

    public Map<String, Double> getSaliencies() {
        return saliencies;
    }

    public void setSaliencies(Map<String, Double> saliencies) {
        this.saliencies = saliencies;
    }
}

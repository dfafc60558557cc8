/*
 * Counterfactual request that adds an id, goals and, per name, numeric range or category domains
 * to the base request. Through @Valid, validation reaches each domain object in both maps.
 */
package org.kie.kogito.explainability.api;

import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class CounterfactualExplainabilityRequest extends BaseExplainabilityRequest {

    @NotBlank
    private String counterfactualId;

    /**
     * Only the map's presence is checked; an empty map passes, and its values are not validated.
     */
    @NotNull
    private Map<String, Object> goals;

    @NotNull
    @Valid
    private Map<String, CounterfactualDomainRange> rangeDomains;

    @NotNull
    @Valid
    private Map<String, CounterfactualDomainCategorical> categoricalDomains;

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public void setCounterfactualId(String counterfactualId) {
        this.counterfactualId = counterfactualId;
    }

    public Map<String, Object> getGoals() {
        return goals;
    }

    public void setGoals(Map<String, Object> goals) {
        this.goals = goals;
    }

    public Map<String, CounterfactualDomainRange> getRangeDomains() {
        return rangeDomains;
    }

    public void setRangeDomains(Map<String, CounterfactualDomainRange> rangeDomains) {
        this.rangeDomains = rangeDomains;
    }

    public Map<String, CounterfactualDomainCategorical> getCategoricalDomains() {
        return categoricalDomains;
    }

    public void setCategoricalDomains(Map<String, CounterfactualDomainCategorical> categoricalDomains) {
        this.categoricalDomains = categoricalDomains;
    }
}

/*
 * Allowed category values for one counterfactual input. The list must be present but may be empty.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotNull;

public class CounterfactualDomainCategorical {

    @NotNull
    private List<String> categories;

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }
}

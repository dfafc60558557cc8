/*
 * Bounds of one numeric counterfactual input. They are boxed Doubles, so @NotNull can report a
 * missing bound, where a primitive would silently default to 0.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotNull;

public class CounterfactualDomainRange {

    @NotNull
    private Double lowerBound;

    @NotNull
    private Double upperBound;

    public Double getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(Double lowerBound) {
        this.lowerBound = lowerBound;
    }

    public Double getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(Double upperBound) {
        this.upperBound = upperBound;
    }
}

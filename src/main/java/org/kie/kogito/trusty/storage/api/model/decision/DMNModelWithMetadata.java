/*
 * A DMN model's text together with its name and namespace, stored as one unit; ExecutionsApiV1
 * files it under its modelIdentifier, and its marshaller indexes no fields, so it is read back
 * only by that key.
 */
package org.kie.kogito.trusty.storage.api.model.decision;

import org.kie.kogito.explainability.api.ModelIdentifier;

public class DMNModelWithMetadata {

    private ModelIdentifier modelIdentifier;

    private String name;

    private String namespace;

    /**
     * The model body is kept as a plain string, such as "<dmn/>" in the tests.
     */
    private String model;

    public ModelIdentifier getModelIdentifier() {
        return modelIdentifier;
    }

    public void setModelIdentifier(ModelIdentifier modelIdentifier) {
        this.modelIdentifier = modelIdentifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}

/*
 * Carries only the base request's execution id and model identifier.
 */
package org.kie.kogito.explainability.api;

public class LIMEExplainabilityRequest extends BaseExplainabilityRequest {
}

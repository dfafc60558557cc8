/*
 * Persists counterfactual requests as JSON through RawObjectMarshaller, adding executionId and
 * counterfactualId as indexed fields, the two fields ExplainabilityApiV1 queries requests by.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import javax.inject.Singleton;

import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;

import com.fasterxml.jackson.databind.ObjectMapper;

@Singleton
public class CounterfactualExplainabilityRequestMarshaller extends RawObjectMarshaller<CounterfactualExplainabilityRequest> {

    public CounterfactualExplainabilityRequestMarshaller(ObjectMapper mapper) {
        super(mapper, CounterfactualExplainabilityRequest.class);
    }

    @Override
    protected void writeIndexedFields(ProtoStreamWriter writer, CounterfactualExplainabilityRequest object) throws IOException {
        // These names must match the fields named in the query strings, since the queries address
        // them by name.
        writer.writeString("executionId", object.getExecutionId());
        writer.writeString("counterfactualId", object.getCounterfactualId());
    }
}

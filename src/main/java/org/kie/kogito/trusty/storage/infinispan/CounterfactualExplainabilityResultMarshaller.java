/*
 * Persists counterfactual results as JSON through RawObjectMarshaller, indexing executionId and
 * counterfactualId for ExplainabilityApiV1's queries, plus the sequence id.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import javax.inject.Singleton;

import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;

import com.fasterxml.jackson.databind.ObjectMapper;

@Singleton
public class CounterfactualExplainabilityResultMarshaller extends RawObjectMarshaller<CounterfactualExplainabilityResult> {

    public CounterfactualExplainabilityResultMarshaller(ObjectMapper mapper) {
        super(mapper, CounterfactualExplainabilityResult.class);
    }

    @Override
    protected void writeIndexedFields(ProtoStreamWriter writer, CounterfactualExplainabilityResult object) throws IOException {
        writer.writeString("executionId", object.getExecutionId());
        writer.writeString("counterfactualId", object.getCounterfactualId());
        // The sequence id is indexed as its decimal string, so "10" sorts before "2" as text;
        // results are therefore ordered in memory after the query.
        writer.writeString("sequenceId", String.valueOf(object.getSequenceId()));
    }
}

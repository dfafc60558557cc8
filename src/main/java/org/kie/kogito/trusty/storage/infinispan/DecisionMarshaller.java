/*
 * Persists decisions as JSON through RawObjectMarshaller and indexes executionId plus
 * executionTimestamp.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import javax.inject.Singleton;

import org.kie.kogito.trusty.storage.api.model.decision.Decision;

import com.fasterxml.jackson.databind.ObjectMapper;

@Singleton
public class DecisionMarshaller extends RawObjectMarshaller<Decision> {

    public DecisionMarshaller(ObjectMapper mapper) {
        super(mapper, Decision.class);
    }

    @Override
    protected void writeIndexedFields(ProtoStreamWriter writer, Decision object) throws IOException {
        writer.writeString("executionId", object.getExecutionId());
        // Written as a long so that the range filter and the descending order in the execution
        // listing compare numbers, not text.
        writer.writeLong("executionTimestamp", object.getExecutionTimestamp());
    }
}

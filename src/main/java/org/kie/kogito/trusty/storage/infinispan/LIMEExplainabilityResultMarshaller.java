/*
 * Persists LIME results as JSON through RawObjectMarshaller, indexing only executionId;
 * ExplainabilityApiV1 reads saliencies by their cache key, which is that same execution id.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import javax.inject.Singleton;

import org.kie.kogito.explainability.api.LIMEExplainabilityResult;

import com.fasterxml.jackson.databind.ObjectMapper;

@Singleton
public class LIMEExplainabilityResultMarshaller extends RawObjectMarshaller<LIMEExplainabilityResult> {

    public LIMEExplainabilityResultMarshaller(ObjectMapper mapper) {
        super(mapper, LIMEExplainabilityResult.class);
    }

    @Override
    protected void writeIndexedFields(ProtoStreamWriter writer, LIMEExplainabilityResult object) throws IOException {
        writer.writeString("executionId", object.getExecutionId());
    }
}

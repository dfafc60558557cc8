/*
 * Persists models as the JSON "rawObject" alone, with no indexed fields; models are read back by
 * their "type:id" cache key only.
 */
package org.kie.kogito.trusty.storage.infinispan;

import javax.inject.Singleton;

import org.kie.kogito.trusty.storage.api.model.decision.DMNModelWithMetadata;

import com.fasterxml.jackson.databind.ObjectMapper;

@Singleton
public class DMNModelWithMetadataMarshaller extends RawObjectMarshaller<DMNModelWithMetadata> {

    public DMNModelWithMetadataMarshaller(ObjectMapper mapper) {
        super(mapper, DMNModelWithMetadata.class);
    }
}

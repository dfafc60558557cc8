package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import org.infinispan.protostream.MessageMarshaller;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Marshals an object as the schema message of the same name: the indexed fields that {@link #writeIndexedFields}
 * writes, then the whole object as JSON in "rawObject", from which it is read back. It implements the raw
 * {@link MessageMarshaller} type because the client registers the beans that a raw {@code BaseMarshaller} lookup finds.
 */
@SuppressWarnings("rawtypes")
public abstract class RawObjectMarshaller<T> implements MessageMarshaller {

    private final ObjectMapper mapper;
    private final Class<T> type;

    protected RawObjectMarshaller(ObjectMapper mapper, Class<T> type) {
        this.mapper = mapper;
        this.type = type;
    }

    /**
     * By default nothing is indexed, which suits types that are only fetched by key.
     */
    protected void writeIndexedFields(ProtoStreamWriter writer, T object) throws IOException {
    }

    @Override
    public T readFrom(ProtoStreamReader reader) throws IOException {
        // Only "rawObject" is read back. The indexed fields serve queries alone.
        return mapper.readValue(reader.readString("rawObject"), type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeTo(ProtoStreamWriter writer, Object object) throws IOException {
        // Indexed fields are written first, then "rawObject".
        writeIndexedFields(writer, (T) object);
        // Serialised with the injected mapper, so readFrom must use a mapper with the same
        // settings to read it back.
        writer.writeString("rawObject", mapper.writeValueAsString(object));
    }

    @Override
    public Class<T> getJavaClass() {
        return type;
    }

    @Override
    public String getTypeName() {
        // The schemas declare each message in the package of its class, under the class's name.
        return type.getName();
    }
}

/*
 * Collects the Infinispan Hot Rod client settings into one Properties object and passes it to
 * InfinispanRecorder.configureInfinispan. The result is stored under proxykey74, where the
 * ArcProcessor task reads it as a listener value. The settings are of three kinds: XML
 * configurations for five local caches, Protobuf schema files keyed by file name, and a
 * ProtoStreamMarshaller instance. Each indexed cache names as its indexed entity a message type
 * defined in one of the schema files. A renamed message or package in a schema therefore has to be
 * matched in the cache XML. Properties is a Hashtable, so the order of the puts below has no
 * effect on the result.
 */
package io.quarkus.deployment.steps;

import io.quarkus.infinispan.client.runtime.InfinispanRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Properties;

import org.infinispan.commons.marshall.ProtoStreamMarshaller;

public class InfinispanClientProcessor$build708837760 implements StartupTask {
        
            @Override
            public void deploy(StartupContext context) {
                 context.setCurrentBuildStepName("InfinispanClientProcessor.build");
                 
        deploy_0(context, $quarkus$createArray());
    }
    
            public void deploy_0(StartupContext context, Object[] __array) {
                
        InfinispanRecorder __recorder_1 = new InfinispanRecorder();
    
        Properties __properties_2_proxykey74 = new Properties();
        // Defines the local cache counterfactualRequests with statistics on, a filesystem index
        // under the path counterfactualRequests, and file-store persistence. Its indexed entity,
        // org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest, is the package
        // line of explanation.proto followed by that file's message
        // CounterfactualExplainabilityRequest.
        __properties_2_proxykey74.put( "infinispan.client.hotrod.cache.counterfactualRequests.configuration", 
            "<infinispan><cache-container statistics=\"true\" shutdown-hook=\"DEFAULT\"><local-cache name=\"counterfactualRequests\"><indexing storage=\"filesystem\" path=\"counterfactualRequests\"><indexed-entities><indexed-entity>org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest</indexed-entity></indexed-entities></indexing><persistence><file-store/></persistence></local-cache></cache-container></infinispan>"
        );
        
        // decision.proto declares package org.kie.kogito.trusty.storage.api.model.decision with
        // two messages marked @Indexed in comments. In Decision, executionId and
        // executionTimestamp are stored fields, and the timestamp is also sortable.
        // DMNModelWithMetadata holds only a raw string. The numbers after = are Protobuf field
        // tags, so changing one means data written with the old number no longer maps to that
        // field.
        __properties_2_proxykey74.put( "infinispan.client.hotrod.protofile.decision.proto", 
            "package org.kie.kogito.trusty.storage.api.model.decision;\n\n/* @Indexed */\nmessage Decision {\n\n    /* @Field(store = Store.YES) */\n    optional string executionId = 1;\n\n    /* @Field(store = Store.YES)\n     * @SortableField\n     */\n    optional int64 executionTimestamp = 2;\n\n    optional string rawObject = 3;\n}\n\n/* @Indexed */\nmessage DMNModelWithMetadata {\n    optional string rawObject = 1;\n}\n"
        );
        
        // Schema for WrappedMessage in package org.infinispan.protostream. A WrappedMessage
        // carries either one scalar from its scalarOrMessage oneof or encoded message bytes with a
        // type name or id. This key's suffix is the same path that query.proto names in its import
        // line, so changing one without the other leaves them out of step.
        __properties_2_proxykey74.put( "infinispan.client.hotrod.protofile.org/infinispan/protostream/message-wrapping.proto", 
            "syntax = \"proto2\";\n\npackage org.infinispan.protostream;\n\n/**\n * Protobuf messages do not indicate their message type or structure. Readers of protobuf data streams are expected to\n * know in advance what message type to expect next in the stream. Also, the wire format is not self-delimiting so the\n * length of the next message must be computed based on the known schema so that not too much nor too little is read.\n * This is particularly important if a sequence of multiple messages are contained in a stream. A detailed explanation\n * is offered here: https://developers.google.com/protocol-buffers/docs/techniques#streaming\n * <p>\n * WrappedMessage solves this problem of self-describing messages by allowing the stream reader to detect\n * the type of the message. Still, only the type name (or type id) is provided but the actual schema is not provided as\n * it would not be efficient to carry so much information over the wire with each message. The application is expected\n * to have knowledge of the schema and use it once it learns the type name/id.\n * <p>\n * This is similar to 'google.protobuf.Any' but is also able to handle scalars not just messages.\n * <p>\n * Fields should ideally arrive in the data stream in the order defined here for efficiency reasons, but implementations\n * should be able to deal with any field order.\n *\n * @TypeId(0)\n */\nmessage WrappedMessage {\n\n   // Exactly one of the following fields is used if the wrapped value is a primitive (scalar) type.\n   oneof scalarOrMessage {\n      double wrappedDouble = 1;\n      float wrappedFloat = 2;\n      int64 wrappedInt64 = 3;\n      uint64 wrappedUInt64 = 4;\n      int32 wrappedInt32 = 5;\n      fixed64 wrappedFixed64 = 6;\n      fixed32 wrappedFixed32 = 7;\n      bool wrappedBool = 8;\n      string wrappedString = 9;\n      bytes wrappedBytes = 10;\n      uint32 wrappedUInt32 = 11;\n      sfixed32 wrappedSFixed32 = 12;\n      sfixed64 wrappedSFixed64 = 13;\n      sint32 wrappedSInt32 = 14;\n      sint64 wrappedSInt64 = 15;\n\n      /** There is no native char type in protobuf so it is mapped to int32. */\n      int32 wrappedChar = 20;\n\n      /** There is no native short type in protobuf so it is mapped to int32. */\n      int32 wrappedShort = 21;\n\n      /** There is no native byte type in protobuf so it is mapped to int32. */\n      int32 wrappedByte = 22;\n\n      /** There is no native Date type in protobuf so it is mapped to int64 (milliseconds). */\n      int64 wrappedDateMillis = 23;\n\n      /**\n      * There is no native Instant type in protobuf so it is mapped to an int64 (the seconds) + an int32 (the nanoseconds).\n      * The field wrappedInstantNanos must be also present if this field is present.\n      * A close equivalent to this, with binary compatible representation, is google.protobuf.Timestamp defined in timestamp.proto.\n      */\n      int64 wrappedInstantSeconds = 24;\n\n      /**\n       * This is used if the wrapped value is an enum. The actual type is indicated by oneof typeNameOrId, which\n       * is required if this field is present.\n       */\n      int32 wrappedEnum = 18;\n\n      /**\n       * Stores the message's protobuf encoded bytes when the wrapped value is a message type.\n       * This is similar to google.protobuf.Any.value field. The actual type is indicated by oneof typeNameOrId, which\n       * is required if this field is present.\n       */\n      bytes wrappedMessage = 17;\n\n      /**\n       * A flag that indicates that the contents of the wrapper is empty/null.\n       */\n      bool wrappedEmpty = 26;\n   }\n\n   /**\n    * The nanoseconds of the Instant. Always present if wrappedInstantSeconds is present.\n    * This field is declared outside of scalarOrMessage oneof because it's not legal to have two of the oneof fields\n    * present simultaneously in the data stream.\n    */\n   optional int32 wrappedInstantNanos = 25;\n\n   /**\n    * Stores the fully qualified type name or the optional numeric type id of the payload. This is not used for primitive types\n    * (scalars), only for message and enum types.\n    */\n   oneof typeNameOrId {\n\n      /**\n       * Stores the fully qualified type name if the wrapped value is a message or an enum type.\n       * This is similar to google.protobuf.Any.type_url field.\n       */\n      string wrappedTypeName = 16;\n\n      /**\n       * This is used as an alternative to wrappedTypeName if a unique id was assigned to the type with the TypeId\n       * annotation. Values in the range 0..65535 are reserved for internal use by Protostream and other projects\n       * from the Infinispan organisation.\n       */\n      uint32 wrappedTypeId = 19;\n   }\n\n   /**\n    * Number of repeated elements. Optional; if present it indicates a container (array or Collection). The value must\n    * be positive, or 0 if the array/collection is empty. If this is present, then containerTypeNameOrId and\n    * containerMessage must also be present.\n    */\n   optional uint32 wrappedContainerSize = 27;\n\n   oneof wrappedContainerTypeNameOrId {\n\n      /**\n       * Stores the fully qualified type name if the container.\n       */\n      string wrappedContainerTypeName = 28;\n\n      /**\n       * This is used as an alternative to wrappedContainerTypeName if a unique id was assigned to the type with the\n       */\n      uint32 wrappedContainerTypeId = 29;\n   }\n\n   /**\n    * The fields of the container itself. Must always be present when wrappedContainerSize is present. If the container\n    * type itself does not have any fields then this will be a zero length bytes field.\n    */\n   optional bytes wrappedContainerMessage = 30;\n}\n"
        );
        
        // The marshaller is stored as an object rather than a class name. The null start and the
        // block only build the instance; no setter is called on it.
        ProtoStreamMarshaller __marshaller_2_protoStreamMarshaller_proxykey73 = null;
        {
            ProtoStreamMarshaller proxy = new ProtoStreamMarshaller();
             
            __marshaller_2_protoStreamMarshaller_proxykey73 = proxy;
        }
    
        // Properties.getProperty returns null for any value that is not a String, so this entry
        // can be read back only through get.
        __properties_2_proxykey74.put( "infinispan.client.hotrod.marshaller", __marshaller_2_protoStreamMarshaller_proxykey73 );
        
        // Same layout as counterfactualRequests, with the cache name and index path decisions. Its
        // indexed entity, org.kie.kogito.trusty.storage.api.model.decision.Decision, is the
        // package of decision.proto plus its message Decision.
        __properties_2_proxykey74.put( "infinispan.client.hotrod.cache.decisions.configuration", 
            "<infinispan><cache-container statistics=\"true\" shutdown-hook=\"DEFAULT\"><local-cache name=\"decisions\"><indexing storage=\"filesystem\" path=\"decisions\"><indexed-entities><indexed-entity>org.kie.kogito.trusty.storage.api.model.decision.Decision</indexed-entity></indexed-entities></indexing><persistence><file-store/></persistence></local-cache></cache-container></infinispan>"
        );
        
        // limeResults indexes LIMEExplainabilityResult from explanation.proto, the one message
        // there with a single stored field, executionId.
        __properties_2_proxykey74.put( "infinispan.client.hotrod.cache.limeResults.configuration", 
            "<infinispan><cache-container statistics=\"true\" shutdown-hook=\"DEFAULT\"><local-cache name=\"limeResults\"><indexing storage=\"filesystem\" path=\"limeResults\"><indexed-entities><indexed-entity>org.kie.kogito.explainability.api.LIMEExplainabilityResult</indexed-entity></indexed-entities></indexing><persistence><file-store/></persistence></local-cache></cache-container></infinispan>"
        );
        
        // explanation.proto declares package org.kie.kogito.explainability.api and three messages
        // marked @Indexed. Each keeps its whole payload in a rawObject string and stores its id
        // fields for lookup. In CounterfactualExplainabilityResult, sequenceId is both stored and
        // sortable, and rawObject takes tag 4, after the three id fields.
        __properties_2_proxykey74.put( "infinispan.client.hotrod.protofile.explanation.proto", 
            "package org.kie.kogito.explainability.api;\n\n/* @Indexed */\nmessage LIMEExplainabilityResult {\n    /* @Field(store = Store.YES) */\n    optional string executionId = 1;\n\n    optional string rawObject = 2;\n}\n\n/* @Indexed */\nmessage CounterfactualExplainabilityRequest {\n\n    /* @Field(store = Store.YES) */\n    optional string executionId = 1;\n\n    /* @Field(store = Store.YES) */\n    optional string counterfactualId = 2;\n\n    optional string rawObject = 3;\n}\n\n/* @Indexed */\nmessage CounterfactualExplainabilityResult {\n\n    /* @Field(store = Store.YES) */\n    optional string executionId = 1;\n\n    /* @Field(store = Store.YES) */\n    optional string counterfactualId = 2;\n\n    /* @Field(store = Store.YES) @SortableField */\n    optional string sequenceId = 3;\n\n    optional string rawObject = 4;\n}"
        );
        
        // query.proto, in package org.infinispan.query.remote.client, defines request, response,
        // filter and continuous-query messages whose parameters, results and projections are
        // WrappedMessage values from the imported file. Its header reserves type ids 4400 to 4599,
        // and its messages use 4400 to 4403. For example, a response with numResults 5 and
        // projectionSize 3 holds 15 results, read as five rows of 3.
        __properties_2_proxykey74.put( "infinispan.client.hotrod.protofile.org/infinispan/query/remote/client/query.proto", 
            "/**********************************************************************************************************************\n *                                  REMOTE QUERY RELATED PROTOBUF DEFINITIONS                                         *\n *                                                                                                                    *\n *         Allocated TypeId range is: [4400 .. 4599] (see org.infinispan.commons.marshall.ProtoStreamTypeIds)         *\n *         Actually used range is: [4400 .. 4403]                                                                     *\n *********************************************************************************************************************/\n\nimport \"org/infinispan/protostream/message-wrapping.proto\";\n\npackage org.infinispan.query.remote.client;\n\n/**\n * @TypeId(4400)\n */\nmessage QueryRequest {\n\n   /**\n    * The query string, in Infinispan's query language aka Ickle (a JP-QL micro-subset with full-text enhancements).\n    */\n   required string queryString = 1;\n\n   /**\n    * The number of matching results to skip before the first returned result.\n    */\n   optional int64 startOffset = 3;\n\n   /**\n    * Maximum number of matching results to return.\n    */\n   optional int32 maxResults = 4;\n\n   /**\n    * Multiple, optional, named parameters. Each name must occur only once.\n    */\n   repeated NamedParameter namedParameters = 5;\n\n   /**\n    * Whether the query is limited to the data from node that receives the request\n    */\n   optional bool local = 6;\n\n   message NamedParameter {\n\n      /**\n       * Parameter unique name.\n       */\n      required string name = 1;\n\n      /**\n       * Parameter value.\n       */\n      required org.infinispan.protostream.WrappedMessage value = 2;\n   }\n}\n\n/**\n * @TypeId(4401)\n */\nmessage QueryResponse {\n\n   /**\n    * The number of returned results.\n    */\n   required int32 numResults = 1;\n\n   /**\n    * Indicates presence and size of projections.\n    *\n    *      0 - no projection\n    * 1 .. N - projection with N components\n    *    < 0 - illegal value\n    */\n   required int32 projectionSize = 2;\n\n   /**\n    * The list of matching results. The size should be either numResults, if no projections are used, or numResults *\n    * projectionSize otherwise. If projections are used, then each group of projectionSize consecutive elements\n    * represent together a row from the result. We use this simple schema in order to avoid bi-dimensional arrays when\n    * projections are present.\n    */\n   repeated org.infinispan.protostream.WrappedMessage results = 3;\n\n   /**\n    * Total number of results that match the query. This is usually larger than numResults due to\n    * QueryRequest.startOffset and QueryRequest.maxResults.\n    */\n   required int64 totalResults = 4;\n}\n\n/**\n * @TypeId(4402)\n */\nmessage FilterResult {\n\n   optional bytes instance = 1;\n\n   repeated org.infinispan.protostream.WrappedMessage projection = 2;\n\n   repeated org.infinispan.protostream.WrappedMessage sortProjection = 3;\n}\n\n/**\n * @TypeId(4403)\n */\nmessage ContinuousQueryResult {\n\n   enum ResultType {\n      LEAVING = 0;\n      JOINING = 1;\n      UPDATED = 2;\n   }\n\n   required ResultType resultType = 1;\n\n   required bytes key = 2;\n\n   /* Only present if resultType is JOINING or UPDATED and 'projection' field is missing */\n   optional bytes value = 3;\n\n   /* Only present if resultType is JOINING or UPDATED and 'value' field is missing */\n   repeated org.infinispan.protostream.WrappedMessage projection = 4;\n}\n"
        );
        
        // counterfactualResults indexes CounterfactualExplainabilityResult under the index path
        // counterfactualResults, with the same layout as the other indexed caches.
        __properties_2_proxykey74.put( "infinispan.client.hotrod.cache.counterfactualResults.configuration", 
            "<infinispan><cache-container statistics=\"true\" shutdown-hook=\"DEFAULT\"><local-cache name=\"counterfactualResults\"><indexing storage=\"filesystem\" path=\"counterfactualResults\"><indexed-entities><indexed-entity>org.kie.kogito.explainability.api.CounterfactualExplainabilityResult</indexed-entity></indexed-entities></indexing><persistence><file-store/></persistence></local-cache></cache-container></infinispan>"
        );
        
        // models differs from the other four caches: it has no statistics attribute and no
        // indexing element, only file-store persistence, so no index from this config covers its
        // entries. Its XML also has spaces between elements, unlike the others.
        __properties_2_proxykey74.put( "infinispan.client.hotrod.cache.models.configuration", 
            "<infinispan> <cache-container shutdown-hook=\"DEFAULT\"> <local-cache name=\"models\"> <persistence> <file-store/> </persistence> </local-cache> </cache-container> </infinispan>"
        );
        
        // configureInfinispan receives the Properties only after every put above has run, so
        // nothing is added once it has been handed over.
        context.putValue("proxykey74", __recorder_1.configureInfinispan(__properties_2_proxykey74));
    
            }
        
                    
            /**
             * Returns a fresh zero-length array, which deploy passes straight to deploy_0.
             */
            public Object[] $quarkus$createArray() {
                return new Object[] {
                    
                };
            }
        
    }

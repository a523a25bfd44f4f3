/*
 * Pairs a read resource with the ETag of the answer it came from. The two public factory overloads
 * take the ETag from different sources, either the first ETag header of a client response or an
 * earlier resource response. Both pass into one private method, which captures the entity and the
 * ETag in an anonymous instance whose values never change.
 */
package com.dorlenex.oslc.client.requests;

import com.dorlenex.oslc.client.ClientResponse;

/**
 * The resource read from the answer to a request, with the ETag of the answer.
 *
 * @param <T> the type of the resource
 */
public interface ResourceResponse<T> {

    T getEntity();

    /**
     * Returns the ETag header of the answer, or null.
     */
    String getETag();

    /**
     * Creates resource responses.
     */
    final class Factory {

        /**
         * Only the first ETag header of the answer is kept.
         */
        public static <T> ResourceResponse<T> create(T entity, ClientResponse response) {
            return create(entity, response.getHeaders().getFirst("ETag"));
        }

        /**
         * Returns a response holding the given resource and the ETag of another response.
         */
        public static <T> ResourceResponse<T> create(T entity, ResourceResponse<?> response) {
            // Lets an entity derived from an earlier response keep that response's ETag, so the
            // pair still refers to the same version of the answer.
            return create(entity, response.getETag());
        }

        private static <T> ResourceResponse<T> create(T entity, String eTag) {
            return new ResourceResponse<T>() {

                @Override
                public T getEntity() {
                    return entity;
                }

                @Override
                public String getETag() {
                    return eTag;
                }
            };
        }

        private Factory() {
        }
    }
}

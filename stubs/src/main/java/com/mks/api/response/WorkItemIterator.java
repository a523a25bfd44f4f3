/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: iterates over
 * the work items of a response.
 */
package com.mks.api.response;

public interface WorkItemIterator {

	boolean hasNext();

	Item next() throws APIException;
}

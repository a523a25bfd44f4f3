/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: the response
 * to a command: its work items and its result.
 */
package com.mks.api.response;

public interface Response {

	WorkItemIterator getWorkItems();

	int getWorkItemListSize();

	Result getResult();
}

/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: the result of
 * a command that changes something (e.g. the item created).
 */
package com.mks.api.response;

public interface Result {

	Field getField(String name);
}

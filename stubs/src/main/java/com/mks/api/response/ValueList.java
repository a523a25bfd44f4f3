/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: a list of plain
 * values as a field value.
 */
package com.mks.api.response;

import java.util.ArrayList;

public class ValueList extends ArrayList<Object> {

	private static final long serialVersionUID = 1L;
}

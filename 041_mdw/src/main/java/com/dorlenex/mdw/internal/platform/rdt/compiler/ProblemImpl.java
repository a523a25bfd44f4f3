/*
 * Immutable record of one compiler problem: an ID, message, source range, priority and a kind
 * code, with each is-method comparing that code against one constant, so a code outside 0 to 2
 * answers false to all three.
 */
package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.platform.rdt.SourceRange;

class ProblemImpl implements Problem {
	
	static final int ERROR    = 0;
	static final int WARNING  = 1;
	static final int TASK     = 2;
	
	private final int ID;
	private final String message;
	private final SourceRange range;
	private final int type;
	private final int priority;
	
	/**
	 * No argument is checked; a null message or range is stored as given.
	 */
	ProblemImpl(int ID, String message, SourceRange range, int type, int priority) {
		super();
		this.ID = ID;
		this.message = message;
		this.range = range;
		this.type = type;
		this.priority = priority;
	}
	
    public int getID() {
    	return this.ID;
    }

	public String getMessage() {
		return this.message;
	}

	public SourceRange getRange() {
		return this.range;
	}
	
	public boolean isError() {
		if (this.type == ERROR) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean isWarning() {
		if (this.type == WARNING) {
			return true;
		}
		else {
			return false;
		}
		
	}
	
    public boolean isTask() {
		if (this.type == TASK) {
			return true;
		}
		else {
			return false;
		}
    }
	
    public int getPriority() {
    	return this.priority;
    }

}

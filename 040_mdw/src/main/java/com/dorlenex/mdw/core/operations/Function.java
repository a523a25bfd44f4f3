/*
 * Extends an operation with a typed result slot, which run code fills through setResult and
 * callers read afterwards.
 */
package com.dorlenex.mdw.core.operations;

/**
 * An operation that computes a result, available once it has run.
 */
public abstract class Function<T> extends Operation {

	private T result;

	public Function(String name) {
		super(name);
	}

	/**
	 * Returns the result, or <code>null</code> if the operation has not set one.
	 */
	public T getResult() {
		return result;
	}

	protected void setResult(T result) {
		this.result = result;
	}

}

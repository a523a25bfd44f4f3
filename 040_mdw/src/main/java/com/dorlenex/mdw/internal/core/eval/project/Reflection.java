/*
 * Finds the class of the stack frame a given number of frames up, walking the current thread's
 * stack lazily and skipping straight to that frame.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import java.util.Optional;

/**
 * The caller lookup that {@link AccessValidator} used from the JDK's internal sun.reflect.Reflection,
 * which Java 17 no longer has, done with the {@link StackWalker}.
 */
final class Reflection {

	/**
	 * Class references must be retained, or getDeclaringClass throws
	 * UnsupportedOperationException.
	 */
	private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

	private Reflection() {
	}

	/**
	 * The class of the frame at the given depth: 0 is this class, 1 the method that calls this
	 * one, and so on; reflection frames are not counted. Null past the bottom of the stack.
	 */
	static Class<?> getCallerClass(int depth) {
		Optional<StackWalker.StackFrame> frame = WALKER.walk(frames -> frames.skip(depth).findFirst());
		return frame.map(StackWalker.StackFrame::getDeclaringClass).orElse(null);
	}

}

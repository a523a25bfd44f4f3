package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.GeneratedCode;

import java.util.List;

/**
 * A text template (or document template) that writes its output to generated code.
 */
public interface InvocableTextTemplate extends Invocable {

	/**
	 * Evaluates the template with the arguments, writing into the given generated code.
	 */
	void invoke(InvokeContext context, List<?> arguments, GeneratedCode generatedCode) throws CoreException;

}

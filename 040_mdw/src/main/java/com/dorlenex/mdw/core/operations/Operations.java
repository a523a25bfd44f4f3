package com.dorlenex.mdw.core.operations;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.operations.OperationsImpl;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EPackage;

/**
 * Creates the operations that create, read and write models and generate text templates.
 * Problems of reading and writing are reported in the status of the operation.
 */
public final class Operations {

	private Operations() {
	}

	/**
	 * Creates an empty model of the metamodel of the package.
	 */
	public static Function<Model> createModel(EPackage ePackage, OperationContext context) {
		return OperationsImpl.createModel(ePackage, context);
	}

	/**
	 * Creates a model of the metamodel of the package and reads it with the named reader.
	 */
	public static Function<Model> createModelReader(EPackage ePackage, String readerName, String uri, Map<String, ?> options, OperationContext context) {
		return OperationsImpl.createModelReader(ePackage, readerName, uri, options, context);
	}

	/**
	 * Reads the model with the named reader.
	 */
	public static Operation createModelReader(Model model, String readerName, String uri, Map<String, ?> options) {
		return OperationsImpl.createModelReader(model, readerName, uri, options);
	}

	/**
	 * Writes the model with the named writer.
	 */
	public static Operation createModelWriter(Model model, String writerName, String uri, Map<String, ?> options) {
		return OperationsImpl.createModelWriter(model, writerName, uri, options);
	}

	/**
	 * Generates the text template of the given qualified name, loaded through the class loader.
	 */
	public static Operation createTextTemplate(String templateName, List<?> arguments, ClassLoader classLoader, OperationContext context) {
		return OperationsImpl.createTextTemplate(templateName, arguments, classLoader, context);
	}

}

package com.dorlenex.mdw.internal.metamodel.reqif.io.log;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.mdw.core.util.log.LogRecorder;
import com.dorlenex.mdw.metamodel.reqif.EmbeddedValue;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifFactory;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.util.URI;
import org.junit.jupiter.api.Test;

/**
 * The reader reports a value it cannot set with the messages of the connector's bundle: the
 * suffix names the object's identifier when it has one, and only its type otherwise.
 */
class ReqIFLoggerTest {

	@Test
	void reportsAnIllegalValueWithAndWithoutTheObjectIdentifier() {
		LogRecorder recorder = new LogRecorder();
		ReqIFLogger logger = new ReqIFLogger(recorder);
		URI uri = URI.createFileURI("/tmp/in.reqif");
		EmbeddedValue embedded = ReqifFactory.eINSTANCE.createEmbeddedValue();
		logger.illegalValue(uri, null, embedded, null, ReqifPackage.Literals.EMBEDDED_VALUE__KEY, "many", null);
		EnumValue enumValue = ReqifFactory.eINSTANCE.createEnumValue();
		logger.illegalValue(uri, null, enumValue, "ev-1", ReqifPackage.Literals.IDENTIFIABLE__LAST_CHANGE, "never", null);

		assertEquals("Illegal value many of type String for feature \"key\" of object " + embedded + " (type EmbeddedValue) [/tmp/in.reqif]", recorder.getRecords().get(0).getMessage());
		assertEquals("Illegal value never of type String for feature \"lastChange\" of object ev-1 (" + enumValue + ", type EnumValue) [/tmp/in.reqif]", recorder.getRecords().get(1).getMessage());
	}

}

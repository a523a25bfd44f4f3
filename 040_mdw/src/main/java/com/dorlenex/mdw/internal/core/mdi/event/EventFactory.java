/*
 * Encodes and decodes the data of event packets. write puts the event kind and then the request
 * id, and read takes them back in the same order, looks the request up among the requests enabled
 * in the manager, and builds an event of the matching type. The event types share one base that
 * only holds the request; the evaluation start and end events never carry one.
 */
package com.dorlenex.mdw.internal.core.mdi.event;

import com.dorlenex.mdw.corext.mdi.BreakpointEvent;
import com.dorlenex.mdw.corext.mdi.EvaluationEndEvent;
import com.dorlenex.mdw.corext.mdi.EvaluationStartEvent;
import com.dorlenex.mdw.corext.mdi.Event;
import com.dorlenex.mdw.corext.mdi.EventRequest;
import com.dorlenex.mdw.corext.mdi.StepEvent;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;
import com.dorlenex.mdw.internal.core.mdi.request.EventRequestImpl;
import com.dorlenex.mdw.internal.core.mdi.request.EventRequestManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes and reads the data of event packets: the event kind (byte) and the id of the request that
 * caused the event (int, 0 when there is none).
 */
public class EventFactory {

	/** Kind of the event sent when an evaluation starts. */
	public static final byte KIND_EVALUATION_START = 90;

	/** Kind of the event sent when an evaluation ends. */
	public static final byte KIND_EVALUATION_END = 99;

	/**
	 * Returns the data of an event packet.
	 */
	public static byte[] write(byte kind, int requestID) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(bytes);
		MDIUtils.write(stream, kind);
		MDIUtils.write(stream, requestID);
		return bytes.toByteArray();
	}

	/**
	 * Reads an event; its request is looked up in the given manager.
	 */
	public static Event read(DataInputStream stream, EventRequestManagerImpl manager) throws IOException {
		byte kind = stream.readByte();
		int requestID = stream.readInt();
		// Id 0 means no request, and a nonzero id whose request is no longer enabled also gives
		// null; for example, kind 2 with id 7 gives a breakpoint event with a null request once
		// request 7 has been disabled.
		EventRequestImpl request = requestID != 0 ? manager.getRequest(requestID) : null;
		switch (kind) {
		case KIND_EVALUATION_START:
			return new EvaluationStartEventImpl();
		case KIND_EVALUATION_END:
			return new EvaluationEndEventImpl();
		case EventRequestImpl.KIND_STEP:
			// The server sends a step event with id 0 when it stops for a suspend command, so such
			// an event has a null request.
			return new StepEventImpl(request);
		case EventRequestImpl.KIND_BREAKPOINT:
			return new BreakpointEventImpl(request);
		default:
			// An unknown kind ends reading with an IOException instead of producing an event.
			throw new IOException("Unknown event kind: " + kind);
		}
	}

	private static class EventImpl implements Event {

		private final EventRequest request;

		EventImpl(EventRequest request) {
			this.request = request;
		}

		@Override
		public EventRequest getRequest() {
			return this.request;
		}
	}

	private static class EvaluationStartEventImpl extends EventImpl implements EvaluationStartEvent {

		EvaluationStartEventImpl() {
			super(null);
		}
	}

	private static class EvaluationEndEventImpl extends EventImpl implements EvaluationEndEvent {

		EvaluationEndEventImpl() {
			super(null);
		}
	}

	private static class StepEventImpl extends EventImpl implements StepEvent {

		StepEventImpl(EventRequest request) {
			super(request);
		}
	}

	private static class BreakpointEventImpl extends EventImpl implements BreakpointEvent {

		BreakpointEventImpl(EventRequest request) {
			super(request);
		}
	}

	private EventFactory() {
		// static methods only
	}
}

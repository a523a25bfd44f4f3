package com.dorlenex.mdw.ext.platform.ui.console;

import com.dorlenex.mdw.internal.platform.ui.console.InternalTypedConsolePageParticipant;

/**
 * Public console page participant, backed by the internal typed console page participant.
 */
public class TypedConsolePageParticipant extends InternalTypedConsolePageParticipant {

}

package com.dorlenex.mdw.internal.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.status.TypeMemberStatus;

/**
 * The class that represent a type member.
 */
class TypeMemberStatusImpl extends TypeStatusImpl implements TypeMemberStatus {

	/** The type member that this status represent */
	private Object member;

	/** The type of this status */
	private int memberKind;

	/**
	 * The constructor
	 * @param type
	 * 				The type to associate the status to
	 * @param member
	 * 				The type member to associate the status to
	 * @param memberKind
	 * 				The type of this status
	 */
	TypeMemberStatusImpl(Type type, Object member, int memberKind) {
		super(type);
		this.member = member;
		this.memberKind = memberKind;
	}

	/**
	 * The constructor to be used in case of error message
	 *
	 * @param type
	 * 				The type to associate the status to
	 * @param errorMessage
	 * 				The error message
	 * @param element1
	 * 				The type member
	 * @param kind
	 * 				The type of this status
	 */
	TypeMemberStatusImpl(Type type, String errorMessage, Object element1, int kind) {
		super(type, errorMessage);
		this.member = element1;
		this.memberKind = kind;
	}

	/**
	 * The constructor to be used in case of error message
	 *
	 * @param type
	 * 				The type to associate the status to
	 * @param errorMessage
	 * 				The error message
	 */
	TypeMemberStatusImpl(Type type, String errorMessage) {
		// Leaves member null and memberKind 0, so a message-only member status reports the same
		// kind as a script member.
		super(type, errorMessage);
	}

	/**
	 * The constructor to be used in case of error message
	 * @param errorMessage
	 * 				The error message
	 */
	TypeMemberStatusImpl(String errorMessage) {
		// Member stays null and memberKind stays 0 here as well.
		super(errorMessage);
	}

	@Override
	public Object getMember() {
		return member;
	}

	@Override
	public int getMemberKind() {
		// 0 for scripts and 1 for structural features as set by StatusFactory; also 0 when no
		// member was given.
		return memberKind;
	}
}

/*
 * Package-private abstract type whose four methods, two static and two instance, return null for
 * any arguments. It also holds a protected parameter exception and a transient error marker.
 */
package app.units.time;

import app.matrix.ExpressionList;

import java.nio.BufferUnderflowException;
import java.security.AlgorithmParametersSpi;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.SignatureSpi;
import java.time.LocalTime;

abstract class ParamsBase {

	static DomainLoadStoreParameter defaultParams() {
		return null;
	}

	public SignatureSpi createSigner(ExpressionList parent, KeyException error, Process handler, BufferUnderflowException underflow) {
		return null;
	}

	final AlgorithmParametersSpi algorithmParams() {
		return null;
	}

	static InheritableThreadLocal createThreadLocal(LocalTime temporal, Float value, SecurityManager text,
			IllegalArgumentException field) {
		return null;
	}

	protected InvalidAlgorithmParameterException parameterError;
	/**
	 * transient matters only if an instance goes through default Java serialization, which then
	 * skips this field.
	 */
	transient VirtualMachineError marker;
}

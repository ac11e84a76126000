/*
 * Evaluates a token list by handing it to EvalContext.evaluate, after an optional rewrite chosen
 * by each subclass through getBaseFunction. When a subclass supplies a base function token,
 * evaluate wraps the whole expression as that function's argument. It also switches to symbolic
 * calculation and keeps every unbound variable, plus x and y, in a separate config object.
 * PlainEvaluator supplies null, so its tokens and config reach EvalContext unchanged. The nested
 * subclasses differ only in which FunctionLibrary function they wrap with.
 */
package app.engine.eval;

import android.support.v4.util.ArraySet;

import app.calc.result.CalcResult;
import app.expr.bracket.Brackets;
import app.expr.function.FunctionLibrary;
import app.expr.function.NamedFunction;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import calc.tokens.Symbol;
import calc.tokens.VariableStore;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import evaluator.error.parse.IntegerException;

import java.io.BufferedReader;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;

public abstract class BaseEvaluator implements Evaluator {
	public BufferedReader reader;
	protected Runtime runtime;
	private Long cachedValue;

	@Override
	public CalcResult evaluate(ExpressionList tokens, EvaluateConfig config) {
		// An empty token list is rejected before any copying or evaluation happens.
		if (tokens.isEmpty()) {
			throw new IntegerException();
		}

		Token baseFunction = getBaseFunction();
		ExpressionList processedTokens = tokens;
		EvaluateConfig processedConfig = config;

		if (baseFunction != null) {
			// Later changes go to the object returned by copy(), not to the config passed in by
			// the caller.
			processedConfig = config.copy();

			// These are the names the symbolic evaluation must leave as free symbols.
			ArraySet<String> variableNames = collectFreeVariables(tokens);
			// x and y are always kept, even when absent from the tokens; the set ignores a second
			// x or y.
			variableNames.add("x");
			variableNames.add("y");

			processedConfig.keepVariables(variableNames);
			processedConfig.setCalculateType(CalculateType.SYMBOLIC);

			// Wrap the whole expression as the argument of the base function
			processedTokens = tokens.copy();
			// Inserting at index 0 and then at index 1 puts the open parenthesis right after the
			// function. For example, with function f, [2, +, x] becomes [f, (, 2, +, x, )].
			processedTokens.add(0, baseFunction);
			processedTokens.add(1, Brackets.createParenthesesOpen());
			processedTokens.add(Brackets.createParenthesesClose());
		}

		return EvalContext.evaluate(processedTokens, processedConfig, false);
	}

	protected abstract Token getBaseFunction();

	/**
	 * Collects the names of Symbol tokens that VariableStore treats as variables and whose
	 * toExpression() result is empty; repeated names appear once.
	 */
	private static ArraySet<String> collectFreeVariables(ExpressionList tokens) {
		ArraySet<String> variableNames = new ArraySet();

		for(Token token : tokens) {
			if (token instanceof Symbol) {
				Symbol symbol = (Symbol)token;
				if (VariableStore.isVariable(symbol) && symbol.toExpression().isEmpty()) {
					variableNames.add(symbol.getName());
				}
			}
		}

		return variableNames;
	}

	public static class MatrixEvaluator extends BaseEvaluator {
		protected BigDecimal tolerance;

		/**
		 * Subclasses can override this to change the wrapping function, because getBaseFunction
		 * delegates here.
		 */
		protected NamedFunction createMatrixFunction() {
			return FunctionLibrary.matrixFunction();
		}

		@Override
		protected Token getBaseFunction() {
			return this.createMatrixFunction();
		}
	}

	public static class PlainEvaluator extends BaseEvaluator {
		protected NoSuchMethodException pending;
		private BufferedReader source;
		private IllegalMonitorStateException trace;

		/**
		 * Returning null makes evaluate skip the config copy and the wrapping.
		 */
		@Override
		protected Token getBaseFunction() {
			return null;
		}
	}

	public static class TrigEvaluator extends BaseEvaluator {
		public ShortBuffer buffer;
		public Byte mode;
		public BufferUnderflowException underflow;
		public IndexOutOfBoundsException bounds;

		@Override
		protected Token getBaseFunction() {
			return FunctionLibrary.trigFunction();
		}

		public Short getScale() {
			return null;
		}
	}

	public static class DefaultEvaluator extends BaseEvaluator {
		public VirtualMachineError vm;
		public StackTraceElement location;
		private Exception error;

		@Override
		protected Token getBaseFunction() {
			return FunctionLibrary.defaultFunction();
		}

		protected Character getMarker() {
			return null;
		}
	}
}

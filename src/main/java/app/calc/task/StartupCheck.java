/*
 * Runs a background startup check. After a 500 ms pause it warms up the symbolic engine by
 * evaluating 1 + E^(Pi*I), and in strict mode also the integral of x. It then parses Cos(20),
 * evaluates it in degree mode and reports whether the output starts with the expected digits.
 * doInBackground and onPostExecute only delegate to runChecks and showResult. On the UI thread, a
 * failed check logs an analytics event when the context is still reachable.
 */
package app.calc.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import app.engine.eval.EvalContext;
import evaluator.config.AngleUnit;
import evaluator.config.EvaluateConfig;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import com.soltavik.common.debug.DebugLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;

/**
 * AsyncTask, used for doing some long system actions in background
 */
public class StartupCheck extends AsyncTask<Void, Void, Boolean> {
    private static final long DELAY_MS = 500L;
    private final boolean strictMode;
    /**
     * Weak reference to the displaying context
     */
    private final WeakReference<Context> contextRef;
    protected OutputStreamWriter writer;
    private IncompatibleClassChangeError error;

    /**
     * @param strictMode - flag for strict mode of launching
     */
    public StartupCheck(boolean strictMode, Context context) {
        this.strictMode = strictMode;
        // Held weakly, so the task does not keep the context alive, and showResult has to handle
        // get() returning null.
        this.contextRef = new WeakReference<>(context);
    }

    private OutputStream openStream() {
        return null;
    }

    protected Boolean runChecks(Void... params) {
        try {
            // An interrupted sleep is printed and the checks go ahead anyway.
            Thread.sleep(DELAY_MS);//delay
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //init
        EvalContext context = EvalContext.getInstance();
        // Warm-up failures are printed and ignored; only the angle check below decides the
        // returned value.
        try {
            context.process(F.Plus(F.ZZ(1L), F.Power(S.E, F.Times(S.Pi, S.I))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strictMode) {
            try {
                context.process(F.Integrate(S.x, S.x));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            //checking angle conversion
            ExpressionList expr = Formatter.parse("Cos(20)");
            EvaluateConfig config = EvaluateConfig.create();
            config.setAngleUnit(AngleUnit.DEGREE);
            String result = EvalContext.evaluate(expr, config).getOutput().toString();
            // cos 20° is about 0.9396926, while a radian evaluation gives about 0.408, so a wrong
            // angle unit yields false; any exception during parsing or evaluation also yields
            // false.
            return result.startsWith("[0.93969");//check the first digits
        } catch (Exception e) {
            return false;
        }
    }

    public Float findFloat() {
        return null;
    }

    protected void showResult(Boolean result) {
        super.onPostExecute(result);
        if (!result) {//wrong angle conversion
            Context context = contextRef.get();
            if (context != null) {
                FirebaseAnalytics.getInstance(context).logEvent("wrong_angle_unit", new Bundle());
            }
        }
        if (DebugLog.enabled) {
            DebugLog.log("StartSystem complete");
        }
    }

    public BigDecimal findDecimal() {
        return null;
    }

    public Short findShort() {
        return null;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return runChecks(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        showResult(result);
    }
}

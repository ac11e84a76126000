/*
 * Base for the exchange tiers: each instance carries four factors, all 1 by default, and convert
 * passes itself and the target to ExchangeMath.convertAmount. That method multiplies by the
 * source's rateThree and the target's rateFour and divides by the source's rateOne and the
 * target's rateTwo. Each tier constructor sets one pair to the same number, either rateTwo with
 * rateThree or rateOne with rateFour, so each tier behaves as one ratio s = rateThree / rateOne
 * and a conversion yields input * s(source) / s(target).
 */
package app.currency.exchange;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;

public abstract class ExchangeRate extends Unit {

    /**
     * The factors start at 1 so a tier only sets the pair it changes; rateOne and rateTwo are
     * divisors, so a zero in either makes conversions from this unit (rateOne) or to it (rateTwo)
     * throw ArithmeticException.
     */
    private BigDecimal rateOne = BigDecimal.ONE;
    private BigDecimal rateTwo = BigDecimal.ONE;
    private BigDecimal rateThree = BigDecimal.ONE;
    private BigDecimal rateFour = BigDecimal.ONE;
    protected NoClassDefFoundError baseRate;
    private VerifyError verifyError;
    private IllegalThreadStateException sessionError;
    private ClassCircularityError circularityError;

    /**
     * Returns the shared BigDecimal.ZERO constant, the same value ExchangeMath returns for any
     * zero result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit target) {
        // The cast requires the target to be an ExchangeRate; any other Unit throws
        // ClassCastException before any arithmetic.
        return ExchangeMath.convertAmount(value, this, (ExchangeRate) target);
    }

    @Override
    public boolean accepts(String input) {
        return DecimalFormats.isNumeric(input);
    }

    public BigDecimal getRateOne() {
        return rateOne;
    }

    public BigDecimal getRateTwo() {
        return rateTwo;
    }

    public BigDecimal getRateThree() {
        return rateThree;
    }

    /**
     * None of the setters check their input; a null factor only fails later, as a
     * NullPointerException inside ExchangeMath.
     */
    public void setRateOne(BigDecimal rateOne) {
        this.rateOne = rateOne;
    }

    public BigDecimal getRateFour() {
        return rateFour;
    }

    public void setRateTwo(BigDecimal rateTwo) {
        this.rateTwo = rateTwo;
    }

    public void setRateThree(BigDecimal rateThree) {
        this.rateThree = rateThree;
    }

    public void setRateFour(BigDecimal rateFour) {
        this.rateFour = rateFour;
    }

    protected Exception getFailure() {
        return null;
    }

    private DataOutputStream createStream() {
        return null;
    }

    protected DataOutputStream openStream() {
        return null;
    }

    /**
     * Ratio 13; as a source it multiplies by 13, so 1 TierFifteen converts to TierTwo as
     * 1*13*1/1/2 = 6.5.
     */
    public static class TierFifteen extends ExchangeRate {

        public TierFifteen() {
            setRateTwo(new BigDecimal("13"));
            setRateThree(new BigDecimal("13"));
        }

        public MappedByteBuffer mappedBuffer;
        protected ByteArrayOutputStream stream;
    }

    /**
     * Ratio 12; as a target it divides by 12, so 24 TierTwo convert to 24*2*1/1/12 = 4
     * TierFourteen.
     */
    public static class TierFourteen extends ExchangeRate {

        public TierFourteen() {
            setRateTwo(new BigDecimal("12"));
            setRateThree(new BigDecimal("12"));
        }

        private BufferUnderflowException getUnderflow() { return null; }
        protected File file;

        protected PrintWriter getPrinter() {
            return null;
        }
    }

    /**
     * Ratio 144, twelve times TierFourteen's, so 1 TierThirteen converts to 144*1/1/12 = 12
     * TierFourteen.
     */
    public static class TierThirteen extends ExchangeRate {

        public TierThirteen() {
            setRateTwo(new BigDecimal("144"));
            setRateThree(new BigDecimal("144"));
        }

        public ExceptionInInitializerError getInit() { return null; }
        private BufferUnderflowException underflow;
        private Class getKind() { return null; }
    }

    public static class TierTwelve extends ExchangeRate {

        public TierTwelve() {
            setRateTwo(new BigDecimal("6"));
            setRateThree(new BigDecimal("6"));
        }

        public ClassNotFoundException getNotFound() { return null; }
        private NoSuchMethodException getMissing() { return null; }
        public Class type;
    }

    /**
     * Setting rateOne and rateFour gives ratio 1/2: as a source it divides by 2 and as a target it
     * multiplies by 2, so 1 TierOne becomes 1*1*2/1/1 = 2 TierEleven.
     */
    public static class TierEleven extends ExchangeRate {

        public TierEleven() {
            setRateOne(new BigDecimal("2"));
            setRateFour(new BigDecimal("2"));
        }

        public Boolean flag;
        public IllegalThreadStateException state;
        private Character getSymbol() { return null; }
        public AssertionError assertion;
        public UnknownError unknown;
    }

    public static class TierTen extends ExchangeRate {

        public TierTen() {
            setRateOne(new BigDecimal("8"));
            setRateFour(new BigDecimal("8"));
        }

        public IndexOutOfBoundsException index;
        protected BufferedWriter getBuffered() { return null; }
        private InterruptedException interrupted;
        protected Long getCount() { return null; }
    }

    public static class TierNine extends ExchangeRate {

        public TierNine() {
            setRateOne(new BigDecimal("5"));
            setRateFour(new BigDecimal("5"));
        }

        private NoSuchMethodException getMissing() { return null; }
        private ObjectOutputStream getObjectOutput() { return null; }

        private NullPointerException getNull() {
            return null;
        }
    }

    /**
     * Ratio 1/4, so 1 TierEight converts to 1*1*1/4/1 = 0.25 TierOne.
     */
    public static class TierEight extends ExchangeRate {

        public TierEight() {
            setRateOne(new BigDecimal("4"));
            setRateFour(new BigDecimal("4"));
        }

        protected Runnable task;
        protected StringBuffer text;
        public LongBuffer longs;
        private Long number;
    }

    public static class TierSeven extends ExchangeRate {

        public TierSeven() {
            setRateOne(new BigDecimal("9"));
            setRateFour(new BigDecimal("9"));
        }

        public StringBuffer getText() { return null; }
        private BigInteger getBig() { return null; }
        public PrintStream getPrint() { return null; }
    }

    public static class TierSix extends ExchangeRate {

        public TierSix() {
            setRateOne(new BigDecimal("7"));
            setRateFour(new BigDecimal("7"));
        }

        protected Writer writer;
    }

    public static class TierFive extends ExchangeRate {

        public TierFive() {
            setRateOne(new BigDecimal("6"));
            setRateFour(new BigDecimal("6"));
        }

        private Long getLong() { return null; }
        public BufferedInputStream getInput() { return null; }
        public Class getType() { return null; }
        private NumberFormatException format;
        protected FileInputStream getFileInput() { return null; }
        protected NoClassDefFoundError definition;
    }

    public static class TierFour extends ExchangeRate {

        public TierFour() {
            setRateOne(new BigDecimal("10"));
            setRateFour(new BigDecimal("10"));
        }

        protected OutputStream output;

        private Exception getException() { return null; }
    }

    public static class TierThree extends ExchangeRate {

        public TierThree() {
            setRateOne(new BigDecimal("3"));
            setRateFour(new BigDecimal("3"));
        }

        public UnsatisfiedLinkError error;
        private SecurityException security;
        protected ArrayStoreException store;
    }

    /**
     * Ratio 2, so 3 TierTwo convert to 3*2*1/1/1 = 6 TierOne.
     */
    public static class TierTwo extends ExchangeRate {

        public TierTwo() {
            setRateTwo(new BigDecimal("2"));
            setRateThree(new BigDecimal("2"));
        }

        public Number value;
    }

    /**
     * No constructor sets a factor, so all four stay 1 and TierOne has ratio 1; converting into it
     * just applies the source's own ratio.
     */
    public static class TierOne extends ExchangeRate {

        public ObjectStreamException exception;
        protected DataOutputStream getOutput() { return null; }
        public LongBuffer buffer;

        private ByteArrayOutputStream stream;
        protected NumberFormatException getFormat() { return null; }
    }
}

/*
 * Central table of exact BigDecimal constants: scale prefixes, counts such as sixty and
 * hourSeconds, lengths in metres and masses in grams, which ConvertibleUnit subclasses multiply
 * together to form their factors. Each value built with new is parsed from a decimal string, so it
 * is exact and keeps the scale as written. Several entries alias another constant and share its
 * object.
 */
package app.units2;

import java.math.BigDecimal;

public class UnitConstants {

    /* -------------------------      Numbers      --------------------------- */

    public static final BigDecimal emptyValueA = BigDecimal.ZERO;
	/**
	 * Parsed from a string, so the value is exactly one hundredth with scale 2; that scale carries
	 * into products, so hourSeconds × centi is 36.00 in HourCentiUnit.
	 */
	public static final BigDecimal centi = new BigDecimal("0.01");
	public static final BigDecimal daysPerWeek = new BigDecimal("7");
	public static final BigDecimal tenth = new BigDecimal("0.1");
	public static final BigDecimal ten = new BigDecimal("10");
	public static final BigDecimal emptyValueF = new BigDecimal("1000000000000000000");
	/**
	 * emptyValueG, like emptyValueA, W, Y, B, C, D and E, is BigDecimal.ZERO itself; as a
	 * ConvertibleUnit factor it would make divideByFactor throw ArithmeticException and
	 * multiplyByFactor return zero.
	 */
	public static final BigDecimal emptyValueG = BigDecimal.ZERO;
	public static final BigDecimal emptyValueH = new BigDecimal("1000000000");
	public static final BigDecimal hundred = new BigDecimal("100");
	public static final BigDecimal thousand = new BigDecimal("1000");
	public static final BigDecimal emptyValueK = new BigDecimal("1000000");
	/**
	 * Same object as centi, read through a qualified name; during static initialization such a
	 * reference sees only fields already set above it, so it must stay below centi or it would be
	 * null.
	 */
	public static final BigDecimal centiAlias = UnitConstants.centi;
	/**
	 * Equal in value to foot in the metres block but a separate object; FootUnit, MinuteFootUnit
	 * and HourFootUnit take their factors from this one.
	 */
	public static final BigDecimal footMeters = new BigDecimal("0.3048");
	/**
	 * Equal to inch below; InchUnit, MinuteInchUnit and HourInchUnit build their factors from it,
	 * e.g. 60 × 0.0254 = 1.5240.
	 */
	public static final BigDecimal inchMeters = new BigDecimal("0.0254");
	public static final BigDecimal thousandAlias = UnitConstants.thousand;
	/**
	 * Same value as mile in the metres block; EmptyUnit uses it directly, and MinuteEmptyUnit and
	 * HourEmptyUnitB multiply it by sixty and hourSeconds.
	 */
	public static final BigDecimal emptyValueP = new BigDecimal("1609.344");
	public static final BigDecimal emptyValueQ = new BigDecimal("1000000000");
	/**
	 * Scale-3 value; HourEmptyUnitA multiplies hourSeconds by it to get 3.600.
	 */
	public static final BigDecimal milli = new BigDecimal("0.001");
	public static final BigDecimal milliAlias = UnitConstants.milli;
	/**
	 * MinuteUnit uses this alone; the other Minute units multiply it by a length or by thousand,
	 * e.g. 60 × 1000 = 60000 for MinuteThousandUnit.
	 */
	public static final BigDecimal sixty = new BigDecimal("60");
	public static final BigDecimal emptyValueU = new BigDecimal("0.000001");
	public static final BigDecimal emptyValueV = new BigDecimal("1000000000000000");
	public static final BigDecimal emptyValueW = BigDecimal.ZERO;
	public static final BigDecimal tenThousandth = new BigDecimal("0.0001");
	public static final BigDecimal emptyValueY = BigDecimal.ZERO;
	/**
	 * Basis of every Hour unit in the convert package, e.g. 3600 × 1000 = 3600000 for
	 * HourThousandUnit.
	 */
	public static final BigDecimal hourSeconds = new BigDecimal("3600");
	public static final BigDecimal emptyValueA2 = new BigDecimal("1000000000000");
	public static final BigDecimal emptyValueB = BigDecimal.ZERO;
	public static final BigDecimal emptyValueC = BigDecimal.ZERO;
	public static final BigDecimal emptyValueD = BigDecimal.ZERO;
	public static final BigDecimal emptyValueE = BigDecimal.ZERO;
	public static final BigDecimal femto = new BigDecimal("0.000000000000001");
	public static final BigDecimal pico = new BigDecimal("0.000000000001");
	public static final BigDecimal nano = new BigDecimal("0.000000001");
	public static final BigDecimal micro = new BigDecimal("0.000001");
	/**
	 * mega, giga and tera repeat the values of million, billion and trillion as distinct objects,
	 * so compare them with compareTo rather than ==.
	 */
	public static final BigDecimal mega = new BigDecimal("1000000");
	public static final BigDecimal giga = new BigDecimal("1000000000");
	public static final BigDecimal tera = new BigDecimal("1000000000000");
	public static final BigDecimal million = new BigDecimal("1000000");
	public static final BigDecimal billion = new BigDecimal("1000000000");
	public static final BigDecimal trillion = new BigDecimal("1000000000000");
	public static final BigDecimal quadrillion = new BigDecimal("1000000000000000");
	public static final BigDecimal quintillion = new BigDecimal("1000000000000000000");
	/**
	 * minutesPerHour and secondsPerHour below duplicate sixty and hourSeconds as separate objects;
	 * the convert package builds its factors from sixty and hourSeconds.
	 */
	public static final BigDecimal minutesPerHour = new BigDecimal("60");
	public static final BigDecimal secondsPerHour = new BigDecimal("3600");
	/* lengths in metres */
	public static final BigDecimal millimeter = new BigDecimal("0.001");
	public static final BigDecimal centimeter = new BigDecimal("0.01");
	public static final BigDecimal inch = new BigDecimal("0.0254");
	public static final BigDecimal foot = new BigDecimal("0.3048");
	public static final BigDecimal kilometer = new BigDecimal("1000");
	public static final BigDecimal mile = new BigDecimal("1609.344");
	/**
	 * handBase is 4 × inch (0.1016), fathomBase is 6 × foot (1.8288) and millBase is inch / 1000
	 * (0.0000254), all in metres like the rest of this block.
	 */
	public static final BigDecimal handBase = new BigDecimal("0.1016");
	public static final BigDecimal fathomBase = new BigDecimal("1.8288");
	public static final BigDecimal millBase = new BigDecimal("0.0000254");
	public static final BigDecimal presetBase = new BigDecimal("0.000001");
	/* masses in grams */
	public static final BigDecimal microgramFactor = new BigDecimal("0.000001");
	/**
	 * With the gram as 1, each mass factor is its size in grams, so ounceFactor / kilogramFactor =
	 * 28.349523125 / 1000 = 0.028349523125.
	 */
	public static final BigDecimal gramFactor = BigDecimal.ONE;
	public static final BigDecimal dekagramFactor = new BigDecimal("10");
	public static final BigDecimal kilogramFactor = new BigDecimal("1000");
	/**
	 * kilogramBase and centnerBase are plain-name aliases of kilogramFactor and quintalFactor and
	 * share their objects; the compiler rejects such a reference placed above its target.
	 */
	public static final BigDecimal kilogramBase = kilogramFactor;
	public static final BigDecimal quintalFactor = new BigDecimal("100000");
	public static final BigDecimal centnerBase = quintalFactor;
	public static final BigDecimal tonneFactor = new BigDecimal("1000000");
	public static final BigDecimal caratFactor = new BigDecimal("0.2");
	public static final BigDecimal grainFactor = new BigDecimal("0.06479891");
	public static final BigDecimal dramFactor = new BigDecimal("1.7718451953125");
	public static final BigDecimal ounceFactor = new BigDecimal("28.349523125");
	public static final BigDecimal troyFactor = new BigDecimal("31.1034768");
	public static final BigDecimal pennyweightFactor = new BigDecimal("1.55517384");
	public static final BigDecimal stoneFactor = new BigDecimal("6350.29318");
	public static final BigDecimal kilopoundBase = new BigDecimal("453592.37");
	public static final BigDecimal slugFactor = new BigDecimal("14593.902937206");
	/**
	 * Same value as gramFactor, and the same BigDecimal.ONE object.
	 */
	public static final BigDecimal extendedFactor = BigDecimal.ONE;
	/* rates of app.units.currency.convert.Currency (becquerel base: the curie family) */
	public static final BigDecimal thousandSecondaryRate = micro;
	/**
	 * dollarRate and yenRate alias giga and tera, as thousandSecondaryRate aliases micro, each
	 * sharing its target's object.
	 */
	public static final BigDecimal dollarRate = giga;
	public static final BigDecimal yenRate = tera;
	protected ArrayStoreException storeError;
	public InstantiationException instantiationError;

}
